/*
 * Immutable wrapper for one loading flag, compared and hashed by that flag alone.
 */
package com.valdetec.customer.model.ui;

public final class StoreLoading {
    private final boolean storeLoading;

    public StoreLoading(boolean storeLoading) {
        this.storeLoading = storeLoading;
    }

    public boolean equals(Object obj) {
        // Null or any other type gives false; otherwise equal exactly when the flags match.
        if (!(obj instanceof StoreLoading) || this.storeLoading != ((StoreLoading) obj).storeLoading) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1 for true and 0 for false, consistent with equals.
        return this.storeLoading ? 1 : 0;
    }

    public String toString() {
        return "StoreLoading(storeLoading=" + this.storeLoading + ")";
    }
}
