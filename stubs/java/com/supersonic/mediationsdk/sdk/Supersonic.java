// Stand-in for the Supersonic SDK's offerwall: no offer network is reached. Init succeeds for any
// app key and user id, and offers are there unless the static setting fill is false; showing the
// offerwall opens it, credits the static setting reward and closes it.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

import com.supersonic.mediationsdk.logger.SupersonicError;

public class Supersonic {
    /** Whether the offerwall has offers. */
    public static boolean fill = true;
    /** The credits one visit to the offerwall earns. */
    public static int reward = 10;

    private OfferwallListener listener;
    private boolean initialized;
    private int totalCredits;

    Supersonic() {
    }

    public void setOfferwallListener(OfferwallListener offerwallListener) {
        listener = offerwallListener;
    }

    /**
     * The outcome reaches the listener before this method returns, whereas the real SDK reports
     * the init result later, after contacting its servers.
     */
    public void initOfferwall(Activity activity, String appKey, String userId) {
        initialized = appKey != null && !appKey.isEmpty() && userId != null;
        if (initialized) {
            listener.onOfferwallInitSuccess();
        } else {
            listener.onOfferwallInitFail(new SupersonicError(505, "Init failed: an app key and a user id are needed"));
        }
    }

    public boolean isOfferwallAvailable() {
        return initialized && fill;
    }

    public void showOfferwall() {
        if (!isOfferwallAvailable()) {
            listener.onOfferwallShowFail(new SupersonicError(509, "Show failed: no offers"));
            return;
        }
        listener.onOfferwallOpened();
        totalCredits += reward;
        listener.onOfferwallAdCredited(reward, totalCredits, false);
        listener.onOfferwallClosed();
    }
}
