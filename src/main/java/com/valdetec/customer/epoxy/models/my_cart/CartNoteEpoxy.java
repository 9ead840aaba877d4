package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Cart order note row (row_cart_order_note): one note field with a hint. Text typed by the user
 * goes to the AddTextChangeListener; text set through setCartnotes does not.
 */
public class CartNoteEpoxy extends LinearLayout {

    /** Receives the note text after each user edit. */
    public interface AddTextChangeListener {
        void onTextChanged(String text);
    }

    private final EditText noteField;
    private AddTextChangeListener addListener;
    private boolean settingText;

    public CartNoteEpoxy(Context context) {
        this(context, null);
    }

    public CartNoteEpoxy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        noteField = new EditText(context);
        addView(noteField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        noteField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText && addListener != null) {
                    addListener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setAddListener(AddTextChangeListener listener) {
        this.addListener = listener;
    }

    /** Null leaves the field as it is. */
    public void setEditable(Boolean editable) {
        if (editable != null) {
            noteField.setEnabled(editable);
        }
    }

    public void setCartNoteHint(String hint) {
        noteField.setHint(hint);
    }

    public void setCartnotes(CharSequence notes) {
        settingText = true;
        noteField.setText(notes);
        settingText = false;
    }
}
