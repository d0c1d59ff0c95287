/*
 * Wraps a rewarded ad library for the game. createSession stores the activity, registers the
 * reward listener and opens a session, and a successful session fetches an ad for the Store_Open
 * placement. showStoreAd displays that ad only when it is ready, and each dismissal fetches the
 * next one for the same placement. Redeemed rewards are summed into the static rewardAmount and
 * the rewarded flag, which the game polls through isRewarded and getRewardAmount and clears with
 * setRewarded(false). createSession must run first, because every other path reads the stored
 * activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

public class NativeXAdManager {

	static Activity activity;

	private static String appId = "YOUR_NATIVEX_APP_ID";

	private static SessionListener sessionListener = new SessionListener() {

		@Override
		public void createSessionCompleted(boolean isSuccess, boolean isUpdated, String message) {

			if (isSuccess) {
				System.out.println("Wahoo! Now I'm ready to show an ad.");
				// adEventListener is declared further down, but it is only read when this callback
				// runs, after class initialization has already set it.
				MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, adEventListener);
			} else {
				System.out.println("Oh no! Something isn't set up correctly - re-read the documentation or ask customer support for some help - https://selfservice.nativex.com/Help");
			}
		}

	};

	private static RewardListener rewardListener = new RewardListener() {
		public void onRedeem(RedeemRewardData rewardData) {
			Reward[] rewards = rewardData.getRewards();
			int totalRewardAmount = 0;

			for (Reward reward : rewards) {
				Log.d("Sample",
						    "Reward: rewardName:" + reward.getRewardName()
					      + " rewardId:" + reward.getRewardId()
					      + " amount:" + Double.toString(reward.getAmount()));
				// The compound assignment narrows the double sum to int at each step, so amounts
				// 2.5 and 2.5 give 2 and then 4, not 5.
				totalRewardAmount += reward.getAmount();
			}

			NativeXAdManager.setRewarded(true);
			// This replaces the previous amount rather than adding to it, so two redeems before
			// the game polls leave only the second total.
			NativeXAdManager.rewardAmount = totalRewardAmount;
			Toast.makeText(activity, "Rewards " + totalRewardAmount + "coins.", Toast.LENGTH_SHORT).show();
		}
	};

	private static OnAdEventV2 adEventListener = new OnAdEventV2() {

		@Override
		public void onEvent(AdEvent event, AdInfo info, String message) {

			switch (event) {

			case FETCHED:
				Toast.makeText(activity, "FETCHED", Toast.LENGTH_SHORT).show();
				break;

			case NO_AD:
				Toast.makeText(activity, "NO_AD", Toast.LENGTH_SHORT).show();
				break;

			case ERROR:
				Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
				break;

			case DISMISSED:
				// fetch the next ad once the current one is closed
				MonetizationManager.fetchAd(activity, info.getPlacement(), this);
				break;

			}
		}

	};

	public static boolean rewarded = false;

	public static int rewardAmount = 0;

	public static void createSession(Activity activity) {
		NativeXAdManager.activity = activity;
		MonetizationManager.setRewardListener(rewardListener);
		MonetizationManager.createSession(activity.getApplicationContext(), appId, sessionListener);
	}

	public static void showStoreAd() {
		if (MonetizationManager.isAdReady(NativeXAdPlacement.Store_Open))
			MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Store_Open, null);
	}

	public static void setRewarded(boolean isRewarded) {
		rewarded = isRewarded;
	}

	public static boolean isRewarded() {
		return rewarded;
	}

	public static int getRewardAmount() {
		return rewardAmount;
	}

}
