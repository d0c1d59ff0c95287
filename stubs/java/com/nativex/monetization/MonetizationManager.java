// Stand-in for the NativeX SDK's MonetizationManager: no ad network is reached. A new session opens
// for any app id; after it, a fetch finds an ad unless the static setting fill is false. A shown
// ad, when dismissed, redeems the static setting reward to the reward listener and sends DISMISSED
// to the listener that fetched it.
package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;

import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

import java.util.EnumMap;
import java.util.Map;

public final class MonetizationManager {
    /** Whether a fetch finds an ad. */
    public static boolean fill = true;
    /** The coins a dismissed ad pays. */
    public static double reward = 10;

    private static boolean sessionOpen;
    private static RewardListener rewardListener;
    private static final Map<NativeXAdPlacement, OnAdEventV2> readyAds =
            new EnumMap<NativeXAdPlacement, OnAdEventV2>(NativeXAdPlacement.class);

    private MonetizationManager() {
    }

    public static void createSession(Context context, String appId, SessionListener listener) {
        // Only a non-empty appId decides success, and listener is answered before this returns;
        // the SDK asks its server.
        sessionOpen = appId != null && !appId.isEmpty();
        readyAds.clear();
        listener.createSessionCompleted(sessionOpen, false, sessionOpen ? "Session created" : "No app id");
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        AdInfo info = new AdInfo(placement);
        if (!sessionOpen) {
            listener.onEvent(AdEvent.ERROR, info, "No session");
        } else if (fill) {
            readyAds.put(placement, listener);
            listener.onEvent(AdEvent.FETCHED, info, "");
        } else {
            listener.onEvent(AdEvent.NO_AD, info, "");
        }
    }

    public static boolean isAdReady(NativeXAdPlacement placement) {
        return readyAds.containsKey(placement);
    }

    /**
     * listener is ignored here, whereas the SDK reports the show's events to it.
     */
    public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        OnAdEventV2 fetcher = readyAds.remove(placement);
        if (fetcher == null) {
            return;
        }
        if (rewardListener != null) {
            // The reward id and name are fixed here; the SDK passes the ones the server set.
            rewardListener.onRedeem(new RedeemRewardData(new Reward[] { new Reward("1", "Coins", reward) }));
        }
        fetcher.onEvent(AdEvent.DISMISSED, new AdInfo(placement), "");
    }
}
