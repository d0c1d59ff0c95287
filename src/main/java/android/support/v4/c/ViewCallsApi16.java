package android.support.v4.c;

import android.view.View;

/**
 * View calls that exist from SDK 16.
 */
final class ViewCallsApi16 {
    public static boolean hasOverlappingRendering(View view) {
        return view.hasOverlappingRendering();
    }
}
