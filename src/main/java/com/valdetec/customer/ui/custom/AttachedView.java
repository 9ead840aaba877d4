/*
 * Thumbnail for one cart attachment, with enlarge and remove buttons. bind stores the model, then
 * either shows a spinner while it is uploading or builds a Cloudinary URL for its image and loads
 * that with Glide into the thumbnail. Both button clicks pass the last bound model to their
 * listener, if one is set, so bind must run before clicks carry a useful value.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.android.MediaManager;
import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.model.ui.MyCartAttachmentModel;
import com.valdetec.customer.utils.DrawableUtils;
import com.valdetec.customer.utils.ViewUtils2;

import com.cloudinary.Transformation;
import com.cloudinary.Url;

public class AttachedView extends ConstraintLayout {

    private final Context context;
    /**
     * Last value given to bind, possibly null; it is what the click listeners receive.
     */
    private MyCartAttachmentModel attachedImage;
    private ImageView enlargeButton;
    private ImageView attachedImageView;
    private ProgressBar progressBar;
    private OnImageRemoveListener removeListener = null;
    private OnImageEnlargeListener enlargeListener = null;

    public AttachedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ATTACHED_VIEW, 0, 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.row_prescription_tumbnail, this, true);

        enlargeButton = findViewById(R.id.enlargeButton);
        ImageView removeButton = findViewById(R.id.ivRemove);
        attachedImageView = findViewById(R.id.ivAddedImage);
        progressBar = findViewById(R.id.progressBar);

        enlargeButton.setOnClickListener(v -> onEnlargeClicked(v));
        // bind never hides the remove button, so an attachment can be removed while it is still
        // uploading.
        removeButton.setOnClickListener(v -> onRemoveClicked(v));

        a.recycle();
    }

    private void onEnlargeClicked(View v) {
        if (enlargeListener != null) {
            enlargeListener.onImageEnlarge(attachedImage);
        }
    }

    private void onRemoveClicked(View v) {
        if (removeListener != null) {
            removeListener.onImageRemove(attachedImage);
        }
    }

    public void setOnImageEnlarge(OnImageEnlargeListener listener) {
        this.enlargeListener = listener;
    }

    public void setOnImageRemove(OnImageRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void bind(MyCartAttachmentModel attachedImage) {
        // Stored before the null check, so bind(null) makes later clicks report null while the
        // views keep whatever state the previous bind left.
        this.attachedImage = attachedImage;

        if(attachedImage == null) {
            return;
        }

        // An uploaded image shows the thumbnail and enlarge button and hides the spinner.
        if(!attachedImage.isUploading()) {
            enlargeButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            attachedImageView.setVisibility(View.VISIBLE);

            // Build the Cloudinary URL for the uploaded image
            Url request = MediaManager.get().url();
            // The model's image value is used as the Cloudinary public id; MediaManager must
            // already be initialized for the get call above.
            request.publicId(attachedImage.getImage());
            Transformation transformation = new Transformation<>();

            // fill crops the image to exactly the requested width at a 3:4 ratio, so the height is
            // four thirds of the width.
            transformation.crop("fill");
            transformation.aspectRatio("3:4");
            transformation.dpr(ViewUtils2.getDisplayWidth(context));
            transformation.width(DrawableUtils.dpToPx(ViewUtils2.getScaledSize(10, context)));
            request.transformation(transformation);
            // generate() combines the public id and transformation into the delivery URL string.
            String imageURL = request.generate();

            Log.i("hereInsideControllAd", "imageURL" + imageURL);

            // The 8 dp corner radius is converted to pixels first; loading into the same ImageView
            // again replaces any earlier Glide request for it.
            Glide.with(context).load(imageURL).apply(new RequestOptions().transform(new RoundedCorners(ViewUtils2.dpToPx(8)))).into(attachedImageView);

        } else {
            // While uploading only the spinner shows; the remove button keeps its current state.
            attachedImageView.setVisibility(View.GONE);
            enlargeButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public interface OnImageRemoveListener {
        void onImageRemove(MyCartAttachmentModel attachedImage);
    }

    public interface OnImageEnlargeListener {
        void onImageEnlarge(MyCartAttachmentModel attachedImage);
    }

}
