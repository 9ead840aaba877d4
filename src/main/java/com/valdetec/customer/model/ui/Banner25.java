/*
 * Immutable banner tile of id, view-more flag, title, image and action that can pass between
 * Android components in a Parcel. The constructor rejects null strings. writeToParcel emits the
 * fields in a fixed order, and Banner25Creator reads them back in that same order through the
 * constructor. Equality and hashing cover all five fields.
 */
package com.valdetec.customer.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Banner25 implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so it must
     * keep that name.
     */
    public static final Creator CREATOR = new Banner25Creator();
    private final String action;
    private final int id;
    private final String image;
    private final boolean isViewMore;
    private final String title;

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public Banner25(int id, boolean isViewMore, String title, String image, String action) {
        // Each check throws NullPointerException naming the parameter, so title, image and action
        // are never null after construction.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.isViewMore = isViewMore;
        this.title = title;
        this.image = image;
        this.action = action;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isViewMore() {
        return this.isViewMore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getAction() {
        return this.action;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Banner25) {
                Banner25 banner25 = (Banner25) obj;
                if (this.id != banner25.id || this.isViewMore != banner25.isViewMore || !Intrinsics.areEqual(this.title, banner25.title) || !Intrinsics.areEqual(this.image, banner25.image) || !Intrinsics.areEqual(this.action, banner25.action)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.id * 31;
        // The flag counts as 1 or 0. Unlike Banner, the last field is added without a final *31.
        // For id 1, flag true and each string "a" (hash 97), the steps give 31, 992, 33759,
        // 1049536 and 1049633.
        int viewMore = this.isViewMore ? 1 : 0;
        int viewMoreHash = (result + viewMore) * 31;
        String title = this.title;
        int titleHash = (viewMoreHash + (title != null ? title.hashCode() : 0)) * 31;
        String image = this.image;
        int imageHash = (titleHash + (image != null ? image.hashCode() : 0)) * 31;
        String action = this.action;
        return imageHash + (action != null ? action.hashCode() : 0);
    }

    public String toString() {
        return "Banner25(id=" + this.id + ", isViewMore=" + this.isViewMore + ", title=" + this.title + ", image=" + this.image + ", action=" + this.action + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        // Parcel has no boolean writer here, so the flag travels as 1 or 0.
        parcel.writeInt(this.isViewMore ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeString(this.image);
        parcel.writeString(this.action);
    }

    public static final class Banner25Creator implements Creator {
        @Override // android.os.Parcelable.Creator
        public final Banner25 createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, matching the write order. Any nonzero
            // int reads back as true.
            return new Banner25(in.readInt(), in.readInt() != 0, in.readString(), in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Banner25[] newArray(int size) {
            return new Banner25[size];
        }
    }
}
