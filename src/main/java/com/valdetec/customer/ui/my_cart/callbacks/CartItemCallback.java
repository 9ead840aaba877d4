/*
 * Reports an Address2 item being selected, or a view inside it being clicked along with that view.
 */
package com.valdetec.customer.ui.my_cart.callbacks;

import android.view.View;

import com.valdetec.customer.MyAddressesQuery;

public interface CartItemCallback {
    void onItemSelected(MyAddressesQuery.Address2 item);

    void onItemViewClicked(View view, MyAddressesQuery.Address2 item);
}
