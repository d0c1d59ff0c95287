/*
 * Connects the game to an offerwall. initOfferwall keeps the activity, registers the listener and
 * starts the shared library instance with an app key, using the device's ANDROID_ID as the user
 * id. showOfferwall opens the wall on the UI thread when it is available. Credit events store the
 * latest amount and raise offerwallCredited, which the game polls and clears with
 * setOfferwallCredited(false). initOfferwall must run before showOfferwall, which reads both
 * stored fields.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

public class SupersonicOfferwall {

	private static Supersonic offerwall;

	private static Activity activity;

	private static String appKey = "YOUR_SUPERSONIC_APP_KEY";

	private static OfferwallListener offerwallListener = new OfferwallListener() {
		private final String tag = this.getClass().getSimpleName();

		@Override
		public void onOfferwallInitSuccess() {
			Log.d(tag, "onOfferwallInitSuccess");
		}

		@Override
		public void onOfferwallInitFail(SupersonicError se) {
			Log.d(tag, "onOfferwallInitFail : " + se.toString());
		}

		@Override
		public void onOfferwallOpened() {
			Log.d(tag, "onOfferwallOpened");
		}

		@Override
		public void onOfferwallShowFail(SupersonicError se) {
			Log.d(tag, "onOfferwallShowFail : " + se.toString());
		}

		@Override
		public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
			Log.d(tag, "onOfferwallAdCredited : " + credits + " ," + totalCredits + " ," + totalCreditsFlag);
			// Keeps only this event's credits, not totalCredits, and replaces any amount the game
			// has not read yet; every credit event returns true.
			creditAmount = credits;
			offerwallCredited = true;
			return true;
		}

		@Override
		public void onGetOfferwallCreditsFail(SupersonicError se) {
			Log.d(tag, "onGetOfferwallCreditsFail : " + se.toString());
		}

		@Override
		public void onOfferwallClosed() {
			Log.d(tag, "onOfferwallClosed");
		}
	};

	public static boolean offerwallCredited = false;

	public static int creditAmount = 0;

	public static void initOfferwall(Activity activity) {
		SupersonicOfferwall.activity = activity;
		offerwall = SupersonicFactory.getInstance();
		offerwall.setOfferwallListener(offerwallListener);
		// ANDROID_ID ties credits to this device rather than to a player account.
		String userId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		offerwall.initOfferwall(activity, appKey, userId);
	}

	public static void showOfferwall() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// When the wall is not available the call does nothing, and this code raises no
				// listener callback.
				if (offerwall.isOfferwallAvailable())
					offerwall.showOfferwall();
			}
		});
	}

	public static void setOfferwallCredited(boolean isOfferwallCredited) {
		offerwallCredited = isOfferwallCredited;
	}

	public static boolean isOfferwallCredited() {
		return offerwallCredited;
	}

	public static int getCreditAmount() {
		return creditAmount;
	}

}
