// Stand-in for the AdColony SDK: it only remembers the activity it was resumed with, and forgets it on pause.
package com.jirbo.adcolony;

import android.app.Activity;

public final class AdColony {
    private static Activity activity;

    private AdColony() {
    }

    public static void resume(Activity activity) {
        AdColony.activity = activity;
    }

    public static void pause() {
        activity = null;
    }

    /** The activity that is resumed, or null while paused. */
    public static Activity getActivity() {
        return activity;
    }
}
