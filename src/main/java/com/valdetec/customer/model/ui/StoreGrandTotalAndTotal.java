/*
 * Immutable pair of a GrandTotal and an int total, compared and hashed over both. The constructor
 * rejects a null GrandTotal, and equals relies on GrandTotal's own equals.
 */
package com.valdetec.customer.model.ui;

import com.valdetec.customer.data.model.api.CartResponse.GrandTotal;

import kotlin.jvm.internal.Intrinsics;

public final class StoreGrandTotalAndTotal {
    private final GrandTotal grandTotalAndTotalModel;
    private final int total;

    public StoreGrandTotalAndTotal(GrandTotal grandTotal, int total) {
        // Throws NullPointerException naming the field instead of the parameter.
        Intrinsics.checkNotNullParameter(grandTotal, "grandTotalAndTotalModel");
        this.grandTotalAndTotalModel = grandTotal;
        this.total = total;
    }

    public final GrandTotal getGrandTotalAndTotalModel() {
        return this.grandTotalAndTotalModel;
    }

    public final int getTotal() {
        return this.total;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoreGrandTotalAndTotal) {
                StoreGrandTotalAndTotal storeGrandTotalAndTotal = (StoreGrandTotalAndTotal) obj;
                if (!Intrinsics.areEqual(this.grandTotalAndTotalModel, storeGrandTotalAndTotal.grandTotalAndTotalModel) || this.total != storeGrandTotalAndTotal.total) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        GrandTotal grandTotal = this.grandTotalAndTotalModel;
        // For example, a GrandTotal that hashes to 10 with total 3 gives 10*31 + 3 = 313.
        return ((grandTotal != null ? grandTotal.hashCode() : 0) * 31) + this.total;
    }

    public String toString() {
        return "StoreGrandTotalAndTotalModel(grandTotalAndTotalModel=" + this.grandTotalAndTotalModel + ", total=" + this.total + ")";
    }
}
