package com.elrevio.facebook;

import com.facebook.model.GraphObject;

import java.util.Collection;

/**
 * Adds each loaded page to its cursor and hands both to the listener.
 */
public class GraphObjectLoader<T extends GraphObject> {
    private final ObjectLoadListener<T> listener;
    private final GraphObjectCursor<T> cursor = new GraphObjectCursor<T>();

    public GraphObjectLoader(ObjectLoadListener<T> listener) {
        this.listener = listener;
    }

    /** A page of graph or user objects. */
    public void onObjectsLoaded(Collection<T> objects, boolean changed) {
        cursor.addObjects(objects, changed);
        listener.onLoaded(this, cursor);
    }

    /** A page of score entries. */
    public void onScoresLoaded(Collection<T> scores, boolean changed) {
        cursor.addScores(scores, changed);
        listener.onLoaded(this, cursor);
    }
}
