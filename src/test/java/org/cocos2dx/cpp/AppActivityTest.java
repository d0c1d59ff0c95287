package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.jirbo.adcolony.AdColony;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startHandsOverTheActivityStartsOfferwallsAndPassesOnTheLifecycle() {
        ActivityController<AppActivity> controller = Game.launch();
        AppActivity activity = controller.get();
        assertSame(activity, AdColony.getActivity());
        assertTrue(MonetizationManager.isAdReady(NativeXAdPlacement.Store_Open));
        assertTrue(SupersonicFactory.getInstance().isOfferwallAvailable());

        BridgeNative.Admob_InitAds();
        BridgeNative.Admob_ShowBanner(3);
        AdView banner = Game.shown(activity, AdView.class);
        controller.pause();
        assertTrue(banner.isPaused());
        assertNull(AdColony.getActivity());
        controller.resume();
        assertFalse(banner.isPaused());
        assertSame(activity, AdColony.getActivity());
    }

    @Test
    public void openUrlStartsTheBrowserAndExitGameFinishes() {
        AppActivity activity = Game.start();
        BridgeNative.OpenURL("https://example.com/game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/game", intent.getDataString());

        BridgeNative.ExitGame();
        assertTrue(activity.isFinishing());
    }
}
