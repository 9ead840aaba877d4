/*
 * Shows a store rating as a one-decimal number with a coloured star and a tinted rounded
 * background, hidden when the rating is exactly zero. setStarRating picks red below 2.5, yellow
 * from 2.5 up to but not including 4, and green from 4 up. The constructor starts the rating at 0,
 * so the view begins hidden.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;

import java.util.Locale;

public class RatingStoreView extends ConstraintLayout {

    private final TextView ratingText;
    private final ConstraintLayout ratingContainer;
    private Context context;

    public interface OnAddListener{

    }

    public RatingStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RATING_STORE_VIEW, 0, 0);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_store_star_rating, this, true);

        ratingText = findViewById(R.id.tvRating);
        ratingContainer = findViewById(R.id.ratingContainer);

       setStarRating(0);
    }

    public void setOnAddListner(OnAddListener listener){

    }

    /**
     * A rating of 3.75 shows as 3.8, with the decimal separator following the default locale, and
     * takes the yellow branch.
     */
    public void setStarRating(float rating) {
        Drawable background = ContextCompat.getDrawable(context ,  R.drawable.curved_search_box);

        ratingText.setText(String.format(Locale.getDefault(), "%.1f", rating));

        // Any non-zero value, negatives included, keeps the container visible; only exactly 0
        // hides it.
        ratingContainer.setVisibility(rating != 0 ? VISIBLE : GONE);

        Log.i("whatIsStartRating", "Rating-> " + rating + "  Red-->" + (rating < 2.5) +
                "  yellow-->" + (rating >= 2.5 && rating < 4) + "  green-->" + (rating >= 4));

        // A rating of 0 also takes this red branch, even though the container is hidden.
        if (rating < 2.5) {
            ratingText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context ,  R.drawable.ic_star__red), null, null, null);
            background.setColorFilter(ContextCompat.getColor(context ,  R.color.light_red), PorterDuff.Mode.SRC_IN);
            ratingText.setTextColor(ContextCompat.getColor(context ,  R.color.red));
        } else if (rating >= 2.5 && rating < 4) {
            background.setColorFilter(ContextCompat.getColor(context ,  R.color.light_yellow), PorterDuff.Mode.SRC_IN);
            ratingText.setTextColor(ContextCompat.getColor(context ,  R.color.yellow));
            ratingText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context ,  R.drawable.ic_star_yellow), null, null, null);
        } else {
            background.setColorFilter(ContextCompat.getColor(context ,  R.color.light_green), PorterDuff.Mode.SRC_IN);
            ratingText.setTextColor(ContextCompat.getColor(context ,  R.color.green));
            ratingText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context ,  R.drawable.ic_star_green), null, null, null);
        }
        ratingContainer.setBackground(background);
    }
}
