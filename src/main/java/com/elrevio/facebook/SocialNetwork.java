package com.elrevio.facebook;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Facebook login, user info and feed posts for the native code, which polls the statuses below
 * and resets them. All state is static; setActivity must run first.
 */
public class SocialNetwork {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;

    private static Activity activity;
    private static int logInStatus = STATUS_NONE;
    private static int postStatus = STATUS_NONE;
    private static UserInfo userInfo = new UserInfo("", "");

    private static final HashMap<String, URL> profileUrls = new HashMap<String, URL>();
    private static final ArrayList<UserRow> rows = new ArrayList<UserRow>();

    private static Session.StatusCallback statusCallback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            if (session.isOpened()) {
                requestUserInfo(session);
            } else if (state == SessionState.CLOSED_LOGIN_FAILED) {
                logInStatus = STATUS_FAILED;
            }
        }
    };

    /**
     * The signed-in user's name and id; both are empty while nobody is signed in.
     */
    public static class UserInfo {
        private final String userName;
        private final String userId;

        UserInfo(String userName, String userId) {
            this.userName = userName;
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        /** The address of the profile picture, or "" without a user. */
        public String getPhotoPath() {
            return userId.isEmpty() ? "" : "https://graph.facebook.com/" + userId + "/picture?type=large";
        }
    }

    public static void setActivity(Activity activity) {
        SocialNetwork.activity = activity;
    }

    public static void logIn() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (isLoggedIn()) {
                    logInStatus = STATUS_SUCCESS;
                } else {
                    Session.openActiveSession(activity, true, statusCallback);
                }
            }
        });
    }

    private static void requestUserInfo(Session session) {
        Request.newMeRequest(session, new Request.GraphUserCallback() {
            @Override
            public void onCompleted(GraphUser user, Response response) {
                if (user != null) {
                    userInfo = new UserInfo(user.getName(), user.getId());
                    logInStatus = STATUS_SUCCESS;
                } else {
                    logInStatus = STATUS_FAILED;
                }
            }
        }).executeAsync();
    }

    public static void logOut() {
        Session session = Session.getActiveSession();
        if (session != null) {
            session.closeAndClearTokenInformation();
        }
        userInfo = new UserInfo("", "");
    }

    public static boolean isLoggedIn() {
        Session session = Session.getActiveSession();
        return session != null && session.isOpened();
    }

    public static int getLogInStatus() {
        return logInStatus;
    }

    public static void setLogInStatus(int status) {
        logInStatus = status;
    }

    public static int getPostStatus() {
        return postStatus;
    }

    public static void setPostStatus(int status) {
        postStatus = status;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void postToWallByDialog(final String name, final String caption, final String description, final String link,
            final String picture, final String source, final String actionName, final String actionLink, final String objectID) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Bundle params = new Bundle();
                params.putString("name", name);
                params.putString("caption", caption);
                params.putString("description", description);
                params.putString("link", link);
                params.putString("picture", picture);
                params.putString("source", source);
                params.putString("actions", "{\"name\":" + JSONObject.quote(actionName)
                        + ",\"link\":" + JSONObject.quote(actionLink) + "}");
                params.putString("object_attachment", objectID);
                new WebDialog.FeedDialogBuilder(activity, Session.getActiveSession(), params)
                        .setOnCompleteListener(new WebDialog.OnCompleteListener() {
                            @Override
                            public void onComplete(Bundle values, FacebookException error) {
                                // A cancel answers without a post id.
                                if (error == null && values != null && values.getString("post_id") != null) {
                                    postStatus = STATUS_SUCCESS;
                                } else {
                                    postStatus = STATUS_FAILED;
                                }
                            }
                        }).build().show();
            }
        });
    }

    private static String getString(GraphObject object, String property) {
        Object value = object.getProperty(property);
        return value == null ? "" : value.toString();
    }

    public static String getName(GraphObject object) {
        return getString(object, "name");
    }

    /** Falls back to the name when display_name is absent. */
    public static String getDisplayName(GraphObject object) {
        String displayName = getString(object, "display_name");
        return displayName.isEmpty() ? getName(object) : displayName;
    }

    public static String getEmail(GraphObject object) {
        return getString(object, "email");
    }

    public static String getPhone(GraphObject object) {
        return getString(object, "phone");
    }

    public static String getTitle(GraphObject object) {
        return getString(object, "title");
    }

    public static String getLocation(GraphObject object) {
        return getString(object, "location");
    }

    public static String getStatus(GraphObject object) {
        return getString(object, "status");
    }

    /** The URL of the "link" property, or null when it is absent or malformed. */
    public static URL getProfileUrl(GraphObject object) {
        try {
            return new URL(getString(object, "link"));
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static void registerProfileUrl(String key, URL url) {
        profileUrls.put(key, url);
    }

    public static void registerRow(UserRow row) {
        rows.add(row);
    }
}
