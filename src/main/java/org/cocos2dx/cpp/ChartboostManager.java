/*
 * Starts the Chartboost SDK with a fixed app id and signature and routes every SDK callback
 * through one static delegate, which logs each event and keeps the reward video flags and amount.
 * Interstitials and rewarded videos are cached and shown at the single location "Default". Each
 * show first asks the SDK whether that location holds a cached ad, so showing before caching
 * finishes does nothing. Calls must follow setActivity, then initChartboost, then the cache and
 * show methods. SDK work is posted to the UI thread, while the flag getters and setters run on the
 * caller's thread.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartboostManager {
	private static Activity activity;

	/**
	 * Logging is on here, so every delegate callback writes an info line under the Chartboost tag.
	 */
	private static boolean debugLogEnabled = true; // Indicates whether debug messages should print to the log or not.

	private static String appId = "YOUR_CHARTBOOST_APP_ID";
	private static String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	
	private  static byte [] appIdBytes = {};
	private static byte [] appSignatureBytes = new byte [] {};

	/**
	 * The delegate is built during class initialization, yet its methods can assign the reward
	 * fields declared further down, because those assignments only run when a callback fires.
	 */
	private static ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {
		
		@Override
		public boolean shouldRequestInterstitial(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "SHOULD REQUEST INTERSTITIAL '" + (location != null ? location : "null"));
			}
			// Returning true here and in the display callback allows every interstitial request
			// and display, whatever the location.
			return true;
		}
		
		@Override
		public boolean shouldDisplayInterstitial(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "SHOULD DISPLAY INTERSTITIAL '" + (location != null ? location : "null"));
			}

			return true;
		}
		
		@Override
		public void didCacheInterstitial(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID CACHE INTERSTITIAL '" + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID FAIL TO LOAD INTERSTITIAL '" + (location != null ? location : "null") + " Error: " + error.name());
			}
		}
		
		@Override
		public void didDismissInterstitial(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID DISMISS INTERSTITIAL: " + (location != null ? location : "null"));
			}
			// An interstitial video also fires willDisplayVideo, so its showing flag is cleared here.
			rewardVideoShowing = false;
		}
		
		@Override
		public void didCloseInterstitial(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID CLOSE INTERSTITIAL: " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didClickInterstitial(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID CLICK INTERSTITIAL: " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didDisplayInterstitial(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID DISPLAY INTERSTITIAL: " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public boolean shouldRequestMoreApps(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "SHOULD REQUEST MORE APPS: " + (location != null ? location : "null"));
			}
			
			// The more-apps callbacks only log and allow; they change no state.
			return true;
		}
		
		@Override
		public boolean shouldDisplayMoreApps(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "SHOULD DISPLAY MORE APPS: " + (location != null ? location : "null"));
			}

			return true;
		}
		
		@Override
		public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID FAIL TO LOAD MOREAPPS " + (location != null ? location : "null") + " Error: " + error.name());
			}
		}
		
		@Override
		public void didCacheMoreApps(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID CACHE MORE APPS: " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didDismissMoreApps(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID DISMISS MORE APPS " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didCloseMoreApps(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID CLOSE MORE APPS: " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didClickMoreApps(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID CLICK MORE APPS: " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didDisplayMoreApps(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", "DID DISPLAY MORE APPS: " + (location != null ? location : "null"));
			}
		}
		
		@Override
		public void didFailToRecordClick(String uri, CBError.CBClickError error) {
			if(debugLogEnabled) {
				Log.i("Chartboost",  "DID FAILED TO RECORD CLICK " + (uri != null ? uri : "null") + ", error: " + error.name());
			}
		}
		
		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", location != null ? location : "null"));
			}
			// Set before the video appears, so isRewardVideoShowing turns true as soon as the SDK
			// is about to display it.
			rewardVideoShowing = true;
			return true;
		}
		
		@Override
		public void didCacheRewardedVideo(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("DID CACHE REWARDED VIDEO: '%s'", location != null ? location : "null"));
			}
		}
		
		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", location != null ? location : "null", error.name() ));
			}
			rewardVideoShowing = false;
		}
		
		@Override
		public void didDismissRewardedVideo(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("DID DISMISS REWARDED VIDEO '%s'", location != null ? location : "null"));
			}
			// Dismiss and close both clear the flag, so either one alone ends the showing state.
			rewardVideoShowing = false;
		}
		
		@Override
		public void didCloseRewardedVideo(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("DID CLOSE REWARDED VIDEO '%s'", location != null ? location : "null"));
			}
			rewardVideoShowing = false;
		}
		
		@Override
		public void didClickRewardedVideo(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("DID CLICK REWARDED VIDEO '%s'", location != null ? location : "null"));
			}
		}
		
		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", location != null ? location : "null", reward));
			}
			// The amount replaces any earlier one instead of adding to it, and it stays set with
			// the finished flag until setRewardVideoFinished; two completions of 5 and then 10
			// before a reset leave 10.
			coinReward = reward;
			rewardVideoFinished = true;
		}
		
		@Override
		public void didDisplayRewardedVideo(String location) {
			if(debugLogEnabled) {
				// Here location goes straight to String.format, which prints a null as "null", so
				// the output matches the guarded callbacks.
				Log.i("Chartboost", String.format("DID DISPLAY REWARDED VIDEO '%s' FOR REWARD", location));
			}
		}
		
		@Override
		public void willDisplayVideo(String location) {
			if(debugLogEnabled) {
				Log.i("Chartboost", String.format("WILL DISPLAY VIDEO '%s", location));
			}
			// This also marks a video as showing; the rewarded-video fail, dismiss and close
			// callbacks and the interstitial dismiss callback clear that.
			rewardVideoShowing = true;
		}
	};

	public static void setActivity(Activity activity) {
		ChartboostManager.activity = activity;
	}

	public static void initChartboost() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Both calls are posted together, so the delegate is set on the UI thread right
				// after the SDK starts.
				Chartboost.startWithAppId(activity, appId, appSignature);
				Chartboost.setDelegate(chartboostDelegate);
			}
		});
	}

	public static void cacheInterstitial() 
	{
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This only starts the fetch; didCacheInterstitial logs when it lands, and
                // showInterstitial checks hasInterstitial on its own.
                Chartboost.cacheInterstitial("Default");
            }
        });
	}
	
	public static void showInterstitial() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// When nothing is cached for "Default" the call is dropped silently; no cache
				// request is made here.
				if (Chartboost.hasInterstitial("Default"))
				{
					Chartboost.showInterstitial("Default");
				}
			}
		});
	}
	

	public static void cacheRewardVideo() 
	{
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Chartboost.cacheRewardedVideo("Default");
            }
        });
	}

	public static void showRewardVideo() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// With no cached video nothing happens and rewardVideoShowing keeps its value,
				// since only the delegate and the setter change it.
				if (Chartboost.hasRewardedVideo("Default"))
				{
					Chartboost.showRewardedVideo("Default");
				}
			}
		});
	}

	// Reward video
	public static boolean rewardVideoShowing = false;
	/**
	 * Set by didCompleteRewardedVideo and left true until setRewardVideoFinished changes it.
	 */
	public static boolean rewardVideoFinished = false;
	public static int coinReward = 0;
	
	public static boolean hasRewardVideo() {
		// Asks the SDK on the calling thread, not through runOnUiThread like the cache and show
		// methods.
		return Chartboost.hasRewardedVideo("Default");
	}
	
	public static void setRewardVideoShowing(boolean _value)
	{
		rewardVideoShowing = _value;
	}
	
	public static boolean isRewardVideoShowing()
	{
		return rewardVideoShowing;
	}
	
	public static void setRewardVideoFinished(boolean _value)
	{
		// The amount is zeroed for either value, so read getCoinReward first; after a reward of
		// 20, a call with false returns the pair to 0 and false.
		coinReward = 0;
		rewardVideoFinished = _value;
	}
	
	public static boolean isRewardVideoFinished()
	{
		return rewardVideoFinished;
	}
	
	public static int getCoinReward()
	{
		return coinReward;
	}
}
