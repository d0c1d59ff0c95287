// Stand-in for the Google Mobile Ads SDK's banner view: no ad network is reached. A load succeeds
// unless the static setting fill is false, and pause and resume are only remembered.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /** Whether a load finds an ad. */
    public static boolean fill = true;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (adListener == null) {
            return;
        }
        // The listener hears before loadAd returns; the SDK calls back later, once the network
        // answers.
        if (fill) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Not in the SDK's AdView; it lets tests read the pause state.
     */
    public boolean isPaused() {
        return paused;
    }

    public void destroy() {
        adListener = null;
    }
}
