/*
 * Shows a ribbon made of a text label and an end image, inflated from view_ribbon_one_side, and
 * leaves its look to the caller. The background colour, the end drawable and the text are each set
 * by a separate call, and setRibbonBackgroundColor takes a resolved colour int rather than a
 * resource id.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;

public class RibbonViewOneSide extends ConstraintLayout {
    private final TextView ribbonText;
    private final ImageView ribbonEnd;

    public RibbonViewOneSide(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shares the RIBBON_VIEW attribute set but reads no attribute from it.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RIBBON_VIEW, 0, 0);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_ribbon_one_side, this, true);

        ribbonText = findViewById(R.id.tvRibbonText);
        ribbonEnd = findViewById(R.id.ivEndRibbon);
    }

    public void setRibbonBackgroundColor(int color){
        ribbonText.setBackgroundColor(color);
    }

    /**
     * Sets the end image drawable, which the caller supplies already coloured.
     */
    public void setRibbonColor(Drawable drawable){
        ribbonEnd.setImageDrawable(drawable);
    }

    public void setRibbontext(String ribbontext){
        ribbonText.setText(ribbontext);
    }
}
