/*
 * Card row with a logo, a number text and a radio button. When the row is selectable, a tap
 * anywhere on it toggles the radio button and reports the new state to checkListener, while
 * setChecked changes the state silently. Style 0, read from the layout attribute or set later,
 * shows the logo and radio button and makes the row selectable; bindCard can then turn selection
 * off and grey the number.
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
import com.valdetec.customer.utils.ViewUtils2;

public class CardItemView extends LinearLayout {

    private final ImageView logoView;
    private final RadioButton radioButton;
    private TextView cardNumberText;
    private Context context;
    private int viewStyle;
    private OnCheckChangeListener checkListener;
    private boolean selectable;

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CARD_ITEM_VIEW, 0, 0);
        // Attribute 0 picks the style, defaulting to 0.
        viewStyle = a.getInt(0, 0);
        a.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_card_item, this, true);

        cardNumberText = findViewById(R.id.tvCardNumber);
        radioButton = findViewById(R.id.rbCardSelect);
        logoView = findViewById(R.id.ivCardLogo);

        setViewStyle(viewStyle);
        setOnClickListener(v -> onCardClicked(v));
    }

    private void onCardClicked(View v) {
        if (selectable) {
            // A tap toggles, so tapping a checked row unchecks it and reports false.
            radioButton.setChecked(!radioButton.isChecked());
            if (checkListener != null) {
                checkListener.onCheckChanged(radioButton.isChecked());
            }
        }
    }

    /**
     * The text goes on the radio button, not on the number text that setcardNumber fills.
     * Unselectable rows grey the number and drop the radio drawable, and taps on them do nothing.
     */
    public void bindCard(String cardNumber, boolean selectable) {
        this.selectable = selectable;
        radioButton.setText(cardNumber);
        cardNumberText.setTextColor(ContextCompat.getColor(context, selectable ? R.color.textPrimary : R.color.gray));
        radioButton.setButtonDrawable(selectable ? ContextCompat.getDrawable(context, R.drawable.custom_check_box_2) : null);
    }

    /**
     * Does not call checkListener, so rebinding a row does not re-trigger a selection.
     */
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public void setOnCheckChangeListner(OnCheckChangeListener listner) {
        this.checkListener = listner;
    }

    /**
     * Style 1 hides the logo and any other value shows it; only style 0 changes the layout and
     * turns selection on, and other styles leave selectable as it was.
     */
    public void setViewStyle(int style) {
        viewStyle = style;
        logoView.setVisibility(style == 1 ? GONE : VISIBLE);
        if (viewStyle == 0) {
            LayoutParams cardNumberLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);
            // The number text fills the remaining width with a 16 dp gap before it.
            cardNumberLayoutParams.setMargins(ViewUtils2.dpToPx(16), 0, 0, 0);
            cardNumberText.setLayoutParams(cardNumberLayoutParams);

            selectable = true;
            radioButton.setVisibility(VISIBLE);
            radioButton.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.custom_check_box_2));
        }
    }
    
    public void setcardNumber(String cardNumber) {
        cardNumberText.setText(cardNumber);
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean checked);
    }

}
