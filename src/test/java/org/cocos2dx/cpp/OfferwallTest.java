package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nativex.monetization.MonetizationManager;
import com.supersonic.mediationsdk.sdk.Supersonic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferwallTest {
    @After
    public void fillAgain() {
        Supersonic.fill = true;
        MonetizationManager.fill = true;
        MonetizationManager.reward = 10;
    }

    @Test
    public void supersonicCreditsUntilCleared() {
        Game.start();
        BridgeNative.SuperSonic_ShowOfferWall();
        assertTrue(BridgeNative.SuperSonic_IsReadyRewards());
        assertEquals(Supersonic.reward, BridgeNative.SuperSonic_GetCoinReward());
        BridgeNative.SuperSonic_SetReadyRewards(false);
        assertFalse(BridgeNative.SuperSonic_IsReadyRewards());
    }

    @Test
    public void supersonicWithoutOffersCreditsNothing() {
        Game.start();
        BridgeNative.SuperSonic_SetReadyRewards(false);
        Supersonic.fill = false;
        BridgeNative.SuperSonic_ShowOfferWall();
        assertFalse(BridgeNative.SuperSonic_IsReadyRewards());
    }

    @Test
    public void nativeXRewardsAndFetchesTheNextAd() {
        Game.start();
        MonetizationManager.reward = 12.5;
        BridgeNative.NativeX_ShowOfferWall();
        assertTrue(BridgeNative.NativeX_IsReadyRewards());
        assertEquals(12, BridgeNative.NativeX_GetCoinReward());
        BridgeNative.NativeX_SetReadyRewards(false);
        assertFalse(BridgeNative.NativeX_IsReadyRewards());

        BridgeNative.NativeX_ShowOfferWall();
        assertTrue(BridgeNative.NativeX_IsReadyRewards());
    }

    @Test
    public void nativeXWithoutAnAdRewardsNothing() {
        MonetizationManager.fill = false;
        Game.start();
        BridgeNative.NativeX_SetReadyRewards(false);
        BridgeNative.NativeX_ShowOfferWall();
        assertFalse(BridgeNative.NativeX_IsReadyRewards());
    }
}
