package android.support.v4.c;

import android.graphics.Paint;
import android.view.View;

/**
 * View calls that exist from SDK 11.
 */
final class ViewCallsApi11 {
    public static void setLayerType(View view, int type, Paint paint) {
        view.setLayerType(type, paint);
    }

    public static int getLayerType(View view) {
        return view.getLayerType();
    }

    public static void setActivated(View view, boolean state) {
        view.setActivated(state);
    }
}
