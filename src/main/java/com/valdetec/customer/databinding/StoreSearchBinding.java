/*
 * Abstract binding base for the store search layout; it keeps an image, the StoreTypeSearchView
 * and a text view as fields and holds a StoreSearchViewModel variable.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;
import com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel;

public abstract class StoreSearchBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final StoreTypeSearchView searchView;
    public final TextView titleText;
    @Bindable
    protected StoreSearchViewModel storeViewModel;


    /**
     * Only entranceIcon, storeSearch and ticketPrice are kept, as iconView, searchView and
     * titleText.
     */
    protected StoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout pinInvitation, ImageView entranceIcon,
                                 EpoxyRecyclerView recyclerView, StoreTypeSearchView storeSearch,
                                 TextView ticketPrice, TextView day) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = entranceIcon;
        this.searchView = storeSearch;
        this.titleText = ticketPrice;
    }

}
