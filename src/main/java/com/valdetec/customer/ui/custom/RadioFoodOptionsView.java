/*
 * Inflates a food-option row with a heading, a price, a food-type icon and a radio button, and
 * flips that radio button on each tap of the row container. Nothing here unchecks other rows. The
 * caller receives the new state through the listener and can reset other rows with setChecked.
 * childId and optionValue are plain holders that the caller sets and reads back to identify the
 * row and its value.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.utils.ViewUtils;
import com.valdetec.customer.utils.ViewUtils2;

public class RadioFoodOptionsView extends LinearLayout {
    private TextView headingView;
    private TextView priceView;
    private LinearLayout containerLayout;
    private final RadioButton radioButton;
    private final ImageView foodTypeIcon;
    private Context context;
    private String childId;
    /**
     * A boxed Float, so it stays null until setOptionValue is called.
     */
    private Float optionValue;

    public RadioFoodOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.VEG_ONLY_SWITCH_VIEW, 0, 0);

        typedArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_radiobutton_food_options, this, true);

        headingView = findViewById(R.id.tvOptionsHeading);
        priceView = findViewById(R.id.tvOptionsPrice);
        containerLayout = findViewById(R.id.radioButtonContainer);
        radioButton = findViewById(R.id.rbOptions);
        foodTypeIcon = findViewById(R.id.ivFoodType);

        headingView.setMaxWidth(ViewUtils2.getMaxWidth(70,56,context));

        containerLayout.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View view) {
        // A tap on a checked row unchecks it, because the state is inverted directly rather than
        // through the button's own toggle.
        radioButton.setChecked(!radioButton.isChecked());

        if(listener != null){
            // The listener receives the state after the flip.
            listener.onChecked(radioButton.isChecked());
        }
    }

    public interface OnRadioCheckListener{
        void onChecked(boolean isChecked);
    }

    private OnRadioCheckListener listener;

    public void setOnCheckChangeListner(OnRadioCheckListener listener ){
        this.listener = listener;
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
    public Float getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(Float variationValue){
        this.optionValue = variationValue;
    }

    /**
     * Type 0 hides the icon but keeps its space; any other value picks a drawable through
     * ViewUtils.getFoodTypeIcon.
     */
    public void setFoodType(int type) {
        foodTypeIcon.setVisibility(type == 0 ? INVISIBLE :VISIBLE);
        if(type != 0){
            foodTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, ViewUtils.getFoodTypeIcon(type)));
        }
    }

    public void setHeading(String header) {
        headingView.setText(header);

    }

    public void setPrice(String priceRupee) {
        priceView.setText(priceRupee);
    }

    /**
     * Sets the state without reaching the listener, which is called only from onContainerClick.
     */
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }
}
