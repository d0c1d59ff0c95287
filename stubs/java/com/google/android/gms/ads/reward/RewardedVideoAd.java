// Stand-in for the Google Mobile Ads SDK's rewarded video: no ad network is reached. A load
// succeeds unless the static setting fill is false; showing a loaded video opens, starts and
// rewards it with the static setting reward, then closes it.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /** Whether a load finds a video. */
    public static boolean fill = true;
    /** The coins a watched video pays. */
    public static int reward = 10;

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * adUnitId and request are ignored, and the listener hears at once; the SDK loads that unit
     * over the network and calls back later.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        loaded = fill;
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem(reward));
            listener.onRewardedVideoAdClosed();
        }
    }
}
