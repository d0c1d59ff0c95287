/*
 * Turns Facebook GraphObjects into UserRow entries and appends them to an ordered list, either
 * straight from user objects or from score entries that wrap a nested "user" object. Each row it
 * builds is also registered with SocialNetwork, along with its profile URL. The changed, more and
 * closed flags are plain state that callers set and read. Rows are read or rescored by index, with
 * cursor-style bounds exceptions.
 */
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

    GraphObjectCursor() {
        this.position = -1;
        this.closed = false;
        this.more = false;
        this.changed = false;
        this.objects = new ArrayList<UserRow>();
    }

    /**
     * The list is new, but the UserRow objects are shared, so a setRowScore call on the copy also
     * changes the row that the original holds.
     */
    GraphObjectCursor(GraphObjectCursor<T> graphObjectCursor) {
        this.position = graphObjectCursor.position;
        this.closed = graphObjectCursor.closed;
        this.more = graphObjectCursor.more;
        this.objects = new ArrayList<UserRow>();
        this.objects.addAll(graphObjectCursor.objects);
        this.changed = graphObjectCursor.changed;
    }

    /**
     * Each row is added to the list before its fields are filled in, and the profile URL is
     * registered under the object's location as well as being stored on the row.
     */
    public void addObjects(Collection<T> collection, boolean changed) {
        for (GraphObject object : collection) {
            UserRow row = RowFactory.createRow();
            this.objects.add(row);
            row.setName(SocialNetwork.getName(object));
            row.setName(SocialNetwork.getDisplayName(object));
            row.setEmail(SocialNetwork.getEmail(object));
            row.setPhone(SocialNetwork.getPhone(object));
            row.setTitle(SocialNetwork.getTitle(object));
            row.setLocation(SocialNetwork.getLocation(object));
            row.setStatus(SocialNetwork.getStatus(object));
            URL url = SocialNetwork.getProfileUrl(object);
            SocialNetwork.registerProfileUrl(SocialNetwork.getLocation(object), url);
            row.setProfileUrl(url);
            SocialNetwork.registerRow(row);
        }
        // The flag is OR-accumulated, so passing false never clears it; only setChanged(false)
        // does.
        this.changed |= changed;
    }

    /**
     * Entries lacking a "user" key only get printed and produce no row.
     */
    public void addScores(Collection<T> collection, boolean changed) {
        for (GraphObject object : collection) {
            System.out.println("Facebook: addGraphObjectsFromScores: score: " + object.getProperty("score"));
            if (object.asMap().containsKey("user")) {
                UserRow row = RowFactory.createRow();
                this.objects.add(row);
                if (object.asMap().containsKey("score")) {
                    // A non-null score is cast to Integer, so any other type throws
                    // ClassCastException; a null score leaves the row's default of 0.
                    Object property = object.getProperty("score");
                    if (property != null) {
                        row.setScore(((Integer) property).intValue());
                    }
                }
                // All profile fields come from the nested user object, not from the score entry
                // itself.
                GraphObject user = object.getPropertyAs("user", GraphObject.class);
                row.setName(SocialNetwork.getName(user));
                row.setName(SocialNetwork.getDisplayName(user));
                row.setEmail(SocialNetwork.getEmail(user));
                row.setPhone(SocialNetwork.getPhone(user));
                row.setTitle(SocialNetwork.getTitle(user));
                row.setLocation(SocialNetwork.getLocation(user));
                row.setStatus(SocialNetwork.getStatus(user));
                URL url = SocialNetwork.getProfileUrl(user);
                SocialNetwork.registerProfileUrl(SocialNetwork.getLocation(user), url);
                row.setProfileUrl(url);
                SocialNetwork.registerRow(row);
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
     * With 3 rows, i = 3 throws "After last object." and i = -1 throws "Before first object."
     */
    public UserRow getRow(int i) {
        if (i < 0) {
            throw new CursorIndexOutOfBoundsException("Before first object.");
        } else if (i < this.objects.size()) {
            return this.objects.get(i);
        } else {
            throw new CursorIndexOutOfBoundsException("After last object.");
        }
    }

    /**
     * Uses the same bounds rules as getRow and changes the stored row in place.
     */
    public void setRowScore(int i, int score) {
        if (i < 0) {
            throw new CursorIndexOutOfBoundsException("Before first object.");
        } else if (i < this.objects.size()) {
            this.objects.get(i).setScore(score);
        } else {
            throw new CursorIndexOutOfBoundsException("After last object.");
        }
    }
}
