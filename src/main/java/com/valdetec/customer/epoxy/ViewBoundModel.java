/*
 * Epoxy holder base that stores the item view in bindView and lets subclasses declare lazily found
 * child views through bindViewById. Each such property wraps a ViewFinder, which searches the
 * stored view by id the first time the property is read and caches what it finds. A property must
 * be read only after bindView has run, since the finder reads the stored view.
 */
package com.valdetec.customer.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class ViewBoundModel extends EpoxyHolder {
    private View view;

    /**
     * Static accessor so that ViewFinder, a separate class, can read the private view.
     */
    public static final View getView(ViewBoundModel model) {
        return model.view;
    }

    @Override
    protected void bindView(View itemView) {
        view = itemView;
    }

    protected final <V extends View> ReadOnlyProperty<ViewBoundModel, V> bindViewById(int id) {
        return (ReadOnlyProperty<ViewBoundModel, V>) new LazyViewProperty<>(new ViewFinder(id));
    }

    private static final class LazyViewProperty<V> implements ReadOnlyProperty<ViewBoundModel, V> {

        private final Function2<ViewBoundModel, KProperty<?>, V> initializer;
        /**
         * Holds the sentinel until the first read and the found view after that, so later reads
         * return it without searching again.
         */
        private Object value;


        public LazyViewProperty(Function2<? super ViewBoundModel, ? super KProperty<?>, ? extends V> initializer) {
            this.initializer = (Function2<ViewBoundModel, KProperty<?>, V>) (Function2) initializer;
            this.value = UninitializedValue.UNINITIALIZED;
        }

        @Override
        public V getValue(ViewBoundModel thisRef, KProperty<?> property) {
            // The sentinel does not override equals, so this compares by identity with the single
            // UNINITIALIZED instance.
            if (Objects.equals(this.value, UninitializedValue.UNINITIALIZED)) {
                this.value = this.initializer.invoke(thisRef, property);
            }
                return (V) value;
            }

        // Sentinel marking a value that has not been looked up yet
        private static final class UninitializedValue {
            public static final UninitializedValue UNINITIALIZED = new UninitializedValue();
        }
    }
}
