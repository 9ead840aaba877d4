/*
 * Shows a horizontally scrolling row of radio buttons built from a list of HorizontalItem models,
 * styled by a layout mode and a text size mode read from XML attributes. populateButtons rebuilds
 * the buttons and installs a RadioGroup callback. A check goes through onRadioChecked, which posts
 * onButtonChecked a moment later to restyle the row, notify the registered listener and scroll the
 * checked button to the centre. setPreselectedCategory checks a button by matching item ids
 * against the stored model list, so populateButtons or setCurrentModelList must have set that list
 * first.
 */
package com.valdetec.customer.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.utils.DrawableUtils;

import java.util.List;

public class CustomHorizotalScrollView extends HorizontalScrollView {

    /**
     * Inflated from view_horizontal_scroll and holds every button; onButtonChecked looks buttons
     * up in it by their id of 100 + position.
     */
    RadioGroup radioGroup;
    Context context;

    private OnCategorySelectedListener listener;
    private List<HorizontalItem> models;

    /**
     * Read once from attribute index 1 with default 1; in layout mode 2 the values 0, 1 and 2 pick
     * small, normal and large text with matching padding, and any other value keeps the style's
     * text size and padding.
     */
    private final int textSizeMode;
    /**
     * Read from attribute index 2 with default 2; 1, 2 and 3 choose the category, pill and date
     * button styles built in populateButtons, and onButtonChecked restyles children only for 1 and
     * 3.
     */
    private int layoutMode;
    /**
     * Starts as colorPrimary and is read only while populateButtons builds drawables and text
     * colours.
     */
    private int color;

    @SuppressLint("ClickableViewAccessibility")
    public CustomHorizotalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_horizontal_scroll, this, true);

        radioGroup = findViewById(R.id.rgCustomView);

        // Attributes are read by index into the StyleableIds array, so its order must match the
        // indexes 1 and 2 used below.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CUSTOM_HORIZONTAL_SCROLL_VIEW, 0, 0);
        textSizeMode = a.getInteger(1, 1);
        layoutMode = a.getInteger(2, 2);
        color = getResources().getColor(R.color.colorPrimary);

        a.recycle();
    }

    public interface OnCategorySelectedListener{
        void onSelected(String key, int position);
    }

    /**
     * Runs after a check settles. In layout mode 1 it gives the checked button the bold font and
     * every other button the medium font, and in mode 3 each date button updates its own look from
     * its checked state. It then resolves the id to a button, passes the button's tag to the
     * listener and scrolls so the button is centred.
     */
    private void onButtonChecked(int id, List<HorizontalItem> models, int position) {
        RadioButton radioButton;

        if (layoutMode == 1 || layoutMode == 3) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View view = radioGroup.getChildAt(i);
                if (layoutMode == 1 && view instanceof RadioButton) {
                    RadioButton button = (RadioButton) view;
                    button.setTypeface(button.isChecked() ? Typeface.createFromAsset(context.getAssets(), "fonts/museosans-700.ttf") : Typeface.createFromAsset(context.getAssets(), "fonts/museosans-500.ttf"));
                } else if (layoutMode == 3 && view instanceof DateRadioButton) {
                    DateRadioButton button = (DateRadioButton) view;
                    button.setRadioButtonStatus(button.isChecked());
                }
            }
        }

        radioButton = radioGroup.findViewById(id);
        if (listener != null) {
            // position comes from the group callback installed in populateButtons, not from id,
            // and the int reported is the model's index value rather than the position.
            listener.onSelected(radioButton.getTag().toString(), models.get(position).getIndex());
        }

        // With a 1000 px wide view, a 200 px button whose left edge is at 900 scrolls to 900 -
        // (1000 - 200) / 2 = 500; smoothScrollTo clamps targets below 0, as for the first button.
        this.smoothScrollTo(radioButton.getLeft() - ((getWidth() - radioButton.getWidth()) / 2), 0);
    }

    private void onRadioChecked(List<HorizontalItem> models, int position, RadioGroup radioGroup, int id) {
        Log.i("whatOsHere", "rad" + radioGroup.getId());
        // new Handler() binds to the calling thread's Looper, so the restyle and listener call run
        // on that thread about 10 ms after the check, outside the group callback.
        new Handler().postDelayed(() -> onButtonChecked(id, models, position), 10);
    }

    /**
     * position is a child index, which matches the model position because populateButtons adds one
     * button per item in order; checking a child makes the group uncheck the previous one and fire
     * its callback.
     */
    private void checkButton(int position) {
        RadioButton button = (RadioButton) radioGroup.getChildAt(position);
        button.setChecked(true);
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the stored list itself, as given to populateButtons or setCurrentModelList, and is
     * null before either is called.
     */
    public List<HorizontalItem> getCurrentModelList() {
        return models;
    }

    /**
     * Replaces all buttons. With checkFirstItem set, the listener is called shortly after through
     * the group's callback, so set it first. An empty list leaves the group empty and does not touch its visibility or minimum
     * height.
     */
    public void populateButtons(List<HorizontalItem> models, boolean checkFirstItem) {
        this.models = models;
        this.setHorizontalScrollBarEnabled(false);
        radioGroup.removeAllViews();

        // One LayoutParams object is shared by every button; the margins are raw pixels, 16 on the
        // left and right.
        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lparam.setMargins(16, 0, 16, 0);

        RadioButton buttons[] = new RadioButton[models.size()];
        for (int i = 0; i < models.size(); i++) {
            Log.i("whatIsInsideHorizontal", "Name--->" + models.get(i).getId() + " name--?>" + models.get(i).getName());
            Drawable drawableChecked = ContextCompat.getDrawable(context, R.drawable.background_shape_preset_button__pressed_1);
            Drawable drawableUnchecked = ContextCompat.getDrawable(context, R.drawable.background_shape_preset_time_button_1);

            // The checked drawable is tinted to color; the unchecked one keeps its fill and gets a
            // 1 dp outline in color when it is a GradientDrawable.
            drawableChecked.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            if (drawableUnchecked instanceof GradientDrawable) {
                ((GradientDrawable) drawableUnchecked).setStroke(DrawableUtils.dpToPx(1.0F), color);
            }

            // States are matched in the order added and the first match wins; the empty set
            // matches any state, so it is the fallback.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawableChecked);
            stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, drawableUnchecked);
            stateListDrawable.addState(new int[]{}, drawableUnchecked);

            // Text is white on the filled checked background and color otherwise.
            ColorStateList myList = new ColorStateList(new int[][]
                    {new int[]{android.R.attr.state_checked},
                            new int[]{-android.R.attr.state_checked},
                            new int[]{}
                    },
                    new int[]{
                            Color.WHITE,
                            color,
                            color
                    });

            // layoutMode must be 1, 2 or 3; for any other value buttons[i] stays null and the
            // calls after this block throw a NullPointerException.
            if (layoutMode == 2) {
                //set the properties for button
                buttons[i] = new RadioButton(new ContextThemeWrapper(getContext(), R.style.PresetLayoutButtonStyle1), null, 0);
                buttons[i].setBackground(stateListDrawable);
                buttons[i].setTextColor(myList);
                buttons[i].setMinWidth(200);
                buttons[i].setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/museosans-700.ttf"));

                buttons[i].setText(models.get(i).getName());

                if (textSizeMode == 0) {
                    buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.horizontal_scroll_item_text_size_small));
                    buttons[i].setPadding(48, 16, 48, 16);
                } else if (textSizeMode == 1) {
                    buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.horizontal_scroll_item_text_size));
                    buttons[i].setPadding(64, 24, 64, 24);
                } else if (textSizeMode == 2) {
                    buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.horizontal_scroll_item_text_size_large));
                    buttons[i].setPadding(64, 24, 64, 24);
                }
            } else if (layoutMode == 1) {
                buttons[i] = new RadioButton(new ContextThemeWrapper(getContext(), R.style.PresetLayoutButtonCategotyStyle), null, 0);
                buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.horizontal_scroll_item_text_size_large));
                buttons[i].setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
                buttons[i].setPadding(24, 24, 24, 64);

                buttons[i].setText(models.get(i).getName());
            } else if (layoutMode == 3) {
                // Receives the item's name and date; the date is null for items built with the
                // two-argument constructor.
                buttons[i] = new DateRadioButton(new ContextThemeWrapper(getContext(), R.style.PresetLayoutButton), null, 0);
                buttons[i].setPadding(24, 64, 24, 64);

                if(buttons[i] instanceof DateRadioButton) {
                    ((DateRadioButton) buttons[i]).setTextDateNameWith(models.get(i).getName());
                    ((DateRadioButton) buttons[i]).setTextDateWith(models.get(i).getDate());
                }
            }

            buttons[i].setLayoutParams(lparam);
            // The tag carries the item id that onButtonChecked passes to the listener.
            buttons[i].setTag(models.get(i).getId());
            buttons[i].setGravity(Gravity.CENTER);
            buttons[i].setMaxLines(1);

            // Ids start at 100, so the third item's button gets 102; onButtonChecked finds buttons
            // by this id while checkButton uses the child index.
            buttons[i].setId(100 + i);
            buttons[i].setEllipsize(TextUtils.TruncateAt.END);
            buttons[i].setEnabled(true);


            if (checkFirstItem && i == 0) {
                // Adding the checked button to the group reports it through the group's callback.
                buttons[i].setChecked(true);
            }

            int finalI = i;
            // Each pass replaces the group's single callback; finalI copies i because a lambda can
            // only capture an effectively final local.
            radioGroup.setOnCheckedChangeListener((group, id) -> onRadioChecked(models, finalI, group, id));

            Log.i("whatIsInsideHorizontal", "BUTTONS DATA--->" + buttons[i]);
            invalidate();
            radioGroup.setVisibility(VISIBLE);


            radioGroup.setMinimumHeight(DrawableUtils.dpToPx(30.0F));

            radioGroup.addView(buttons[i]);
        }
    }


    /**
     * Takes a resolved colour int, not a resource id, and affects only buttons built by later
     * populateButtons calls, never the ones already shown.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Holds the label, id and optional date of one button; index defaults to -1 and is what the
     * listener receives as its int argument.
     */
    public static class HorizontalItem {
        private String name;
        private String id;
        private String date;
        private int index = -1;

        public HorizontalItem(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public HorizontalItem(String name, String date, String id) {
            this.name = name;
            this.date = date;
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Replaces the list that setPreselectedCategory searches without rebuilding buttons, so its
     * order must match the buttons already in the group.
     */
    public void setCurrentModelList(List<HorizontalItem> models) {
        this.models = models;
    }

    /**
     * Matches on trimmed ids, so id and every item id must be non-null. The model list must be set
     * first. Every match notifies the listener, directly when its button is already checked and
     * otherwise through the group's callback, and for duplicate ids the last posted check wins.
     */
    public void setPreselectedCategory(String id) {
        for (int i = 0; i < getCurrentModelList().size(); i++) {
            if (id.trim().equals(getCurrentModelList().get(i).getId().trim())) {
                int position = i;
                // Checking an unchecked button reports it through the group's callback, so the
                // listener below is only called when the button is already checked.
                new Handler().post(() -> checkButton(position));

                // The child is read now, before the posted checkButton has run, so isChecked
                // reflects the state from before this call.
                View child = radioGroup.getChildAt(i);
                if (listener != null && child instanceof RadioButton && ((RadioButton) child).isChecked()) {
                    listener.onSelected(getCurrentModelList().get(i).getId(), getCurrentModelList().get(i).getIndex());
                }
            }
        }
    }


}
