/*
 * Drives a banner, an interstitial and a rewarded video from one ad library, and every call is
 * posted to the UI thread through the stored activity. setActivity must come first, and
 * initStartApp must precede any load. Because posted tasks run in order, a load requested after
 * initStartApp finds the ad instance ready, while an earlier load does nothing. Interstitial and
 * rewarded video share that single instance, and each successful load marks its own kind ready and
 * clears the other, so the last successful load decides which show call works. A completed video
 * sets rewardGranted, which the game polls and resets with setRewardGranted(false).
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.video.VideoListener;

public class StartAppAdManager {

	// 動画の再生が始まったか確認したいとき有効にする
	private static boolean debugLog = true;

	// startAppエリア
	private static StartAppAd startAppAd;

	/**
	 * Null until the first showBanner; after that it stays attached to the content view and is
	 * only hidden or shown again.
	 */
	private static Banner banner;
	private static Activity activity;

	// using your own Developer ID and App ID

	private static String appId = "";
	private static String appSecret = "";
	// the IDs are the 9 characters starting at offset 6
	private static byte[] appIdBytes = { '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0' };
	private static byte[] appSecretBytes = { '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0' };

	private static boolean interstitialReady = false;
	/**
	 * Both flags start false, and each success clears the other flag, so the two are never true
	 * together.
	 */
	private static boolean rewardedVideoReady = false;

	/**
	 * Set only after init has run on the UI thread; both load methods do nothing until it is true.
	 */
	private static boolean startAppInitialized = false;

	public static boolean rewardGranted = false;

	public static void setActivity(Activity activity) {
		StartAppAdManager.activity = activity;
	}

	// startApp用init
	public static void initStartApp() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				startAppAd = new StartAppAd(activity);
				// new String(bytes, offset, length) needs offset plus length to fit in the array,
				// here 6 + 9 = 15, and it decodes with the platform default charset.
				appId = new String(appIdBytes, 6, 9);
				appSecret = new String(appSecretBytes, 6, 9);
				StartAppAd.init(activity, appId, appSecret);

				startAppInitialized = true;

				// The listener is set once on the shared instance, so whichever video completes
				// raises the flag, and nothing in this class clears it except setRewardGranted.
				startAppAd.setVideoListener(new VideoListener() {
					@Override
					public void onVideoCompleted() {
						if (debugLog)
							Log.d("StartApp", "Video play completed");
						rewardGranted = true;
					}
				});

			}
		});
	}

	public static void showBanner(final int position) {
		activity.runOnUiThread(new Runnable() {
			public void run() {

				// Only the first call builds and places the banner. Later calls keep its position,
				// whatever position they pass, and only make it enabled and visible again.
				if (banner == null) {
					banner = new Banner(StartAppAdManager.activity);

					// DisplayMetricsを使い画面サイズを取得
					WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
					Display display = wm.getDefaultDisplay();
					DisplayMetrics dm = new DisplayMetrics();
					display.getMetrics(dm);
					// FrameLayout用のlayoutParams作成
					FrameLayout.LayoutParams bannerInfo = new FrameLayout.LayoutParams((int) (320 * dm.density), (int) (50 * dm.density));
					// 表示位置をpositionで指定
					switch(position) {
					case 0:
						//up mid
						bannerInfo.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
						break;
					case 1:
						//up left
						bannerInfo.gravity = Gravity.LEFT | Gravity.TOP;
						break;
					case 2:
						//up right
						bannerInfo.gravity = Gravity.RIGHT | Gravity.TOP;
						break;
					case 3:
						//down mid
						bannerInfo.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
						break;
					case 4:
						// down left
						bannerInfo.gravity = Gravity.LEFT | Gravity.BOTTOM;
						break;
					case 5:
						//down right
						bannerInfo.gravity = Gravity.RIGHT | Gravity.BOTTOM;
						break;
					case 6:
						//center
						bannerInfo.gravity = Gravity.CENTER;
						break;
					}

					ViewGroup vg = (ViewGroup) activity.findViewById(android.R.id.content);
					vg.addView(banner, bannerInfo);
				}

				// These two checks undo exactly what hideBanner sets, so a hidden banner comes
				// back in its original place.
				if (!banner.isEnabled()) {
					banner.setEnabled(true);
				}

				if (banner.getVisibility() == View.INVISIBLE) {
					banner.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	public static void hideBanner() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Before the first showBanner there is nothing to hide, so the call does nothing;
				// afterwards the view stays attached so showBanner can reuse it.
				if (banner != null) {
					if (banner.isEnabled()) {
						banner.setEnabled(false);
					}

					if (banner.getVisibility() != View.INVISIBLE) {
						banner.setVisibility(View.INVISIBLE);
					}
				}
			}
		});
	}

	// startAppインタースティシャル
	public static void loadInterstitial() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (startAppAd != null && startAppInitialized) {
					startAppAd.loadAd(new AdEventListener() {
						@Override
						public void onReceiveAd(Ad ad) {
							interstitialReady = true;
							// The shared instance now holds an interstitial, so a previously
							// loaded video can no longer be shown.
							rewardedVideoReady = false;
						}

						@Override
						public void onFailedToReceiveAd(Ad ad) {
							interstitialReady = false;
						}
					});
				}
			}
		});
	}

	public static void showInterstitial() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Shows only if the most recent successful load on the shared instance was an
				// interstitial; the listener's callbacks do nothing.
				if (interstitialReady && startAppAd != null) {
					startAppAd.showAd(new AdDisplayListener() {
						@Override
						public void adHidden(Ad ad) {
						}

						@Override
						public void adDisplayed(Ad ad) {
						}

						@Override
						public void adClicked(Ad ad) {
						}

						@Override
						public void adNotDisplayed(Ad ad) {
						}
					});
				}
			}
		});
	}

	// 動画インタースティシャル
	public static void loadRewardedVideo() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (startAppAd != null && startAppInitialized) {
					// Uses the same startAppAd instance as interstitials, loaded in REWARDED_VIDEO
					// mode, so each load that arrives clears the other kind's ready flag.
					startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
						@Override
						public void onReceiveAd(Ad ad) {
							if (debugLog)
								Log.d("StartApp", "Video has been loaded successfully");
							rewardedVideoReady = true;
							interstitialReady = false;
						}

						@Override
						public void onFailedToReceiveAd(Ad ad) {
							if (debugLog)
								Log.d("StartApp", "Video has been loaded fail");
							rewardedVideoReady = false;
						}
					});
				}
			}
		});
	}

	public static void showRewardedVideo() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Shows only if the most recent successful load was a video; the reward comes from
				// the VideoListener set in initStartApp, not from this listener.
				if (rewardedVideoReady && startAppAd != null) {
					startAppAd.showAd(new AdDisplayListener() {
						@Override
						public void adHidden(Ad ad) {
							if (debugLog)
								Log.d("StartApp", "Video adHidden");
						}

						@Override
						public void adDisplayed(Ad ad) {
							if (debugLog)
								Log.d("StartApp", "Video adDisplayed");
						}

						@Override
						public void adClicked(Ad ad) {
							if (debugLog)
								Log.d("StartApp", "Video adClicked");
						}

						@Override
						public void adNotDisplayed(Ad ad) {
							if (debugLog)
								Log.d("StartApp", "Video adNotDisplayed");
						}
					});
				}
			}
		});
	}

	public static boolean isRewardedVideoReady() {
		return rewardedVideoReady;
	}

	public static void setRewardGranted(boolean granted) {
		rewardGranted = granted;
	}

	public static boolean isRewardGranted() {
		return rewardGranted;
	}

}
