/*
 * Holds four immutable integer insets in a value object that can be passed through an Android
 * Parcel. writeToParcel and PaddingCreator.createFromParcel must agree on one field order, which
 * is left, right, top, bottom, and equals, hashCode and toString all work from the same four
 * values.
 */
package com.valdetec.customer.utils.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Padding implements Parcelable {
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;

    public static final class PaddingCreator implements Creator {
        @Override
        public final Object[] newArray(int size) {
            return new Padding[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the four reads fill left, right, top and
            // bottom in the order writeToParcel wrote them; reordering either side silently swaps
            // insets.
            return new Padding(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }
    }

    public static final Parcelable.Creator CREATOR = new PaddingCreator();

    /**
     * Arguments go left, right, top, bottom; a caller passing top first gets swapped values with
     * no error, since all four are plain ints.
     */
    public Padding(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Padding) {
                Padding otherPadding = (Padding) other;
                return this.left == otherPadding.left && this.right == otherPadding.right && this.top == otherPadding.top && this.bottom == otherPadding.bottom;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in constructor order; for (1, 2, 3, 4) it
        // gives ((1*31+2)*31+3)*31+4 = 31810. Large insets can overflow, which only wraps the int
        // result.
        return (((((this.left * 31) + this.right) * 31) + this.top) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "Padding(left=" + this.left + ", right=" + this.right + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.left);
        parcel.writeInt(this.right);
        parcel.writeInt(this.top);
        parcel.writeInt(this.bottom);
    }
}
