/*
 * Mutable filter settings: a count, a rating, an enabled flag and a list of tags, each read and
 * written through plain accessors, with Java defaults until set.
 */
package com.valdetec.customer.checkout.model;

import java.util.ArrayList;

public class FilterState {

    private int count;
    private float rating;
    private boolean enabled;
    private ArrayList<String> tags;

    public float getRating() {
        return rating;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this state; it
     * is null until setTags runs.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Kotlin callers read and write this as the property enabled.
    public boolean getEnabled() {
        return enabled;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPriority(int priority) {
    }

    public void setCount(int count) {
        this.count = count;
    }
}
