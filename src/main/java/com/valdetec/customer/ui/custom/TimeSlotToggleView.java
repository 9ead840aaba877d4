/*
 * Two-button toggle for choosing between a left slot and a right slot, each with a heading and
 * body text. setSelectionState is the one place that sets selection colours and backgrounds. The
 * selected side gets white text on a colorSecondary rounded background, and the other side gets
 * textPrimary text and no background. The listener learns which side was chosen only when
 * callListener is true. setButtonsEnabled and setLeftEnabled grey out and block sides without
 * changing the selection. buttonClickStatus is an integer from a layout attribute that the view
 * stores and returns but never acts on.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.utils.DrawableUtils;
import com.valdetec.customer.utils.geometry.Radius;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public class TimeSlotToggleView extends LinearLayout {
    private final LinearLayout leftButton;
    private final LinearLayout rightButton;
    private final TextView leftHeading;
    private final TextView rightHeading;
    private final TextView leftBody;
    private final TextView rightBody;


    private Context context;
    private boolean leftSelected;
    /**
     * Read from attribute index 0, defaulting to 0, and changed afterwards only by
     * setButtonClickStatus.
     */
    private int buttonClickStatus;

    public void setOnToggleListener(OnToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    private OnToggleListener toggleListener;

    public interface OnToggleListener {
        void onToggle(boolean isFirstClicked);
    }

    public TimeSlotToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TIME_SLOT_TOGGLE_VIEW, 0, 0);

        buttonClickStatus = typedArray.getInt(0,0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_timeslot_toggle, this, true);

        leftButton = findViewById(R.id.llLeftButton);
        rightButton = findViewById(R.id.llRightButton);
        //headers
        leftHeading = findViewById(R.id.tvLeftButtonHeading);
        rightHeading = findViewById(R.id.tvRightButtonHeading);
       //body
        leftBody = findViewById(R.id.tvLeftButtonBody);
        rightBody = findViewById(R.id.tvRightButtonBody);


        LinearLayout container = findViewById(R.id.llContainer);
        // The outer container background comes from DrawableUtils.createSolidRoundRect with
        // transparent and gray colours and 8 for each Radius value.
        GradientDrawable drawable = DrawableUtils.createSolidRoundRect(ContextCompat.getColor(context,android.R.color.transparent),ContextCompat.getColor(context,R.color.gray),new Radius(8,8,8,8));
        container.setBackground(drawable);

        // Starts with the left side selected without notifying, because no listener can be set yet
        // during construction.
        setSelectionState(true,false);

        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);

        typedArray.recycle();
    }

    private void onLeftClick(View view) {
        // Taps always notify, so tapping the side that is already selected reapplies its style and
        // calls onToggle again.
        setSelectionState(true,true);
    }
    private void onRightClick(View view) {
        setSelectionState(false,true);
    }

    /**
     * Records the chosen side and repaints both sides, so the text colours always reflect the
     * current selection. This overwrites any gray set by setLeftEnabled or setButtonsEnabled.
     * Example: setSelectionState(false, true) turns the right texts white, gives the right button
     * the coloured background, clears the left background, and calls onToggle(false) if a listener
     * is set.
     */
    public void setSelectionState(boolean isLeftSelected, boolean callListener) {
        leftSelected = isLeftSelected;
        if(leftSelected){
            //left is selected
            leftHeading.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            leftBody.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            rightHeading.setTextColor(ContextCompat.getColor(context,R.color.textPrimary));
            rightBody.setTextColor(ContextCompat.getColor(context,R.color.textPrimary));

            Radius leftSelectedRadius;

            // The direction comes from the default Locale, not from this view's layoutDirection.
            // LTR gives the left side Radius(8,0,8,0) and RTL gives Radius(0,8,0,8), so the
            // rounding mirrors.
            if(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR){
                leftSelectedRadius = new Radius(8,0,8,0);
            }else{
                leftSelectedRadius = new Radius(0,8,0,8);
            }
            GradientDrawable leftSelectedDrawable = DrawableUtils.createSolidRoundRect(ContextCompat.getColor(context,R.color.colorSecondary), ContextCompat.getColor(context,android.R.color.transparent),leftSelectedRadius);
            leftButton.setBackground(leftSelectedDrawable);
            // Clearing the other side's background leaves only one side highlighted.
            rightButton.setBackground(null);
            if(toggleListener != null && callListener){
                toggleListener.onToggle(true);
            }}else{
            //right is selected
            Radius rightSelectedRadius;

            // This mirrors the left branch: LTR uses Radius(0,8,0,8) for the right side and RTL
            // uses Radius(8,0,8,0).
            if(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR){
                rightSelectedRadius = new Radius(0,8,0,8);
            }else{
                rightSelectedRadius = new Radius(8,0,8,0);
            }
            rightHeading.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            rightBody.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            leftHeading.setTextColor(ContextCompat.getColor(context,R.color.textPrimary));
            leftBody.setTextColor(ContextCompat.getColor(context,R.color.textPrimary));
            GradientDrawable rightSelectedDrawable = DrawableUtils.createSolidRoundRect(ContextCompat.getColor(context,R.color.colorSecondary), ContextCompat.getColor(context,android.R.color.transparent),rightSelectedRadius);
            leftButton.setBackground(null);
            rightButton.setBackground(rightSelectedDrawable);
            if(toggleListener != null && callListener){
                toggleListener.onToggle(false);
            }}
    }

    /**
     * The left texts turn gray whatever value enabled has, and a later setSelectionState call
     * replaces these colours.
     */
    public void setLeftEnabled(boolean enabled) {
        leftButton.setEnabled(enabled);
        leftButton.setClickable(enabled);
        leftHeading.setTextColor(ContextCompat.getColor(context,R.color.gray));
        leftBody.setTextColor(ContextCompat.getColor(context,R.color.gray));
    }

    /**
     * A disabled side shows headerText in its heading and hides its body. An enabled side shows
     * its body again and keeps its current text. Selection is not changed, so a disabled side can
     * stay selected.
     */
    public void setButtonsEnabled(boolean leftEnabled, boolean rightEnabled, String headerText) {
        leftButton.setEnabled(leftEnabled);
        leftButton.setClickable(leftEnabled);

        rightButton.setEnabled(rightEnabled);
        rightButton.setClickable(rightEnabled);

        // Bodies of enabled sides are made visible first; disabled sides then get headerText, a
        // hidden body and a gray heading. Example: (true, false, "Closed") leaves the left side's
        // texts and colours as they were, and shows "Closed" with no body on the right.
        if (leftEnabled) leftBody.setVisibility(VISIBLE);
        if (rightEnabled) rightBody.setVisibility(VISIBLE);
        if(!leftEnabled) {

            leftHeading.setText(headerText);
            leftBody.setVisibility(GONE);
            leftHeading.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        if(!rightEnabled) {
            rightHeading.setText(headerText);
            rightBody.setVisibility(GONE);
            rightHeading.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }
    }
    public int getButtonClickStatus(){
        return buttonClickStatus;
    }
    /**
     * Returns the side last passed to setSelectionState, where true means left.
     */
    public boolean getIsLeftButtonClicked(){
        return leftSelected;
    }
    public void  setLeftText( String heading, String body){

        leftBody.setText(body);
        leftHeading.setText(heading);
    }
    public void setRightText( String heading, String body){
        rightBody.setText(body);
        rightHeading.setText(heading);
    }
    public void setButtonClickStatus(int status){
        buttonClickStatus = status;
    }
}
