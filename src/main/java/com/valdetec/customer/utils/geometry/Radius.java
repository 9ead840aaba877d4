/*
 * Holds four immutable integer corner radii as a Parcelable value object. The field order topLeft,
 * topRight, bottomLeft, bottomRight is shared by the constructor, writeToParcel, the creator,
 * equals, hashCode and toString, so a change to it has to be made in all of them.
 */
package com.valdetec.customer.utils.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Radius implements Parcelable {
    private final int bottomLeft;
    private final int bottomRight;
    private final int topLeft;
    private final int topRight;

    public static final class RadiusCreator implements Creator {
        @Override
        public final Object[] newArray(int size) {
            return new Radius[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, so the reads land on topLeft, topRight,
            // bottomLeft and bottomRight exactly as writeToParcel wrote them.
            return new Radius(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }
    }

    public static final Parcelable.Creator CREATOR = new RadiusCreator();

    /**
     * Both top corners come before both bottom ones; passing the corners clockwise would swap
     * bottomLeft and bottomRight without any error, since all are ints.
     */
    public Radius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    public final int getBottomLeft() {
        return this.bottomLeft;
    }

    public final int getBottomRight() {
        return this.bottomRight;
    }

    public final int getTopLeft() {
        return this.topLeft;
    }

    public final int getTopRight() {
        return this.topRight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Radius) {
                Radius otherRadius = (Radius) other;
                return this.topLeft == otherRadius.topLeft && this.topRight == otherRadius.topRight && this.bottomLeft == otherRadius.bottomLeft && this.bottomRight == otherRadius.bottomRight;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For corners (1, 2, 3, 4) this is ((1*31+2)*31+3)*31+4 = 31810, the same as a Padding
        // built from the same numbers, since both use one formula.
        return (((((this.topLeft * 31) + this.topRight) * 31) + this.bottomLeft) * 31) + this.bottomRight;
    }

    @Override
    public String toString() {
        return "Radius(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.topLeft);
        parcel.writeInt(this.topRight);
        parcel.writeInt(this.bottomLeft);
        parcel.writeInt(this.bottomRight);
    }
}
