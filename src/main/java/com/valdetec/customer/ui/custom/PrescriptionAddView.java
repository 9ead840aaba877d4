/*
 * Inflates an add-prescription row into this ConstraintLayout and turns a tap anywhere on the root
 * into an onAddClick callback to the listener set through setOnImageAdd. The styled attributes are
 * obtained and recycled without any value being read.
 */
package com.valdetec.customer.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;

public class PrescriptionAddView extends ConstraintLayout {

    public PrescriptionAddView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PRESCRIPTION_ADD_VIEW, 0, 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.row_prescription_add, this, true);

        typedArray.recycle();

        // Taps made before a listener is set are ignored by onRootClick.
        setOnClickListener(this::onRootClick);
    }

    private void onRootClick(View view) {
        if(listener != null)
            listener.onAddClick();
    }

    private OnImageAddListener listener;

    public void setOnImageAdd(OnImageAddListener listener) {
        this.listener = listener;
    }

    public interface OnImageAddListener{
        void onAddClick();
    }
}
