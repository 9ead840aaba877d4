/*
 * Shows a radio button whose visual is a separately inflated layout, with a day-name line and a
 * date line, rendered to a bitmap and set as the button's left compound drawable. That inflated
 * container is never attached to the view tree, so every text or style change must be followed by
 * renderToDrawable to rebuild the bitmap, and each public setter here does so.
 * setRadioButtonStatus switches fonts and text colours between a selected look and an unselected
 * look before re-rendering.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;

//Custom Date RadioButton class extending AppcompatRadioButton
public class DateRadioButton extends AppCompatRadioButton {
    private View dateContainer;
    private TextView dateNameView;
    private TextView dateView;
    private Context context;

    public DateRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{}  // default
                },
                new int[] {
                        Color.WHITE,
                        Color.BLACK,
                        Color.BLACK,
                }
        );
        // Runs after super, so the button already exists when its compound drawable is set.
        initViews(context);
    }


    private void initViews(Context context) {
        this.context = context;
        //create a container from the layout
        dateContainer = LayoutInflater.from(context).inflate(R.layout.view_radiobutton_date,null);
        //get views to modify from the container
        dateNameView = dateContainer.findViewById(R.id.tvDateName);
        dateView = dateContainer.findViewById(R.id.tvDate);

        //Paint container on a bitmap and use it as button drawable
        renderToDrawable();
    }

    private void renderToDrawable() {
        // The drawing cache must be enabled for getDrawingCache to return the rendered container.
        dateContainer.setDrawingCacheEnabled(true);

        //measure dateContainer and render the layout on canvas
        dateContainer.measure(0, 0);
        // The preceding measure(0, 0) passes UNSPECIFIED specs, so the container takes its natural
        // size. Laying it out at exactly that size gives the cached bitmap the same dimensions.
        dateContainer.layout(0, 0, dateContainer.getMeasuredWidth(), dateContainer.getMeasuredHeight());
        dateContainer.buildDrawingCache(true);
        //render container to bitmap
        Bitmap bitmap = Bitmap.createBitmap(dateContainer.getDrawingCache());

        //set compound drawables
        this.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), bitmap), null, null, null);
        // Turning the cache off here means the next render builds it again from the current text
        // and colours.
        dateContainer.setDrawingCacheEnabled(false);
    }

    /**
     * When b is true, both lines turn white and the museosans-500 asset is used. When b is false,
     * the lines use medium_gray and textPrimary with museosans-700. The typeface is loaded from
     * assets on every call.
     */
    public void setRadioButtonStatus(boolean b) {
        Log.i("something_here","--->"+b);
        dateNameView.setTypeface(Typeface.createFromAsset(context.getAssets(), b ? "fonts/museosans-500.ttf" : "fonts/museosans-700.ttf"));
        if(b){
            dateNameView.setTextColor(Color.WHITE);
            dateView.setTextColor(Color.WHITE);
        }else{
            dateNameView.setTextColor(ContextCompat.getColor(context,R.color.medium_gray));
            dateView.setTextColor(ContextCompat.getColor(context,R.color.textPrimary));
        }
        // Required because the container is off-screen; without it, the new fonts and colours
        // would not appear on the button.
        renderToDrawable();
    }

    public void setTextDateNameWith(int id) {
        // Here id is a string resource id, resolved by TextView.setText(int).
        dateNameView.setText(id);
        renderToDrawable();
    }

    public void setTextDateNameWith(CharSequence charSequence) {
        dateNameView.setText(charSequence);
        renderToDrawable();
    }

    public void setTextDateWith(CharSequence charSequence) {
        dateView.setText(charSequence);
        renderToDrawable();
    }
}
