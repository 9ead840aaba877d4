package com.valdetec.customer.epoxy.callbacks;

import com.valdetec.customer.checkout.model.FilterState;

public interface QuantityCallbacks {

    /**
     * The boxed position may be null and is passed together with the filter state.
     */
    void onOptionSelectionChanged(Integer optionPosition, FilterState filterState);
}
