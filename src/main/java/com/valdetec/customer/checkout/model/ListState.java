/*
 * Mutable holder of a title, an offset, a limit, a tag and an enabled flag. Every field starts at
 * its Java default (null, 0 or false) until a setter runs.
 */
package com.valdetec.customer.checkout.model;

public final class ListState {
    private String title;
    private int offset;
    private int limit;
    private String tag;
    private boolean enabled;

    public final String getTitle() {
        return this.title;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getTag() {
        return this.tag;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    // Kotlin callers read and write this as the property enabled.
    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setTitle(String title){
        this.title = title;
    }

    public final void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    /**
     * Stored as given; nothing here checks that offset or limit stay non-negative or that offset
     * stays below any total.
     */
    public final void setOffset(int offset){
        this.offset = offset;
    }

    public final void setLimit(int limit){
        this.limit = limit;
    }

    public final void setTag(String tag){
        this.tag = tag;
    }
}
