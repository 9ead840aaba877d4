/*
 * Inflates a food-option row with a heading, a price, a food-type icon and a checkbox, and toggles
 * that checkbox when the row container is tapped. The caller sets a cap flag through
 * setIsMaxReached. While the flag is set, a tap on an unchecked row shows a short toast instead of
 * checking it, but a checked row can still be unchecked. Each accepted tap reports the new checked
 * state to the registered listener, and childId is only stored for the caller to read back.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.utils.ViewUtils;
import com.valdetec.customer.utils.ViewUtils2;

public class CheckBoxFoodOptionsView extends LinearLayout {
    private TextView headingView;
    private TextView priceView;
    private LinearLayout checkboxContainer;
    private CheckBox checkBox;
    private ImageView foodTypeIcon;
    private Context context;
    /**
     * Set only by the caller and never computed here; it blocks new selections but never
     * deselection.
     */
    private boolean isMaxReached = false;
    private String childId;

    public CheckBoxFoodOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.VEG_ONLY_SWITCH_VIEW, 0, 0);

        typedArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_checkbox_food_options, this, true);

        headingView = findViewById(R.id.tvOptionsHeading);
        priceView = findViewById(R.id.tvOptionsPrice);
        checkboxContainer = findViewById(R.id.checkboxContainer);
        checkBox = findViewById(R.id.cbOptionsSelect);
        foodTypeIcon = findViewById(R.id.ivFoodType);

        // Caps the heading width with the same ViewUtils2.getMaxWidth(70, 56, context) call that
        // the other option rows in this package use.
        headingView.setMaxWidth(ViewUtils2.getMaxWidth(70,56,context));

        checkboxContainer.setOnClickListener(v -> {
            // A tap goes through when the cap is not reached or when the box is already checked.
            // For example, with isMaxReached true, a checked box becomes unchecked, while an
            // unchecked box stays unchecked and the toast is shown.
            if(!isMaxReached | checkBox.isChecked()) {
                checkBox.setChecked(!checkBox.isChecked());
                if (listener != null) {
                    // The listener receives the state after the toggle, not the state before it.
                    listener.onChecked(checkBox.isChecked());
                }
            }else{
                Toast.makeText(context, "MAX REACHED", Toast.LENGTH_SHORT).show();
            }
        });

    }
    public interface OnOptionCheckListener{
        void onChecked(boolean isChecked);
    }

    private OnOptionCheckListener listener;

    public void setOnCheckListener(OnOptionCheckListener listener ){
        this.listener = listener;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }


    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    /**
     * Type 0 hides the icon but keeps its space, because it uses INVISIBLE rather than GONE. Any
     * other value picks a drawable through ViewUtils.getFoodTypeIcon.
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

    public void setIsMaxReached(boolean maxReached) {
        isMaxReached = maxReached;
    }


    public void setPrice(String priceRupee) {
        priceView.setText(priceRupee);
    }
}
