// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters): setText and setTextWatcher as the bindings call them.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Text adapters used by the generated bindings.
 */
public class TextViewBindingAdapter {
    /** The watcher that setTextWatcher last put on each view, so a rebind replaces it. */
    private static final Map<TextView, TextWatcher> sWatchers = new WeakHashMap<>();

    /**
     * Sets the text unless the view already shows the same characters, so a rebind does not move
     * the cursor of an edit field or loop through its text watchers.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence shown = view.getText();
        final boolean same;
        if (text == null) {
            same = shown == null || shown.length() == 0;
        } else if (text instanceof Spanned) {
            // styled text: only an equal object (same spans) counts as unchanged
            same = text.equals(shown);
        } else {
            same = TextUtils.equals(text, shown);
        }
        if (!same) {
            view.setText(text);
        }
    }

    /**
     * Puts one watcher on the view that forwards to the given callbacks (any may be null) and tells
     * textAttrChanged after each change; the watcher set by an earlier call is removed.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        final TextWatcher oldValue;
        synchronized (sWatchers) {
            oldValue = newValue == null ? sWatchers.remove(view) : sWatchers.put(view, newValue);
        }
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
