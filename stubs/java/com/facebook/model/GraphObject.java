// Stand-in for the Facebook SDK's GraphObject: a view of a JSON object from the graph, made by
// its Factory.
package com.facebook.model;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public interface GraphObject {
    Object getProperty(String propertyName);

    <T extends GraphObject> T getPropertyAs(String propertyName, Class<T> graphObjectClass);

    Map<String, Object> asMap();

    final class Factory {
        private Factory() {
        }

        /** Wraps json; graphObjectClass is GraphObject or GraphUser. */
        public static <T extends GraphObject> T create(JSONObject json, Class<T> graphObjectClass) {
            // Any other interface fails the cast, unlike the SDK, which builds a proxy for any
            // GraphObject subinterface.
            return graphObjectClass.cast(new JsonGraphObject(json));
        }
    }

    final class JsonGraphObject implements GraphUser {
        private final JSONObject json;

        JsonGraphObject(JSONObject json) {
            this.json = json;
        }

        @Override
        public Object getProperty(String propertyName) {
            Object value = json.opt(propertyName);
            return value == JSONObject.NULL ? null : value;
        }

        @Override
        public <T extends GraphObject> T getPropertyAs(String propertyName, Class<T> graphObjectClass) {
            JSONObject value = json.optJSONObject(propertyName);
            return value == null ? null : Factory.create(value, graphObjectClass);
        }

        @Override
        public Map<String, Object> asMap() {
            // A detached copy, unlike the SDK's asMap, which is backed by the object.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Iterator<String> keys = json.keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, getProperty(key));
            }
            return map;
        }

        @Override
        public String getId() {
            return (String) getProperty("id");
        }

        @Override
        public String getName() {
            return (String) getProperty("name");
        }
    }
}
