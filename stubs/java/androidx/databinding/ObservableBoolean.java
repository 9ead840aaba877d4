// Stand-in for androidx.databinding.ObservableBoolean (data binding runtime): a boolean holder that notifies its observers on change.
package androidx.databinding;

import java.io.Serializable;

/**
 * Holds one boolean; set() notifies the observers (property id 0) when the value changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
