// Stand-in for the Google Mobile Ads SDK's interstitial: no ad network is reached. A load succeeds
// unless the static setting fill is false; showing a loaded ad opens and then closes it.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /** Whether a load finds an ad. */
    public static boolean fill = true;
    /** How many ads have been shown. */
    public static int shown;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        // loaded follows fill at once, and the listener hears before loadAd returns; the SDK loads
        // over the network and calls back later.
        loaded = fill;
        if (adListener == null) {
            return;
        }
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shown++;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
