// Stand-in for the Facebook SDK's feed dialog: no Facebook server is reached. Showing it publishes
// its parameters to the in-memory feed and answers with the new post's id, or answers with an
// error when its session is not open.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

import java.util.ArrayList;
import java.util.List;

public class WebDialog {
    /** The published posts, oldest first. */
    public static final List<Bundle> feed = new ArrayList<Bundle>();

    private final Session session;
    private final Bundle parameters;
    private final OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private WebDialog(Session session, Bundle parameters, OnCompleteListener listener) {
        this.session = session;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void show() {
        if (session == null || !session.isOpened()) {
            listener.onComplete(null, new FacebookException("Attempted to use a session that was not open."));
            return;
        }
        feed.add(new Bundle(parameters));
        Bundle values = new Bundle();
        // post_id is the post's 1-based place in feed, such as "1" for the first post, not an id
        // made by Facebook.
        values.putString("post_id", String.valueOf(feed.size()));
        listener.onComplete(values, null);
    }

    public static class FeedDialogBuilder {
        private final Session session;
        private final Bundle parameters;
        private OnCompleteListener listener;

        /**
         * context is unused here; the SDK shows its dialog in it.
         */
        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            this.session = session;
            this.parameters = parameters;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(session, parameters, listener);
        }
    }
}
