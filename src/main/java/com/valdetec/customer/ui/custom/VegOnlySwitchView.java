/*
 * Inflates a layout that holds a Switch and forwards each checked change of that switch to the
 * OnVegCheckedListener, if one is set. The styled attributes are obtained and recycled without any
 * value being read.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;

public class VegOnlySwitchView extends ConstraintLayout {

    private final Switch vegSwitch;
    private OnVegCheckedListener vegCheckedListener;

    public VegOnlySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.VEG_ONLY_SWITCH_VIEW, 0, 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_veg_only_switch, this, true);

        vegSwitch = findViewById(R.id.swVeg);

        // The platform calls this listener for user toggles and for setChecked changes alike.
        // Changes made before setOnVegCheckedListener is called are not replayed to a listener set
        // later.
        vegSwitch.setOnCheckedChangeListener(this::onVegCheckedChanged);
        typedArray.recycle();
    }

    private void onVegCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(vegCheckedListener != null)
            vegCheckedListener.onChecked(isChecked);
    }

    public void setOnVegCheckedListener(OnVegCheckedListener listener) {
        this.vegCheckedListener = listener;
    }

    public interface OnVegCheckedListener{
        void onChecked(boolean checked);
    }
}
