package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartboostTest {
    @After
    public void fillAgain() {
        Chartboost.fill = true;
    }

    @Test
    public void interstitialIsCachedThenShown() {
        Game.start();
        BridgeNative.Chartboost_InitChartboost();
        BridgeNative.Chartboost_LoadInterstitial();
        assertTrue(Chartboost.hasInterstitial("Default"));
        BridgeNative.Chartboost_ShowInterstitial();
        assertFalse(Chartboost.hasInterstitial("Default"));
    }

    @Test
    public void rewardVideoPaysItsCoinsUntilCleared() {
        Game.start();
        BridgeNative.Chartboost_InitChartboost();
        BridgeNative.Chartboost_LoadRewardVideo();
        assertTrue(BridgeNative.Chartboost_HasCachedRewardVideo());

        BridgeNative.Chartboost_ShowRewardVideo();
        assertTrue(BridgeNative.Chartboost_IsFinishedRewardVideo());
        assertEquals(Chartboost.reward, BridgeNative.Chartboost_GetCoinRewardvideo());
        assertFalse(BridgeNative.Chartboost_IsShowingRewardVideo());
        assertFalse(BridgeNative.Chartboost_HasCachedRewardVideo());

        BridgeNative.Chartboost_SetStatusShowingRewardVideo(true);
        assertTrue(BridgeNative.Chartboost_IsShowingRewardVideo());
        BridgeNative.Chartboost_SetStatusIsFinishedRewardVideo(false);
        assertFalse(BridgeNative.Chartboost_IsFinishedRewardVideo());
        assertEquals(0, BridgeNative.Chartboost_GetCoinRewardvideo());
    }

    @Test
    public void rewardVideoThatDoesNotFillIsNotShown() {
        Game.start();
        BridgeNative.Chartboost_InitChartboost();
        BridgeNative.Chartboost_SetStatusIsFinishedRewardVideo(false);
        BridgeNative.Chartboost_SetStatusShowingRewardVideo(true);
        Chartboost.fill = false;
        BridgeNative.Chartboost_LoadRewardVideo();
        assertFalse(BridgeNative.Chartboost_HasCachedRewardVideo());
        assertFalse(BridgeNative.Chartboost_IsShowingRewardVideo());
        BridgeNative.Chartboost_ShowRewardVideo();
        assertFalse(BridgeNative.Chartboost_IsFinishedRewardVideo());
    }
}
