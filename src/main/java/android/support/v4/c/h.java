package android.support.v4.c;

import android.view.View;

/**
 * View calls that exist from SDK 16.
 */
final class h {
    public static boolean a(View view) {
        return view.hasOverlappingRendering();
    }
}
