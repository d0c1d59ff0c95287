package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest {
    @After
    public void fillAgain() {
        InterstitialAd.fill = true;
        RewardedVideoAd.fill = true;
    }

    @Test
    public void bannerShowsAtItsPositionHidesAndShowsAgain() {
        AppActivity activity = Game.start();
        BridgeNative.Admob_InitAds();
        BridgeNative.Admob_ShowBanner(4);
        AdView banner = Game.shown(activity, AdView.class);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());

        BridgeNative.Admob_HideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertFalse(banner.isEnabled());
        BridgeNative.Admob_ShowBanner(4);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isEnabled());
    }

    @Test
    public void bannerPositionCodes() {
        AppActivity activity = Game.start();
        int[] gravities = { Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT,
                Gravity.CENTER, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY };
        for (int position = 0; position < gravities.length; position++) {
            BridgeNative.Admob_InitAds();
            BridgeNative.Admob_ShowBanner(position);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) Game.shown(activity, AdView.class).getLayoutParams();
            assertEquals("position " + position, gravities[position], params.gravity);
        }
    }

    @Test
    public void withoutNetworkNothingIsRequested() {
        AppActivity activity = Game.start();
        Game.network(activity, false);
        BridgeNative.Admob_InitAds();
        BridgeNative.Admob_ShowBanner(0);
        assertNull(Game.shown(activity, AdView.class));

        BridgeNative.Admob_InitRewardVideoAds();
        BridgeNative.Admob_LoadRewardVideo();
        assertFalse(BridgeNative.Admob_CanShowRewardVideo());
    }

    @Test
    public void interstitialLoadsAndShowsOnce() {
        Game.start();
        BridgeNative.Admob_InitInterstitial();
        int shown = InterstitialAd.shown;
        BridgeNative.Admob_LoadInterstitial();
        BridgeNative.Admob_ShowInterstitial();
        BridgeNative.Admob_ShowInterstitial();
        assertEquals(shown + 1, InterstitialAd.shown);
    }

    @Test
    public void interstitialThatDoesNotFillIsNotShownAndCanLoadAgain() {
        Game.start();
        BridgeNative.Admob_InitInterstitial();
        int shown = InterstitialAd.shown;
        InterstitialAd.fill = false;
        BridgeNative.Admob_LoadInterstitial();
        BridgeNative.Admob_ShowInterstitial();
        assertEquals(shown, InterstitialAd.shown);

        InterstitialAd.fill = true;
        BridgeNative.Admob_LoadInterstitial();
        BridgeNative.Admob_ShowInterstitial();
        assertEquals(shown + 1, InterstitialAd.shown);
    }

    @Test
    public void rewardVideoPaysItsCoinsUntilCleared() {
        Game.start();
        BridgeNative.Admob_InitRewardVideoAds();
        BridgeNative.Admob_LoadRewardVideo();
        assertTrue(BridgeNative.Admob_CanShowRewardVideo());

        BridgeNative.Admob_ShowRewardVideo();
        assertTrue(BridgeNative.Admob_IsFinishedRewardVideo());
        assertEquals(RewardedVideoAd.reward, BridgeNative.Admob_GetCoinRewardVideo());
        assertFalse(BridgeNative.Admob_CanShowRewardVideo());

        BridgeNative.Admob_SetStatusIsFinishedRewardVideo(false);
        assertFalse(BridgeNative.Admob_IsFinishedRewardVideo());
        assertEquals(0, BridgeNative.Admob_GetCoinRewardVideo());
    }

    @Test
    public void rewardVideoThatDoesNotFillCannotShowAndCanLoadAgain() {
        Game.start();
        BridgeNative.Admob_InitRewardVideoAds();
        BridgeNative.Admob_SetStatusIsFinishedRewardVideo(false);
        RewardedVideoAd.fill = false;
        BridgeNative.Admob_LoadRewardVideo();
        assertFalse(BridgeNative.Admob_CanShowRewardVideo());
        BridgeNative.Admob_ShowRewardVideo();
        assertFalse(BridgeNative.Admob_IsFinishedRewardVideo());

        RewardedVideoAd.fill = true;
        BridgeNative.Admob_LoadRewardVideo();
        assertTrue(BridgeNative.Admob_CanShowRewardVideo());
        BridgeNative.Admob_ShowRewardVideo();
    }
}
