// Stand-in for androidx.databinding.ObservableField (data binding runtime): a value holder that notifies its observers on set.
package androidx.databinding;

import java.io.Serializable;

/**
 * Holds one value; set() notifies the observers (property id 0) when the value is a different
 * object than before.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
