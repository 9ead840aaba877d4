/*
 * Abstract Epoxy model for one heading row: bind copies the public titleHeading, the stored click
 * listener and the text size onto the holder's single heading TextView. The size starts at 16 and
 * changes only through updateTextSize.
 */
package com.valdetec.customer.epoxy.models;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class BaseTextHeadingModel extends EpoxyModelWithHolder<EpoxyHeadingHolder> {

    public String titleHeading;


    private View.OnClickListener clickListener;
    private float textSize = 16.0f;

    @Override
    public void bind(EpoxyHeadingHolder holder) {
        holder.getHeadingText().setOnClickListener(this.clickListener);
        TextView headingText = holder.getHeadingText();
        headingText.setText(this.titleHeading);
        // Applied in sp units, so the heading follows the user's font scale.
        holder.getHeadingText().setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final void updateTextSize(float f2) {
        this.textSize = f2;
    }
}
