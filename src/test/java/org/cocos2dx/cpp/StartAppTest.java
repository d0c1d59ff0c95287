/*
 * Checks, under Robolectric, the StartApp bridge calls that a started game makes: the banner's
 * gravity and visibility, the StartAppAd.shown count, and the reward video's finished flag. Each
 * test calls Game.start and then StartApp_InitAds before any other bridge call. All tests share
 * the static StartAppAd.fill, so fillAgain sets it back to true after each one.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    /**
     * Runs even after a failure, so a no-fill setting never leaks into the next test.
     */
    @After
    public void fillAgain() {
        StartAppAd.fill = true;
    }

    @Test
    public void bannerShowsAtItsPositionHidesAndShowsAgain() {
        AppActivity activity = Game.start();
        BridgeNative.StartApp_InitAds();
        BridgeNative.StartApp_ShowBanner(5);
        Banner banner = Game.shown(activity, Banner.class);
        // Position 5 is expected to mean bottom right.
        assertEquals(Gravity.RIGHT | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        // The same Banner stays in the layout, so the reference taken above still sees the second
        // show.
        BridgeNative.StartApp_HideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertFalse(banner.isEnabled());
        BridgeNative.StartApp_ShowBanner(5);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isEnabled());
    }

    @Test
    public void interstitialLoadsAndShows() {
        Game.start();
        BridgeNative.StartApp_InitAds();
        // shown is static and grows across tests, so it is checked against its count before this
        // load.
        int shown = StartAppAd.shown;
        BridgeNative.StartApp_LoadInterstitial();
        BridgeNative.StartApp_ShowInterstitial();
        assertEquals(shown + 1, StartAppAd.shown);
    }

    @Test
    public void rewardVideoIsGrantedUntilCleared() {
        Game.start();
        BridgeNative.StartApp_InitAds();
        BridgeNative.StartApp_LoadRewardVideo();
        assertTrue(BridgeNative.StartApp_CanShowRewardVideo());
        BridgeNative.StartApp_ShowRewardVideo();
        assertTrue(BridgeNative.StartApp_IsFinishedRewardVideo());
        BridgeNative.StartApp_SetStatusIsFinishedRewardVideo(false);
        assertFalse(BridgeNative.StartApp_IsFinishedRewardVideo());
    }

    @Test
    public void rewardVideoThatDoesNotFillIsNotShown() {
        Game.start();
        BridgeNative.StartApp_InitAds();
        // Cleared first so the last assertion shows that the failed show set nothing.
        BridgeNative.StartApp_SetStatusIsFinishedRewardVideo(false);
        StartAppAd.fill = false;
        BridgeNative.StartApp_LoadRewardVideo();
        assertFalse(BridgeNative.StartApp_CanShowRewardVideo());
        BridgeNative.StartApp_ShowRewardVideo();
        assertFalse(BridgeNative.StartApp_IsFinishedRewardVideo());
    }
}
