/*
 * Wraps Google Mobile Ads banner, interstitial and rewarded video ads behind static methods,
 * keeping all state in static fields. setActivity must come first. An init method for each ad type
 * then builds the ad object and its listener on the UI thread. Load and show calls are also posted
 * to the UI thread; the banner has no separate load, since showBanner loads it. The network check
 * and the ready flags are read on the calling thread before any work is posted. The SDK listeners
 * update those flags, and callers poll canShowRewardVideo, isRewardVideoFinished and
 * getCoinReward, then reset the reward with setRewardVideoFinished. Exceptions in posted work are
 * swallowed, so a failure shows only as a flag that does not change.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jirbo.adcolony.AdColony;

/**
 * All state is static, so there is one set of ads per process shared by every caller; a later
 * setActivity changes the activity used by later calls but leaves views built earlier bound to the
 * old one.
 */
public class AdMobManager
{
	// Member variables.
	private static Activity activity; // Your activity.
	/**
	 * Null until initBanner's posted task has run; showBanner checks for null, and hideBanner
	 * relies on its try block instead.
	 */
	private static AdView bannerView; // The banner ad view (top or bottom).
	private static InterstitialAd interstitialAd;
	private static RewardedVideoAd rewardVideoAd;

	private static String bannerAdUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID"; // Banner ad unit id.
	private static String interstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"; // Interstitial ad unit id.
	private static String rewardVideoAdUnitId = "YOUR_ADMOB_REWARD_VIDEO_AD_UNIT_ID"; // Reward video ad unit id.

	private static boolean bannerLoaded = false; // Indicates whether the banner ad has been loaded successfully or not.
	private static boolean bannerShowing = false; // Indicates whether the banner ad is being displayed currently.
	private static boolean rewardVideoReady = false; // Indicates whether the reward video is ready to be shown.
	/**
	 * True while a reward video request is in flight; loadRewardVideo skips requesting while it is
	 * set, and only the loaded and failed callbacks clear it.
	 */
	private static boolean rewardVideoPending = false;

	private static boolean debugLogEnabled = false; // Indicates whether debug messages should print to the log or not.

	/**
	 * Set by onAdLoaded and cleared when the ad is shown or closed; showInterstitial reads it on
	 * the calling thread before posting any work.
	 */
	private static boolean interstitialLoaded = false;
	/**
	 * Blocks overlapping loadInterstitial requests; only the loaded and failed callbacks clear it.
	 */
	private static boolean interstitialLoading = false;
	
	// Test device ids
	public static final String[] testDeviceIds = {
		"142264C70E5BF4DD40FDDC7FFD12B720",
		"0E38B0BCF9CD87347467656838B68929",
		"6F92012AA1D3A00C646A93929FD0DB98"
	};
	
	// Reward video
	public static boolean rewardVideoFinished = false;
	public static int coinReward = 0;

	/**
	 * Set the current activity. This method needs to be called before
	 * initializing an ad.
	 * 
	 * @param activity
	 *            The current activity.
	 */
	public static void setActivity(Activity activity)
	{
		AdMobManager.activity = activity;
	}

	/**
	 * Creates common layout parameters that are used when adding ad views onto
	 * the parent view.
	 * 
	 * @return Layout parameters that addresses the ad view onto the screen
	 *         correctly.
	 */
	public static FrameLayout.LayoutParams createBannerLayoutParams()
	{
		// Set width and height of the ad depending on the screen size.
		Display display = ((WindowManager) activity.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		// AdSize.BANNER is given in dp, so multiplying by density gives pixels: at density 2.0 the
		// 320 by 50 banner becomes 640 by 100, and at 1.33 the casts truncate 425.6 and 66.5 to
		// 425 and 66.
		int width = (int) (AdSize.BANNER.getWidth() * displayMetrics.density);
		int height = (int) (AdSize.BANNER.getHeight() * displayMetrics.density);
		// No gravity is set here; showBanner sets it from its position code.
		return new FrameLayout.LayoutParams(width, height);
	}

	/**
	 * Create and initialize the banner ad.
	 */
	public static void initBanner()
	{
		// Create and setup the banner ad.
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					// The view is only built and configured here; showBanner attaches it to the
					// layout and issues the first ad request.
					bannerView = new AdView(activity);
					bannerView.setAdSize(AdSize.BANNER);
					bannerView.setAdUnitId(bannerAdUnitId);
					
					// Starting false makes the first showBanner attach the new view and load it.
					bannerShowing = false;
					bannerView.setAdListener(new AdListener() {
						
						@Override
						public void onAdFailedToLoad(int errorCode) {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------onAdFailedToLoad------------------");
							}
							// Clearing bannerShowing makes the next showBanner detach, re-add and
							// re-request instead of only restoring visibility.
							bannerLoaded = false;
						    bannerShowing = false;
						}
						
						@Override
						public void onAdLoaded() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------onAdLoaded------------------");
							}
							bannerLoaded = true;
						}
						
						@Override
						public void onAdOpened() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------onAdOpened------------------");
							}
						}
						
						@Override
						public void onAdClosed() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------onAdClosed------------------");
							}
							// After the user comes back from the opened ad, the next showBanner
							// re-adds the view and requests a fresh ad.
							bannerShowing = false;
						}
						
						@Override
						public void onAdLeftApplication() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------onAdLeftApplication------------------");
							}
							// Same effect as onAdClosed: the next showBanner redoes the banner's
							// placement and request.
							bannerShowing = false;
						}
					});
				}
				catch (Exception exception)
				{
				}
			}
		});
	}

	public static void initInterstitial() {
		 activity.runOnUiThread(new Runnable(){
			public void run() {
				try {
					// Only creates and configures the ad; no request is made until
					// loadInterstitial.
					interstitialAd = new InterstitialAd(activity);
					interstitialAd.setAdUnitId(interstitialAdUnitId);
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdFailedToLoad(int errorCode) {
							if (debugLogEnabled) {
								Log.d("ADMOB", "------------------- Interstitial onAdFailedToLoad------------------");
							} 
							// interstitialLoaded stays false, so showInterstitial does nothing
							// until a later loadInterstitial succeeds.
							interstitialLoading = false;
						}
						
						@Override
						public void onAdLoaded() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------Interstitial onAdLoaded------------------");
							}
							interstitialLoaded = true;
							interstitialLoading = false;
						}
						
						@Override
						public void onAdOpened() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------Interstitial: onAdOpened------------------");
							}
						}
						
						@Override
						public void onAdClosed() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------Interstitial: onAdClosed------------------");
							}
							// No new request is made here; the caller has to call loadInterstitial
							// again before the next show.
							interstitialLoaded = false;
						}
						
						@Override
						public void onAdLeftApplication() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "------------------Interstitial: onAdLeftApplication------------------");
							}
						}
					});
				} catch (Exception exception) {
				}
				
			}
		});
		
	}
	
	public static void loadInterstitial() {
		// The network check runs on the calling thread; when offline, nothing is posted and no
		// flag changes.
		if (!isNetworkAvailable()) { return; }
		activity.runOnUiThread(new Runnable() {
			public void run() 
			{
				try {
					// A request is made only once initInterstitial has run and none is pending, so
					// repeated calls during a load are ignored. Clearing loaded keeps
					// showInterstitial refusing until this request succeeds.
					if(interstitialAd != null && interstitialLoading == false) {
						interstitialLoading = true;
						interstitialLoaded = false;
						interstitialAd.loadAd(createAdRequest());
					}
				} catch (Exception exception) {
				}
			}
		});
	}
	
	public static void showInterstitial() {
		// Returns at once when no ad has loaded; this flag is read on the calling thread, not
		// inside the UI task.
		if (!interstitialLoaded) {return;}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					if (interstitialAd != null) {
						interstitialAd.show();
						// Clearing the flag right after show stops a second call from showing the
						// same ad again.
						interstitialLoaded = false;
					} else {
						if (debugLogEnabled) {
							Log.d("ADMOB", "Interstitial ad was not ready to be shown.");
						}
					}
				} catch (Exception exception) {
				}
				
			}
		});
	}
	
	public static void showBanner(final int position)
	{
		if (debugLogEnabled)
		{
			Log.d("ADMOB", "ShowBanner");
		}
		
		// When offline the banner is neither attached nor made visible.
		if (!isNetworkAvailable())
		{
			return;
		}
		
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// When bannerShowing is already true the view is attached and requested, so
					// only the visibility steps below run.
					if (!bannerShowing && bannerView != null)
					{
						FrameLayout.LayoutParams layoutParams = createBannerLayoutParams();
						// Codes 0 to 2 are top center, left and right, 3 to 5 the same along the
						// bottom, and 6 the screen center; any other value keeps the gravity the
						// layout params were built with.
						switch (position) {
							case 0:
								layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
						        break;

						    case 1:
						    	layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
						        break;
						    case 2:
						    	layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
						    	break;
						    case 3:
						    	layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
						    	break;
						    case 4:
						        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
						        break;
						    case 5:
						    	layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
						    	break;
						    case 6:
						    	layoutParams.gravity = Gravity.CENTER;
						    	break;
						}

						bannerView.setLayoutParams(layoutParams);

						// If this banner is already added in the root layout, please remove
						// it first.
						try
						{
							// On the first show the view has no parent, so the cast yields null,
							// removeView throws and the empty catch lets the add go ahead. When it
							// does have a parent, removing it first is needed because addView
							// refuses a child that already has one.
							ViewGroup parentViewGroup = (ViewGroup) (bannerView.getParent());
							parentViewGroup.removeView(bannerView);
						}
						catch (Exception exception)
						{
						}

						// android.R.id.content is the activity's content root, so the banner is
						// laid over the app's own views with the gravity chosen above.
						ViewGroup rootViewGroup = (ViewGroup) (activity
								.findViewById(android.R.id.content));
						rootViewGroup.addView(bannerView);
						// Every attach issues a new request, so showing again after a close or a
						// failure loads a fresh ad.
						bannerView.loadAd(createAdRequest());
						bannerShowing = true;
					}
					
					//make sure the banner is visible
					if(!bannerView.isEnabled()){
						bannerView.setEnabled(true);
					}
					if(bannerView.getVisibility() == View.INVISIBLE) {
						bannerView.setVisibility(View.VISIBLE);
					}
				}
				catch (Exception exception)
				{
				}
			}
		});
	}

	/**
	 * Hides the ad banner from this app.
	 */
	public static void hideBanner()
	{
		if (debugLogEnabled)
		{
			Log.d("ADMOB", "HideBanner");
		}
		
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// If bannerView is still null this throws inside the try and nothing changes;
					// there is no network check here, unlike showBanner.
					if(bannerView.isEnabled()){
						bannerView.setEnabled(false);
					}
					// bannerShowing is left true, so the next showBanner skips re-adding and only
					// reverses these two steps.
					if(bannerView.getVisibility() != View.INVISIBLE) {
						bannerView.setVisibility(View.INVISIBLE);
					}
				}
				catch (Exception exception)
				{
				}
			}
		});
	}
	
	public static void initRewardVideo()
	{
		activity.runOnUiThread(new Runnable(){
			public void run() {
				try {
					// Only the instance and its listener are set up here; loadRewardVideo makes
					// the request.
					rewardVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
					rewardVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
						@Override
						public void onRewardedVideoAdLoaded() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------RewardVideo: onRewardedVideoAdLoaded------------------");
							}
							rewardVideoReady = true;
							rewardVideoPending = false;
						}
						
						@Override
						public void onRewardedVideoAdFailedToLoad(int errorCode) {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------RewardVideo: onRewardedVideoAdFailedToLoad------------------");
							}
							// Clearing pending lets loadRewardVideo request again.
							rewardVideoPending = false;
						}
						
						@Override
						public void onRewardedVideoAdOpened() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------RewardVideo: onRewardedVideoAdOpened------------------");
							}
						}
						
						@Override
						public void onRewardedVideoStarted() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------RewardVideo: onRewardedVideoStarted------------------");
							}
						}
						
						@Override
						public void onRewarded(RewardItem reward) {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------RewardVideo: onRewarded------------------");
							}
							// The amount stays until setRewardVideoFinished zeroes it.
							coinReward = reward.getAmount();
							// Callers poll this flag; no callback clears it, so it stays true
							// across later videos until setRewardVideoFinished is called.
							rewardVideoFinished = true;
						}
						
						@Override
						public void onRewardedVideoAdClosed() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------RewardVideo: onRewardedVideoAdClosed------------------");
							}
							// A watched video cannot be shown again until a new load succeeds.
							rewardVideoReady = false;
						}
						
						@Override
						public void onRewardedVideoAdLeftApplication() {
							if (debugLogEnabled) {
								Log.d("ADMOB", "-------------------RewardVideo: onRewardedVideoAdLeftApplication------------------");
							}
						}
					});
				} catch (Exception exception) {
				}
			}
		});
	}
	
	public static void loadRewardVideo()
	{
		if (!isNetworkAvailable()) { return; }
		activity.runOnUiThread(new Runnable() {
			public void run() 
			{
				try {
					// Clearing ready before the request makes canShowRewardVideo report false
					// until onRewardedVideoAdLoaded sets it again.
					if(rewardVideoAd != null && rewardVideoPending == false) {
						rewardVideoPending = true;
						rewardVideoReady = false;
						rewardVideoAd.loadAd(rewardVideoAdUnitId, createAdRequest());
					}
				} catch (Exception exception) {
				}
			}
		});
	}
	
	public static void showRewardVideo()
	{
		// Both this cached flag and isLoaded on the UI thread must hold; showing does not clear
		// ready, only the closed callback or the next load does.
		if (!rewardVideoReady) {return;}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					if (rewardVideoAd != null && rewardVideoAd.isLoaded()) {
						rewardVideoAd.show();
					}
				} catch (Exception exception) {
				}
			}
		});
	}
	
	/**
	 * Checks if the reward video ad is currently available to be displayed.
	 * 
	 * @return Returns true if the ad is ready to be shown, false otherwise.
	 */
	public static boolean canShowRewardVideo()
	{
		return rewardVideoReady;
	}
	
	/**
	 * Sets the flag for the status of the reward video and resets the coin reward.
	 */
	public static void setRewardVideoFinished(boolean _value)
	{
		// The amount is zeroed whatever value is passed, so read getCoinReward first. For example,
		// after a reward of 10, getCoinReward gives 10, and a later call with false leaves 0 and
		// false.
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

	public static AdRequest createAdRequest() {
		// A plain request with no extras or test-device settings; each load and each banner attach
		// builds a new one.
		return new AdRequest.Builder().build();
	}

	public static void onDestroy()
	{
		// Only the banner has a view to tear down here; the interstitial and reward objects are
		// left as they are.
		if (bannerView != null)
		{
			if (debugLogEnabled)
			{
				Log.d("ADMOB", "onDestroy");
			}
			bannerView.destroy();
		}
	}

	public static void onResume()
	{
		if (bannerView != null)
		{
			if (debugLogEnabled)
			{
				Log.d("ADMOB", "onResume");
			}
			bannerView.resume();
		}
		
		// AdColony is resumed even when there is no banner, mirroring the unconditional pause in
		// onPause.
		AdColony.resume(activity);
	}

	public static void onPause()
	{
		if (bannerView != null)
		{
			if (debugLogEnabled)
			{
				Log.d("ADMOB", "onPause");
			}
			bannerView.pause();
		}		
		AdColony.pause();
	}

	public static boolean isNetworkAvailable()
	{
		// Starts false and becomes true only when an active network reports itself connected; a
		// missing service, no active network or any exception, such as one from a null activity,
		// all give false.
		boolean ret = false;

		try
		{
			ConnectivityManager connectivityManager =
				(ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
			if (connectivityManager == null)
			{
				ret = false;
			}
			else
			{
				NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
				if (networkInfo == null)
				{
					ret = false;
				}
				else
				{
					ret = networkInfo.isConnected();
				}
			}
		}
		catch (Exception e)
		{
			
		}
		
		return ret;
	}
}
