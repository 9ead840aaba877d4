package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cart benefit row (row_cart_benifit), such as no-contact delivery: a heading, a body text and a
 * check box. The whole row takes the click listener.
 */
public class CartBenifitsEpoxy extends LinearLayout {

    private final TextView heading;
    private final TextView subHeading;
    private final CheckBox checkBox;

    public CartBenifitsEpoxy(Context context) {
        this(context, null);
    }

    public CartBenifitsEpoxy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        heading = new TextView(context);
        subHeading = new TextView(context);
        checkBox = new CheckBox(context);
        // The row handles the click, so the box only shows the state it is given.
        checkBox.setClickable(false);
        addView(heading);
        addView(subHeading);
        addView(checkBox);
    }

    public void setHeading(CharSequence text) {
        heading.setText(text);
    }

    public void setSubHeading(CharSequence text) {
        subHeading.setText(text);
    }

    /** Null shows the box unchecked. */
    public void setBoxChecked(Boolean checked) {
        checkBox.setChecked(checked != null && checked);
    }

    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
