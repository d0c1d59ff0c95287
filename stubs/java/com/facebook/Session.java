// Stand-in for the Facebook SDK's Session: no Facebook server is reached. Opening signs in the
// account set in the static settings accountId and accountName; with no accountId set, login fails.
package com.facebook;

import android.app.Activity;

public class Session {
    /** The id of the account that a login signs in, or null for none. */
    public static String accountId;
    /** The name of that account. */
    public static String accountName;

    private static Session activeSession;

    private SessionState state = SessionState.CREATED;
    private StatusCallback callback;
    String userId;
    String userName;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    /**
     * allowLoginUI is ignored here, and callback runs before this returns; the SDK, when
     * allowLoginUI is false and no token is cached, returns null without opening.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        Session session = new Session();
        session.callback = callback;
        activeSession = session;
        if (accountId == null) {
            session.setState(SessionState.CLOSED_LOGIN_FAILED, new FacebookException("Log in attempt failed."));
        } else {
            session.userId = accountId;
            session.userName = accountName;
            session.setState(SessionState.OPENED, null);
        }
        return session;
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public void closeAndClearTokenInformation() {
        userId = null;
        userName = null;
        setState(SessionState.CLOSED, null);
    }

    private void setState(SessionState newState, Exception exception) {
        state = newState;
        if (callback != null) {
            callback.call(this, newState, exception);
        }
    }
}
