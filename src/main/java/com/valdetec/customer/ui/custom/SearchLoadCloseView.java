/*
 * Shows a close button beside a loading spinner for a search field. Taps on the close area go to
 * the OnCloseListener if one is set, and setLoading shows or hides the spinner.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;

public class SearchLoadCloseView extends ConstraintLayout {

    private ConstraintLayout closeButton;
    private final ProgressBar progressBar;
    private OnCloseListener listener;

    public SearchLoadCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.SEARCH_LOAD_CLOSE_VIEW, 0, 0);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_close_search, this, true);

        closeButton = findViewById(R.id.clCloseButton);
        progressBar = findViewById(R.id.pbSearchLoading);

        // The click handler is attached once here and reads listener on each tap, so the listener
        // can be set or replaced at any time, and taps before one is set are ignored.
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void setOnAddListner(OnCloseListener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean isLoading) {
        // INVISIBLE rather than GONE keeps the spinner's space, so the layout does not shift when
        // loading toggles.
        progressBar.setVisibility(isLoading ? VISIBLE : INVISIBLE);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
