/*
 * Shows one cart message in a single text line and lets callers set or clear its outer margins,
 * converting dp to pixels from the display density.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdetec.customer.data.model.api.CartResponse;
import com.valdetec.customer.utils.geometry.Padding;

/**
 * Cart attribute warning row, built in code: shows a cart message (for example that a
 * prescription is required). Margins are given in dp.
 */
public class PrescriptionRequiredWarningEpoxy extends LinearLayout {

    private final TextView messageText;

    public PrescriptionRequiredWarningEpoxy(Context context) {
        this(context, null);
    }

    public PrescriptionRequiredWarningEpoxy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageText = new TextView(context);
        addView(messageText);
    }

    public void setCartAttribute(CartResponse.Message message) {
        // A null message throws NullPointerException here.
        messageText.setText(message.getText());
    }

    public void setMargins(Padding padding) {
        ViewGroup.MarginLayoutParams params = marginParams();
        // On a display with density 2, a left value of 8 becomes a 16 pixel margin; fractions are
        // cut off by the int cast.
        params.setMargins(dp(padding.getLeft()), dp(padding.getTop()), dp(padding.getRight()), dp(padding.getBottom()));
        // The params are set again so the new margins take effect.
        setLayoutParams(params);
    }

    public void resetMargins() {
        ViewGroup.MarginLayoutParams params = marginParams();
        // Clears all four margins but keeps the current width and height when margin params
        // already exist.
        params.setMargins(0, 0, 0, 0);
        setLayoutParams(params);
    }

    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    private ViewGroup.MarginLayoutParams marginParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        // Used when there are no params yet or they lack margins: full width, height from content.
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
