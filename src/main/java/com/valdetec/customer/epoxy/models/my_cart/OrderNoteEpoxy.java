/*
 * A text view that shows the cart's order note; setCartnotes only passes the text to setText, so
 * null clears it.
 */
package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Order note row (row_order_note): shows the cart note text.
 */
public class OrderNoteEpoxy extends AppCompatTextView {

    public OrderNoteEpoxy(Context context) {
        super(context);
    }

    public OrderNoteEpoxy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCartnotes(CharSequence notes) {
        setText(notes);
    }
}
