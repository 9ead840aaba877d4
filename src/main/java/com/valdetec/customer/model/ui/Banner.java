/*
 * Immutable banner of id, title, image, action and position that can pass between Android
 * components in a Parcel. The constructor rejects null strings. writeToParcel emits the five
 * fields in a fixed order, and BannerCreator reads them back in that same order through the
 * constructor. Equality and hashing cover all five fields.
 */
package com.valdetec.customer.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Banner implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so it must
     * keep that name.
     */
    public static final Creator CREATOR = new BannerCreator();
    private final String action;
    private final int currentPosition;
    private final int id;
    private final String image;
    private final String title;

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public Banner(int id, String title, String image, String action, int currentPosition) {
        // Each check throws NullPointerException naming the parameter, so title, image and action
        // are never null after construction.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.title = title;
        this.image = image;
        this.action = action;
        this.currentPosition = currentPosition;
    }

    public final int getId() {
        return this.id;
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

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Banner) {
                Banner banner = (Banner) obj;
                if (this.id != banner.id || !Intrinsics.areEqual(this.title, banner.title) || !Intrinsics.areEqual(this.image, banner.image) || !Intrinsics.areEqual(this.action, banner.action) || this.currentPosition != banner.currentPosition) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (((id*31 + h(title))*31 + h(image))*31 + h(action))*31 + currentPosition and
        // wraps on overflow. For id 1, each string "a" (hash 97) and position 0, the steps give
        // 31, 3968, 126015 and 3909472.
        int result = this.id * 31;
        String title = this.title;
        int titleHash = (result + (title != null ? title.hashCode() : 0)) * 31;
        String image = this.image;
        int imageHash = (titleHash + (image != null ? image.hashCode() : 0)) * 31;
        String action = this.action;
        return ((imageHash + (action != null ? action.hashCode() : 0)) * 31) + this.currentPosition;
    }

    public String toString() {
        return "Banner(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", action=" + this.action + ", currentPosition=" + this.currentPosition + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order must match the read order in createFromParcel, because reordering
        // either side shifts every later field.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.image);
        parcel.writeString(this.action);
        parcel.writeInt(this.currentPosition);
    }

    public static final class BannerCreator implements Creator {
        @Override // android.os.Parcelable.Creator
        public final Banner createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, which matches the write order. A null
            // string read here reaches the constructor and throws.
            return new Banner(in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Banner[] newArray(int size) {
            return new Banner[size];
        }
    }
}
