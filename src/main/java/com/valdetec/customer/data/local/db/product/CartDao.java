/*
 * Declares saving a cart summary and observing the one stored for a device id as LiveData.
 */
package com.valdetec.customer.data.local.db.product;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.core.cart.model.SelectedOption;

/** @noinspection ALL*/
public interface CartDao {

    LiveData<SelectedOption> observeCart(String deviceId);

    void insert(SelectedOption storeData);


}
