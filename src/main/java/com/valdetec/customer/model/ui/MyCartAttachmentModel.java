/*
 * Immutable state of one attachment tile: an image reference, whether an upload is in progress,
 * and whether the tile is the add-image button instead of an image. Equality and hashing cover all
 * three fields.
 */
package com.valdetec.customer.model.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MyCartAttachmentModel {
    private final String image;
    private final boolean isAddImageButton;
    private final boolean isUploading;

    public MyCartAttachmentModel(boolean isUploading, String image, boolean isAddImageButton) {
        this.isUploading = isUploading;
        this.image = image;
        this.isAddImageButton = isAddImageButton;
    }

    public final String getImage() {
        return this.image;
    }

    public final boolean isAddImageButton() {
        return this.isAddImageButton;
    }

    public final boolean isUploading() {
        return this.isUploading;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyCartAttachmentModel) {
                MyCartAttachmentModel myCartAttachmentModel = (MyCartAttachmentModel) obj;
                // image may be null, and Intrinsics.areEqual treats two nulls as equal.
                if (this.isUploading != myCartAttachmentModel.isUploading || !Intrinsics.areEqual(this.image, myCartAttachmentModel.image) || this.isAddImageButton != myCartAttachmentModel.isAddImageButton) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The booleans count as 1 or 0. For uploading true, image "a" (hash 97) and add-button
        // false, the steps give 31, then (31+97)*31 = 3968, then 3968 plus 0.
        int result = (this.isUploading ? 1 : 0) * 31;
        String image = this.image;
        int imageHash = (result + (image != null ? image.hashCode() : 0)) * 31;
        return imageHash + (this.isAddImageButton ? 1 : 0);
    }

    public String toString() {
        return "MyCartAttachmentModel(isUploading=" + this.isUploading + ", image=" + this.image + ", isAddImageButton=" + this.isAddImageButton + ")";
    }
}
