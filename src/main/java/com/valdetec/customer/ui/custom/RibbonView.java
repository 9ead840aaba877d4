/*
 * Shows a ribbon label whose background colour and end image follow one of three colour resources.
 * setRibbon takes a colour resource id, not a colour value, and picks the matching end drawable
 * for green, orange or red.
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
import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;

public class RibbonView extends ConstraintLayout {

    private Context context;
    TextView ribbonText;
    ImageView endImage;

    public RibbonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RIBBON_VIEW, 0, 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_ribbon, this, true);


        a.getInt(0, R.color.green);

        ribbonText = findViewById(R.id.tvRibbonText);
        endImage = findViewById(R.id.ivEndRibbon);


        a.recycle();
    }

    public void setRibbon(int color, String rippleText) {
        Drawable drawable = null;
        // Any other resource id leaves the end image empty while the background still uses that
        // colour; the id must name a colour resource, or ContextCompat.getColor throws.
        if (color == R.color.green) {
            drawable = ContextCompat.getDrawable(context , R.drawable.ic_ribbon_end_green);
        } else if (color == R.color.orange) {
            drawable = ContextCompat.getDrawable(context , R.drawable.ic_ribbon_end_orange);
        } else if (color == R.color.red) {
            drawable = ContextCompat.getDrawable(context , R.drawable.ic_ribbon_end_red);
        }
        ribbonText.setBackgroundColor(ContextCompat.getColor(context , color));
        ribbonText.setText(rippleText);
        endImage.setImageDrawable(drawable);
    }


}
