/*
 * Holds one person's profile fields, set through setters. Every text field starts non-null, while
 * photo, tags and profileUrl start null. Only name, location and profile URL have getters.
 */
package com.elrevio.facebook;

import android.graphics.Bitmap;

import java.net.URL;

public class UserRow {
    private String status;
    private String location;
    private String email;
    private String name;
    private String city;
    private Bitmap photo;
    private URL profileUrl;
    private int score;
    private boolean selected;
    private String title;
    private Reference[] tags;
    private String phone;
    private String bio;

    public UserRow() {
        this.city = "";
        this.name = "";
        this.bio = "";
        this.email = "";
        this.phone = "";
        this.title = "";
        this.location = "";
        this.status = "";
        this.photo = null;
        this.selected = false;
        this.score = 0;
        this.tags = null;
        this.profileUrl = null;
    }

    public String getName() {
        return this.name;
    }

    public String getLocation() {
        return this.location;
    }

    /**
     * This throws NullPointerException if setProfileUrl was never called or was given null,
     * because profileUrl starts null.
     */
    public String getProfileUrl() {
        return this.profileUrl.toString();
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * The array reference is stored as given, so later changes the caller makes to it show
     * through.
     */
    public void setTags(Reference[] tags) {
        this.tags = tags;
    }

    public void setProfileUrl(URL url) {
        this.profileUrl = url;
    }

    /**
     * Key, type and value triple used as a tag entry; its fields are public and start non-null.
     */
    public static class Reference {
        public String key = "";
        public String type = "";
        public String value = "";
    }
}
