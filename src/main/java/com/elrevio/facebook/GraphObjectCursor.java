package com.elrevio.facebook;

import android.database.CursorIndexOutOfBoundsException;

import com.facebook.model.GraphObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

public class GraphObjectCursor<T extends GraphObject> {
    private boolean changed;
    private boolean closed;
    private boolean more;
    private ArrayList<UserRow> objects;
    private int position;

    /**
     * Position -1 means before the first row.
     */
    GraphObjectCursor() {
        this.objects = null;
        this.position = -1;
        this.closed = false;
        this.more = false;
        this.changed = false;
        this.objects = new ArrayList();
    }

    GraphObjectCursor(GraphObjectCursor<T> graphObjectCursor) {
        this.objects = null;
        this.position = -1;
        this.closed = false;
        this.more = false;
        this.changed = false;
        this.position = graphObjectCursor.position;
        this.closed = graphObjectCursor.closed;
        this.more = graphObjectCursor.more;
        // The new list shares the same UserRow objects, so row edits show in both cursors.
        this.objects = new ArrayList();
        this.objects.addAll(graphObjectCursor.objects);
        this.changed = graphObjectCursor.changed;
    }

    /**
     * Appends one row per object in collection order. The changed flag is sticky: it is only ORed
     * in here and cleared by setChanged(false).
     */
    public void addObjects(Collection<T> collection, boolean changed) {
        this.objects.size();
        for (GraphObject object : collection) {
            UserRow createRow = RowFactory.createRow();
            this.objects.add(createRow);
            createRow.setName(SocialNetwork.getName(object));
            createRow.setName(SocialNetwork.getDisplayName(object));
            createRow.setEmail(SocialNetwork.getEmail(object));
            createRow.setPhone(SocialNetwork.getPhone(object));
            createRow.setTitle(SocialNetwork.getTitle(object));
            createRow.setLocation(SocialNetwork.getLocation(object));
            createRow.setStatus(SocialNetwork.getStatus(object));
            URL url = SocialNetwork.getProfileUrl(object);
            // The profile URL is registered under the object's location value.
            SocialNetwork.registerProfileUrl(SocialNetwork.getLocation(object), url);
            createRow.setProfileUrl(url);
            SocialNetwork.registerRow(createRow);
        }
        this.changed |= changed;
    }

    /**
     * Entries without a "user" key are skipped, so size() can grow by less than collection.size().
     */
    public void addScores(Collection<T> collection, boolean changed) {
        this.objects.size();
        for (GraphObject object : collection) {
            System.out.println("Facebook: addGraphObjectsFromScores: score: " + object.getProperty("score"));
            if (object.asMap().containsKey("user")) {
                UserRow createRow = RowFactory.createRow();
                this.objects.add(createRow);
                // Score stays 0 when the key is absent or null; a present value must be an Integer
                // or the cast throws ClassCastException.
                if (object.asMap().containsKey("score")) {
                    Object property = object.getProperty("score");
                    if (property != null) {
                        createRow.setScore(((Integer) property).intValue());
                    }
                }
                GraphObject user = object.getPropertyAs("user", GraphObject.class);
                createRow.setName(SocialNetwork.getName(user));
                createRow.setName(SocialNetwork.getDisplayName(user));
                createRow.setEmail(SocialNetwork.getEmail(user));
                createRow.setPhone(SocialNetwork.getPhone(user));
                createRow.setTitle(SocialNetwork.getTitle(user));
                createRow.setLocation(SocialNetwork.getLocation(user));
                createRow.setStatus(SocialNetwork.getStatus(user));
                URL url = SocialNetwork.getProfileUrl(user);
                SocialNetwork.registerProfileUrl(SocialNetwork.getLocation(user), url);
                createRow.setProfileUrl(url);
                SocialNetwork.registerRow(createRow);
            }
        }
        this.changed |= changed;
    }

    public boolean isChanged() {
        return this.changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isMore() {
        return this.more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int size() {
        return this.objects.size();
    }

    public void setClosed() {
        this.closed = true;
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Valid indexes are 0 to size()-1; anything else throws, so -1 cannot be read.
     */
    public UserRow getRow(int i) {
        if (i < 0) {
            throw new CursorIndexOutOfBoundsException("Before first object.");
        } else if (i < this.objects.size()) {
            return (UserRow) this.objects.get(i);
        } else {
            throw new CursorIndexOutOfBoundsException("After last object.");
        }
    }

    /**
     * Same bounds as getRow; the row is changed in place.
     */
    public void setRowScore(int i, int score) {
        if (i < 0) {
            throw new CursorIndexOutOfBoundsException("Before first object.");
        } else if (i < this.objects.size()) {
            UserRow userRow = (UserRow) this.objects.get(i);
            userRow.setScore(score);
        } else {
            throw new CursorIndexOutOfBoundsException("After last object.");
        }
    }
}
