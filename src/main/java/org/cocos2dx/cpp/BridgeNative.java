/*
 * Groups static entry points, most of which pass one call through unchanged to an ad manager, the
 * SocialNetwork class, AppActivity or an offer wall class, plus URL-encoding helpers and a UUID
 * source. It holds no state; every flag and reward amount lives in the classes it calls. The ad
 * entry points share a polling pattern: load and show, check a ready or finished flag, read the
 * coin amount, then reset the flag. For AdMob and Chartboost that reset also zeroes the amount, so
 * the amount must be read first.
 */
package org.cocos2dx.cpp;

import com.elrevio.facebook.SocialNetwork;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.UUID;

public class BridgeNative 
{
	// Admob Native Function
	public static void Admob_InitAds()
	{
		// Only builds the banner view; it appears once Admob_ShowBanner attaches and loads it.
		AdMobManager.initBanner();
	}
	public static void Admob_InitInterstitial()
	{
		AdMobManager.initInterstitial();
	}
	public static void Admob_InitRewardVideoAds()
	{
		AdMobManager.initRewardVideo();
	}
	public static void Admob_HideBanner()
	{
		AdMobManager.hideBanner();
	}
	
	public static void Admob_ShowBanner(int position)
	{
		// position takes the codes AdMobManager.showBanner maps: 0 to 2 along the top (center,
		// left, right), 3 to 5 along the bottom in the same order, 6 for the screen center.
		AdMobManager.showBanner(position);
	}
	
	public static void Admob_LoadInterstitial()
	{
		AdMobManager.loadInterstitial();
	}
	
	public static void Admob_ShowInterstitial()
	{
		AdMobManager.showInterstitial();
	}
	
	public static void Admob_LoadRewardVideo()
	{
		AdMobManager.loadRewardVideo();
	}
	
	public static void Admob_ShowRewardVideo()
	{
		AdMobManager.showRewardVideo();
	}
	
	public static boolean Admob_CanShowRewardVideo()
	{
		// Returns AdMobManager's cached flag, which turns true in the loaded callback and false on
		// close or on a new load; no SDK call is made.
		return AdMobManager.canShowRewardVideo(); 
	}
	
	public static boolean Admob_IsFinishedRewardVideo()
	{
		return AdMobManager.isRewardVideoFinished(); 
	}
	
	public static void Admob_SetStatusIsFinishedRewardVideo(boolean _value)
	{
		// Either value also zeroes the coin amount, so call Admob_GetCoinRewardVideo before this.
		AdMobManager.setRewardVideoFinished(_value); 
	}
	
	public static int Admob_GetCoinRewardVideo()
	{
		return AdMobManager.getCoinReward(); 
	}
	
	
	
	
	// Chartboost
	public static void Chartboost_InitChartboost()
	{
		ChartboostManager.initChartboost();
	}
	
	public static void Chartboost_LoadInterstitial()
	{
		// ChartboostManager caches and shows at its single fixed location, so these load and show
		// calls all refer to the same slot.
		ChartboostManager.cacheInterstitial(); 
	}
	
	public static void Chartboost_ShowInterstitial()
	{
		ChartboostManager.showInterstitial(); 
	}
	
	public static void Chartboost_LoadRewardVideo()
	{
		ChartboostManager.cacheRewardVideo();
	}
	
	public static void Chartboost_ShowRewardVideo()
	{
		ChartboostManager.showRewardVideo(); 
	}
	
	
	public static void Chartboost_SetStatusShowingRewardVideo(boolean _value)
	{
		// Overrides the flag that ChartboostManager's delegate sets when a video is about to
		// display and clears when one is dismissed, closed or fails to load.
		ChartboostManager.setRewardVideoShowing(_value); 
	}
	public static void Chartboost_SetStatusIsFinishedRewardVideo(boolean _value)
	{
		// As with AdMob, either value also zeroes Chartboost's stored coin amount, so read
		// Chartboost_GetCoinRewardvideo first.
		ChartboostManager.setRewardVideoFinished(_value); 
	}
	
	public static boolean Chartboost_HasCachedRewardVideo()
	{
		// Unlike Admob_CanShowRewardVideo, this asks the Chartboost SDK directly instead of
		// reading a stored flag.
		return ChartboostManager.hasRewardVideo(); 
	} 
	
	public static boolean Chartboost_IsFinishedRewardVideo()
	{
		return ChartboostManager.isRewardVideoFinished(); 
	} 
	
	public static boolean Chartboost_IsShowingRewardVideo()
	{
		return ChartboostManager.isRewardVideoShowing(); 
	} 
	
	public static int Chartboost_GetCoinRewardvideo()
	{
		return ChartboostManager.getCoinReward();
	}
	
	
	
	//StartApp ========================================================
	public static void StartApp_InitAds()
	{
		StartAppAdManager.initStartApp();
	}
	public static void StartApp_HideBanner()
	{
		StartAppAdManager.hideBanner();
	}
	
	public static void StartApp_ShowBanner(int position)
	{
		StartAppAdManager.showBanner(position);
	}
	
	public static void StartApp_LoadInterstitial()
	{
		StartAppAdManager.loadInterstitial();
	}
	
	public static void StartApp_ShowInterstitial()
	{
		StartAppAdManager.showInterstitial();
	}
	
	public static void StartApp_LoadRewardVideo()
	{
		StartAppAdManager.loadRewardedVideo();
	}
	public static void StartApp_ShowRewardVideo()
	{
		StartAppAdManager.showRewardedVideo();
	}
	
	public static boolean StartApp_CanShowRewardVideo()
	{
		return StartAppAdManager.isRewardedVideoReady(); 
	}
	
	public static boolean StartApp_IsFinishedRewardVideo()
	{
		return StartAppAdManager.isRewardGranted(); 
	}
	
	public static void StartApp_SetStatusIsFinishedRewardVideo( boolean _value )
	{
		StartAppAdManager.setRewardGranted(_value); 
	}
	
	
	
	//FACEBOOK NATIVE ========================================================
	
	public static void LogIn()
	{
		SocialNetwork.logIn();
	}
	public static void LogOut()
	{
		SocialNetwork.logOut();
	}
	public static boolean IsLogIn()
	{
		return SocialNetwork.isLoggedIn();
	}
	public static void PostToWallByDialog(final String name, final String caption, final String description, final String link, 
			   							final String picture, final String source, final String actionName, final String actionLink, final String objectID)
	{
		SocialNetwork.postToWallByDialog(name, caption, description, link, picture, source, actionName, actionLink, objectID);
	}
	public static int GetLogInStatus()
	{
		return SocialNetwork.getLogInStatus();
	}
	public static int GetPostStatus()
	{
		return SocialNetwork.getPostStatus();
	}
	public static void SetLogInStatus(int _status)
	{
		SocialNetwork.setLogInStatus(_status);
	}
	public static void SetPostStatus(int _status)
	{
		SocialNetwork.setPostStatus(_status);
	}
	
	public static String GetUserName()
	{
		// Each of these getters fetches the user info from SocialNetwork anew; nothing is kept
		// here.
		return SocialNetwork.getUserInfo().getUserName();
	}
	
	public static String GetUserID()
	{
		return SocialNetwork.getUserInfo().getUserId();
	}
	
	public static String GetPhotoPath()
	{
		return SocialNetwork.getUserInfo().getPhotoPath();
	}
	
	// Open URL
	public static void OpenURL(final String _url)
	{
		AppActivity.openURL(_url);
	}
	
	public static String GetUUID()
	{
		// Returns a fresh random UUID on every call as a 36-character hyphenated string, so it
		// does not stay the same between calls.
		return UUID.randomUUID().toString();
	}
	
	public static void ExitGame()
	{
		AppActivity.exitGame();
	}
	
	// Encoding string
	public static String EncodeString(String _str)
	{
		String temp = "";
		try
		{
			// Form encoding turns spaces into + and escapes reserved characters, so "a b&c"
			// becomes "a+b%26c"; any exception, for example from a null input, leaves the empty
			// string.
			temp = URLEncoder.encode(_str, "UTF-8");
		}
		catch(Exception _e)
		{}
		
		return temp;
	}
	
	public static String DecodeString(String _str)
	{
		String temp = "";
		try
		{
			// Reverses EncodeString, so "a+b%26c" gives "a b&c"; a malformed escape such as "%zz"
			// throws IllegalArgumentException, and the empty string is returned instead.
			temp = URLDecoder.decode(_str, "UTF-8");
		}
		catch(Exception _e)
		{}
		
		return temp;
	}
	
	
	// OfferWall (SuperSonic)
	public static void SuperSonic_ShowOfferWall()
	{
		SupersonicOfferwall.showOfferwall();
	}
	
	public static void SuperSonic_SetReadyRewards(boolean _value)
	{
		SupersonicOfferwall.setOfferwallCredited(_value);
	}
	
	public static boolean SuperSonic_IsReadyRewards()
	{
		return SupersonicOfferwall.isOfferwallCredited();
	}
	
	public static int SuperSonic_GetCoinReward()
	{
		return SupersonicOfferwall.getCreditAmount();
	}
	
	// OfferWall (NativeX)
	public static void NativeX_ShowOfferWall()
	{
		NativeXAdManager.showStoreAd();
	}
	
	public static void NativeX_SetReadyRewards(boolean _value)
	{
		NativeXAdManager.setRewarded(_value);
	}
	
	public static boolean NativeX_IsReadyRewards()
	{
		return NativeXAdManager.isRewarded();
	}
	
	public static int NativeX_GetCoinReward()
	{
		return NativeXAdManager.getRewardAmount();
	}
}
