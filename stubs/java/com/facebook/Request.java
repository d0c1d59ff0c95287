// Stand-in for the Facebook SDK's Request: only the "me" request, answered from the session's
// signed-in account on the calling thread, or with no user when the session is not open.
package com.facebook;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import org.json.JSONException;
import org.json.JSONObject;

public class Request {
    private final Session session;
    private final GraphUserCallback callback;

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private Request(Session session, GraphUserCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request(session, callback);
    }

    public void executeAsync() {
        GraphUser user = null;
        if (session != null && session.isOpened()) {
            try {
                JSONObject me = new JSONObject().put("id", session.userId).put("name", session.userName);
                user = GraphObject.Factory.create(me, GraphUser.class);
            } catch (JSONException e) {
                throw new FacebookException(e.getMessage());
            }
        }
        // The Response is empty even when user is null, unlike the SDK's, whose getError reports
        // the failure.
        callback.onCompleted(user, new Response());
    }
}
