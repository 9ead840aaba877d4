/*
 * Row with a heading at the start and a value at the end, inflated into this LinearLayout.
 * setInfoIconVisible puts an info drawable on the heading's right side and also gates heading
 * taps: the info listener is called only while that flag is true. setValueStyle switches both
 * texts to the museosans-700 font and colours the heading green or red.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.utils.ViewUtils2;

public class TextAlignedStartEndView extends LinearLayout {

    private Context context;
    private TextView headingView;
    private TextView valueView;
    private OnInfoClickListener listener;
    /**
     * Gates onHeadingClick; only setInfoIconVisible changes it.
     */
    private Boolean showInfoIcon = false;

    public TextAlignedStartEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TEXT_ALIGNED_START_END_VIEW, 0, 0);

        typedArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_text_alligned_start_and_end, this, true);

        headingView = findViewById(R.id.tvCustomViewHeading);
        // Uses the same ViewUtils2.getMaxWidth(70, 56, context) cap as the food option rows.
        headingView.setMaxWidth(ViewUtils2.getMaxWidth(70,56,context));
        valueView = findViewById(R.id.tvCustomViewValue);

        headingView.setOnClickListener(view -> {
            onHeadingClick(view);
        });

    }

    private void onHeadingClick(android.view.View view) {
        // Both a listener and the visible icon are required; tapping the heading without the icon
        // does nothing.
        if(listener!=null && showInfoIcon){
            listener.onInfoClick();
        }
    }

    public interface OnInfoClickListener{
        void onInfoClick();

    }

    public void setOnInfoClickListener(OnInfoClickListener listener ){
        this.listener = listener;
    }

    public void setInfoIconVisible(Boolean b){
            showInfoIcon = b;
        // The drawable goes into the right slot, the third argument. Passing null for false
        // removes any icon shown earlier.
        Drawable drawableRight = ContextCompat.getDrawable(context,R.drawable.ic_info_breakdown);
            headingView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                  b ? drawableRight : null,
                    null
            );
    }

    public void setValueStyle(Boolean changeStyle, Boolean isPositive){
        // With changeStyle false, the current style is left unchanged and isPositive is not read.
        // No method here restores the earlier font.
        if(changeStyle){
            headingView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/museosans-700.ttf"));
            headingView.setTextColor(isPositive ? ContextCompat.getColor(context, R.color.green) : ContextCompat.getColor(context, R.color.red));
            valueView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/museosans-700.ttf"));
        }
    }

    public void setHeading(String header) {
            headingView.setText(header);

    }

    public void setValue(String value) {
        valueView.setText(value);

    }
}
