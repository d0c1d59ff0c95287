package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.elrevio.facebook.SocialNetwork;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private static void logIn(String id, String name) {
        Game.start();
        BridgeNative.LogOut();
        BridgeNative.SetLogInStatus(SocialNetwork.STATUS_NONE);
        Session.accountId = id;
        Session.accountName = name;
        BridgeNative.LogIn();
    }

    @After
    public void noAccount() {
        BridgeNative.LogOut();
        Session.accountId = null;
        Session.accountName = null;
    }

    @Test
    public void logInFillsTheUserInfoAndLogOutEmptiesIt() {
        logIn("1001", "Mai Tran");
        assertEquals(SocialNetwork.STATUS_SUCCESS, BridgeNative.GetLogInStatus());
        assertTrue(BridgeNative.IsLogIn());
        assertEquals("Mai Tran", BridgeNative.GetUserName());
        assertEquals("1001", BridgeNative.GetUserID());
        assertEquals("https://graph.facebook.com/1001/picture?type=large", BridgeNative.GetPhotoPath());

        BridgeNative.SetLogInStatus(SocialNetwork.STATUS_NONE);
        BridgeNative.LogIn();
        assertEquals(SocialNetwork.STATUS_SUCCESS, BridgeNative.GetLogInStatus());

        BridgeNative.LogOut();
        assertFalse(BridgeNative.IsLogIn());
        assertEquals("", BridgeNative.GetUserName());
        assertEquals("", BridgeNative.GetUserID());
        assertEquals("", BridgeNative.GetPhotoPath());
    }

    @Test
    public void logInWithoutAnAccountFails() {
        logIn(null, null);
        assertEquals(SocialNetwork.STATUS_FAILED, BridgeNative.GetLogInStatus());
        assertFalse(BridgeNative.IsLogIn());
        assertEquals("", BridgeNative.GetUserName());
    }

    @Test
    public void postToWallPublishesTheDialogsFields() throws Exception {
        logIn("1001", "Mai Tran");
        BridgeNative.SetPostStatus(SocialNetwork.STATUS_NONE);
        BridgeNative.PostToWallByDialog("Name", "Caption", "Description", "https://example.com/l", "https://example.com/p.png",
                "https://example.com/s.mp4", "Play", "https://example.com/play", "555");
        assertEquals(SocialNetwork.STATUS_SUCCESS, BridgeNative.GetPostStatus());

        Bundle post = WebDialog.feed.get(WebDialog.feed.size() - 1);
        String[] keys = { "name", "caption", "description", "link", "picture", "source", "object_attachment" };
        String[] values = { "Name", "Caption", "Description", "https://example.com/l", "https://example.com/p.png",
                "https://example.com/s.mp4", "555" };
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], post.getString(keys[i]));
        }
        JSONObject action = new JSONObject(post.getString("actions"));
        assertEquals("Play", action.getString("name"));
        assertEquals("https://example.com/play", action.getString("link"));
    }

    @Test
    public void postWhileLoggedOutFails() {
        logIn(null, null);
        int posts = WebDialog.feed.size();
        BridgeNative.SetPostStatus(SocialNetwork.STATUS_NONE);
        BridgeNative.PostToWallByDialog("Name", "Caption", "Description", "https://example.com/l", "", "", "", "", "");
        assertEquals(SocialNetwork.STATUS_FAILED, BridgeNative.GetPostStatus());
        assertEquals(posts, WebDialog.feed.size());
    }
}
