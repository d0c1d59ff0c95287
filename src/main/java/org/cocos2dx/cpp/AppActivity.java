package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elrevio.facebook.SocialNetwork;

/**
 * The activity Android starts. It hands itself to every manager, starts the offerwalls and passes
 * its lifecycle on to AdMob. BridgeNative reaches it through openURL and exitGame.
 */
public class AppActivity extends Activity {
	private static AppActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		AdMobManager.setActivity(this);
		ChartboostManager.setActivity(this);
		StartAppAdManager.setActivity(this);
		SocialNetwork.setActivity(this);
		NativeXAdManager.createSession(this);
		SupersonicOfferwall.initOfferwall(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdMobManager.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdMobManager.onPause();
	}

	@Override
	protected void onDestroy() {
		AdMobManager.onDestroy();
		super.onDestroy();
	}

	public static void openURL(String url) {
		instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void exitGame() {
		instance.finish();
	}
}
