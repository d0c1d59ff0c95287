// Stand-in for the StartApp SDK's StartAppAd: no ad network is reached. After init, a load
// succeeds unless the static setting fill is false; showing a loaded ad displays and then hides
// it, and a rewarded video that is shown is completed first.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd extends Ad {
    /** Whether a load finds an ad. */
    public static boolean fill = true;
    /** How many ads have been shown. */
    public static int shown;

    private static boolean initialized;

    private AdMode loadedMode;
    private VideoListener videoListener;

    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    public static void init(Activity activity, String devId, String appId) {
        initialized = true;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdEventListener listener) {
        loadAd(AdMode.AUTOMATIC, listener);
    }

    /**
     * The listener is called before this method returns, whereas the real SDK fetches the ad over
     * the network and calls back later.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        if (initialized && fill) {
            loadedMode = mode;
            listener.onReceiveAd(this);
        } else {
            loadedMode = null;
            listener.onFailedToReceiveAd(this);
        }
    }

    public boolean showAd(AdDisplayListener listener) {
        AdMode mode = loadedMode;
        if (mode == null) {
            listener.adNotDisplayed(this);
            return false;
        }
        loadedMode = null;
        shown++;
        listener.adDisplayed(this);
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        listener.adHidden(this);
        return true;
    }
}
