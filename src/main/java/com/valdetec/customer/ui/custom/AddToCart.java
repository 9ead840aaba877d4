/*
 * Quantity stepper for one product: an outlined label that is replaced by minus and plus buttons
 * around a quantity once the quantity is above zero. Tapping the label sets the quantity to
 * minQuantity and tells addToCartListener at once. Plus and minus change the shown quantity right
 * away and hand the add or subtract notification to repeater with a 500 ms delay, except that
 * stepping down from minQuantity jumps to 0 and notifies immediately. The storeClosed flag makes
 * clicks show the store-closed message instead, and isItemRemove turns the label into a Remove
 * action.
 */
package com.valdetec.customer.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.utils.DelayedTaskScheduler;

import java.util.concurrent.TimeUnit;

public class AddToCart extends LinearLayout {
    /**
     * Label text from styled attribute 0; null falls back to "Add" here and in setItemRemove.
     */
    public String addToCartText;
    final DelayedTaskScheduler repeater = new DelayedTaskScheduler();
    private LinearLayout backgroundContainer;
    private ImageView increaseButton;
    private ImageView decreaseButton;
    private TextView addTextView;
    private TextView quantityTextView;
    private ConstraintLayout buttonsLayout;
    private ProgressBar progressBar;
    private Context context;
    private boolean storeClosed = false;
    private int accentColor;
    private int productQuantity = 0;
    /**
     * Together with maxQuantity the defaults allow any quantity from 1 upward; setQuantityLimits
     * replaces both.
     */
    private int minQuantity = 1;
    private int maxQuantity = Integer.MAX_VALUE;
    private String maxReachedErrorText;
    /**
     * When true, the label acts as Remove and its click goes only to itemRemoveListener.
     */
    private boolean isItemRemove = false;
    /**
     * Remembers whether the plus icon is greyed, so setQuantity can redraw it the same way; it
     * becomes true when the maximum is hit and false on a decrease click while the store is open.
     */
    private boolean quantityLoading = false;
    private OnAddListener addListener;
    private OnSubtractListener subtractListener;
    private OnItemRemoveListener itemRemoveListener;
    private OnMaxQuantityListener maxQuantityListener;
    private OnAddToCartListener addToCartListener;

    public AddToCart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by index: 0 label text, 1 store-closed message, 2 accent color
        // defaulting to colorSecondary; the array is recycled as soon as they are read.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ADD_TO_CART, 0, 0);
        addToCartText = a.getString(0);
        accentColor = a.getInt(2, ContextCompat.getColor(context, R.color.colorSecondary));
        // Kept as a local that the click lambdas below capture, rather than in a field.
        final String storeClosedErrorString = a.getString(1);
        a.recycle();

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_add_to_cart, this, true);

        addTextView = findViewById(R.id.tvAddText);
        backgroundContainer = findViewById(R.id.llContainerBackground);
        buttonsLayout = findViewById(R.id.clAddButtons);
        quantityTextView = findViewById(R.id.tvQauntity);
        increaseButton = findViewById(R.id.ivIncrease);
        decreaseButton = findViewById(R.id.ivDecrese);
        progressBar = findViewById(R.id.pbLoading);
        progressBar.setVisibility(View.GONE);
        increaseButton.setOnClickListener((v) -> onIncreaseClicked(storeClosedErrorString, context, v));
        decreaseButton.setOnClickListener((v) -> onDecreaseClicked(storeClosedErrorString, v));
        addTextView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Remove mode is checked before the closed store, so a Remove label still works
                // while storeClosed is set.
                if (isItemRemove) {
                    if (itemRemoveListener != null) {
                        itemRemoveListener.onItemRemove();
                    }
                } else if (storeClosed) {
                    showToast(storeClosedErrorString);
                } else {
                    // With minQuantity 1 this shows quantity 1 and swaps the label for the
                    // buttons; with minQuantity 0 the buttons stay hidden because setQuantity
                    // shows them only above zero. The listener below is called directly, not
                    // through repeater.
                    setQuantity(minQuantity);

                    if (addToCartListener != null) {
                        addToCartListener.onAddToCart(minQuantity);
                    }

                }
            }
        });

        addTextView.setText(addToCartText == null ? "Add" : addToCartText);
        addTextView.setTextColor(accentColor);
        quantityTextView.setTextColor(accentColor);

        GradientDrawable gradient = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.curved_edge_add_to_cart);
        // The outline is stroked 2 px wide in the accent color.
        gradient.setStroke(2, accentColor);

        backgroundContainer.setBackground(gradient);
        // Tints the loading spinner with the accent color.
        progressBar.getIndeterminateDrawable().setColorFilter(accentColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void onIncreaseClicked(String storeClosedErrorString, Context context, View v) {
        if (storeClosed) {
            showToast(storeClosedErrorString);
        } else if (getProductQuantity() >= maxQuantity) {
            updateIncreaseIcon(true);
            Toast.makeText(context, this.maxReachedErrorText, Toast.LENGTH_SHORT).show();
            if (maxQuantityListener != null) {
                maxQuantityListener.onMaxQuantityReached();
            }
        } else {
            // The displayed quantity updates at once; the listener learns of it only when the
            // scheduled task runs.
            setQuantity(getProductQuantity() + 1);
            repeater.schedule(Void.class, () -> notifyAddListener(), 500, TimeUnit.MILLISECONDS);
        }
    }

    private void onDecreaseClicked(String storeClosedErrorString, View v) {
        if (storeClosed) {
            showToast(storeClosedErrorString);
        } else {
            // Any decrease clears the greyed plus icon that reaching the maximum set.
            updateIncreaseIcon(false);
            // Stepping down from minQuantity goes straight to 0, not to min minus 1: with min 2
            // and quantity 2 the result is 0, the buttons hide, the label returns, and
            // onSubtract(0) is sent immediately.
            if (getProductQuantity() == minQuantity) {
                setQuantity(0);
                if (subtractListener != null) {
                    subtractListener.onSubtract(0);
                }
            } else {
                setQuantity(getProductQuantity() - 1);
                repeater.schedule(Void.class, () -> notifySubtractListener(), 500, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Reads the quantity when the task runs, not when it was scheduled, so it reports the value
     * current at that moment.
     */
    private void notifyAddListener() {
        if (addListener != null) {
            addListener.onAdd(getProductQuantity());
        }
    }

    private void notifySubtractListener() {
        if (subtractListener != null) {
            subtractListener.onSubtract(getProductQuantity());
        }
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // When set, the controls are greyed out and disabled, and clicks only show the error text.
    public void setStoreClosed(boolean storeClosed) {
        this.storeClosed = storeClosed;
        // mutate() gives this view its own drawable state, so changing the stroke color does not
        // alter other uses of the same resource.
        GradientDrawable gradient = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.curved_edge_add_to_cart).mutate();
        Log.i("isStoreEnabled", "IS STORE ENABLED---->" + storeClosed);

        if (storeClosed) {
            Drawable addDrawable = context.getResources().getDrawable(R.drawable.ic_search_add_grey);
            Drawable removeDrawable = context.getResources().getDrawable(R.drawable.ic_search_min_grey);
            increaseButton.setEnabled(false);
            decreaseButton.setEnabled(false);
            addTextView.setEnabled(false);
            backgroundContainer.setEnabled(false);
            addDrawable.setColorFilter(context.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
            removeDrawable.setColorFilter(context.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
            increaseButton.setImageDrawable(addDrawable);
            decreaseButton.setImageDrawable(removeDrawable);
            quantityTextView.setTextColor(context.getResources().getColor(R.color.gray));
            gradient.setStroke(2, context.getResources().getColor(R.color.gray));
            addTextView.setTextColor(context.getResources().getColor(R.color.gray));
            backgroundContainer.setBackground(gradient);
        } else {
            Drawable addDrawable = context.getResources().getDrawable(R.drawable.ic_search_add);
            Drawable removeDrawable = context.getResources().getDrawable(R.drawable.ic_search_min);
            increaseButton.setEnabled(true);
            decreaseButton.setEnabled(true);
            addTextView.setEnabled(true);
            backgroundContainer.setEnabled(true);
            addDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            removeDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            increaseButton.setImageDrawable(addDrawable);
            decreaseButton.setImageDrawable(removeDrawable);
            quantityTextView.setTextColor(accentColor);
            gradient.setStroke(2, accentColor);
            addTextView.setTextColor(accentColor);
            backgroundContainer.setBackground(gradient);

        }


    }

    public int getProductQuantity() {
        return productQuantity;
    }

    /**
     * Shows exactly one of the button group and the label.
     */
    public void setButtonsVisible(boolean visible) {
        if (visible) {
            buttonsLayout.setVisibility(VISIBLE);
            addTextView.setVisibility(GONE);
        } else {
            buttonsLayout.setVisibility(GONE);
            addTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Does nothing while the store is closed, which keeps the grey icons from setStoreClosed in
     * place; otherwise it also records the state in quantityLoading.
     */
    public void updateIncreaseIcon(boolean isQtyLoading) {

        if (!storeClosed) {
            Drawable addDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search_add);
            Drawable addDrawableGray = ContextCompat.getDrawable(context, R.drawable.ic_search_add_grey);
            increaseButton.setImageDrawable(isQtyLoading ? addDrawableGray : addDrawable);
            quantityLoading = isQtyLoading;
        }
    }

    /**
     * There is no check that min is at most max. min is the value the label tap sets and the point
     * where a decrease drops to 0, and max is compared with >= before each increase.
     */
    public void setQuantityLimits(int min, int max) {
        minQuantity = min;
        maxQuantity = max;
    }

    public void setAddToCartText(String text) {
        addToCartText = text;
        addTextView.setText(text);
    }

    /**
     * In remove mode the label reads "Remove" with no outline and the buttons are hidden. Turning
     * it off restores the label text and outline but leaves button visibility to the next
     * setQuantity.
     */
    public void setItemRemove(boolean isItemRemove) {
        GradientDrawable gradient = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.curved_edge_add_to_cart);
        gradient.setStroke(2, accentColor);
        backgroundContainer.setBackground(gradient);
        this.isItemRemove = isItemRemove;
        addTextView.setText(isItemRemove ? "Remove" : (addToCartText == null ? "Add" : addToCartText));
        backgroundContainer.setBackground(isItemRemove ? null : gradient);
        if (isItemRemove)
            setButtonsVisible(false);

    }

    /**
     * While loading, the spinner takes the place of the quantity text.
     */
    public void setLoading(boolean isLoading) {
        Log.i("isProductLoading", "QTY IS-----}" + isLoading);
        progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        quantityTextView.setVisibility(isLoading ? GONE : VISIBLE);
    }

    public void setMaxQuantityListner(OnMaxQuantityListener maxQuantityListner) {
        this.maxQuantityListener = maxQuantityListner;
    }

    public void setMaxReachedErrorText(String text) {
        this.maxReachedErrorText = text;
    }

    /**
     * Only switches the minus icon between accent-tinted and grey; the button stays clickable
     * either way, and nothing happens while the store is closed.
     */
    public void setMinusChangable(boolean isChangeable) {
        if (!storeClosed) {
            Drawable removeDrawable = context.getResources().getDrawable(R.drawable.ic_search_min);
            removeDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            Drawable removeDrawableGrey = context.getResources().getDrawable(R.drawable.ic_search_min_grey);
            decreaseButton.setBackground(null);
            if (isChangeable)
                decreaseButton.setImageDrawable(removeDrawable);
            else decreaseButton.setImageDrawable(removeDrawableGrey);
        }
    }

    public void setOnAddListner(OnAddListener listener) {
        this.addListener = listener;
    }

    public void setOnAddToCart(OnAddToCartListener onAddToCartListener) {
        this.addToCartListener = onAddToCartListener;
    }

    public void setOnItemRemove(OnItemRemoveListener itemRemove) {
        this.itemRemoveListener = itemRemove;
    }

    public void setOnSubtractListner(OnSubtractListener subtractListner) {
        this.subtractListener = subtractListner;

    }

    /**
     * Updates the display only and calls no listener, so callers can sync the count without it
     * being echoed back. Reapplying quantityLoading keeps a greyed plus icon greyed after the
     * quantity changes.
     */
    @SuppressLint("SetTextI18n")
    public void setQuantity(int quantity) {
        this.productQuantity = quantity;
        updateIncreaseIcon(quantityLoading);
        setButtonsVisible(quantity > 0);
        quantityTextView.setText("" + quantity);
        Log.i("whatIsQuantityUp", "IS--->" + quantity);
    }

    /**
     * Receives the quantity after a delayed increase.
     */
    public interface OnAddListener {
        void onAdd(int quantity);
    }

    /**
     * Receives the quantity after a delayed decrease, or 0 at once when stepping down from
     * minQuantity.
     */
    public interface OnSubtractListener {
        void onSubtract(int quantity);
    }

    public interface OnMaxQuantityListener {
        void onMaxQuantityReached();
    }

    /**
     * Receives minQuantity when the label is tapped.
     */
    public interface OnAddToCartListener {
        void onAddToCart(int quantity);
    }

    public interface OnItemRemoveListener {
        void onItemRemove();
    }

}
