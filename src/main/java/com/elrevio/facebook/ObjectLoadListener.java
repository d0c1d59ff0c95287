/*
 * Callback interface that receives a GraphObjectLoader together with the GraphObjectCursor it
 * produced.
 */
package com.elrevio.facebook;

import com.facebook.model.GraphObject;

public interface ObjectLoadListener<T extends GraphObject> {
    void onLoaded(GraphObjectLoader<T> loader, GraphObjectCursor<T> graphObjectCursor);
}
