// Stand-in for the Chartboost SDK: no ad network is reached. After startWithAppId, a cache call
// succeeds unless the static setting fill is false; showing a cached ad runs the delegate's display
// callbacks and ends with the close one, and a rewarded video pays the static setting reward.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    /** Whether a cache call finds an ad. */
    public static boolean fill = true;
    /** The coins a watched rewarded video pays. */
    public static int reward = 10;

    private static boolean started;
    private static ChartboostDelegate delegate = new ChartboostDelegate() {
    };
    private static final Set<String> interstitials = new HashSet<String>();
    private static final Set<String> rewardedVideos = new HashSet<String>();

    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        if (appId == null || appId.isEmpty() || appSignature == null || appSignature.isEmpty()) {
            throw new IllegalArgumentException("An app id and an app signature are needed.");
        }
        started = true;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(String location) {
        if (!started || !delegate.shouldRequestInterstitial(location)) {
            return;
        }
        // The callbacks run before cacheInterstitial returns, unlike the SDK, which answers later,
        // after a network request.
        if (fill) {
            interstitials.add(location);
            delegate.didCacheInterstitial(location);
        } else {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
        }
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(String location) {
        if (!interstitials.contains(location) || !delegate.shouldDisplayInterstitial(location)) {
            return;
        }
        interstitials.remove(location);
        delegate.didDisplayInterstitial(location);
        delegate.didDismissInterstitial(location);
        delegate.didCloseInterstitial(location);
    }

    public static void cacheRewardedVideo(String location) {
        if (!started) {
            return;
        }
        if (fill) {
            rewardedVideos.add(location);
            delegate.didCacheRewardedVideo(location);
        } else {
            delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
        }
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        if (!rewardedVideos.contains(location) || !delegate.shouldDisplayRewardedVideo(location)) {
            return;
        }
        rewardedVideos.remove(location);
        // The whole video, from willDisplayVideo to close, plays out inside this call, while the
        // SDK sends these callbacks as the user watches and closes it.
        delegate.willDisplayVideo(location);
        delegate.didDisplayRewardedVideo(location);
        delegate.didCompleteRewardedVideo(location, reward);
        delegate.didDismissRewardedVideo(location);
        delegate.didCloseRewardedVideo(location);
    }
}
