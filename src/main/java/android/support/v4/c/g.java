package android.support.v4.c;

import android.graphics.Paint;
import android.view.View;

/**
 * View calls that exist from SDK 11.
 */
final class g {
    public static void a(View view, int type, Paint paint) {
        view.setLayerType(type, paint);
    }

    public static int a(View view) {
        return view.getLayerType();
    }

    public static void a(View view, boolean state) {
        view.setActivated(state);
    }
}
