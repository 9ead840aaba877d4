/*
 * Receives taps on an address row's menu icon together with the address that row shows.
 */
package com.valdetec.customer.ui.address.list.adapter;

import android.widget.ImageView;

import com.valdetec.customer.MyAddressesQuery;

public interface AddressActionListener {
    void onItemMenuClick(ImageView imageView, MyAddressesQuery.Address2 item);
}
