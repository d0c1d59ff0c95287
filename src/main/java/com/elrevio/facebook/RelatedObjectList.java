/*
 * GraphObject view whose getRelatedObjects returns a typed list of GraphObjects.
 */
package com.elrevio.facebook;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphObjectList;

interface RelatedObjectList extends GraphObject {
    GraphObjectList<GraphObject> getRelatedObjects();
}
