/*
 * Abstract data-binding base that passes the binding component, root and local field count up to
 * ViewDataBinding and exposes no view fields of its own.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.custom.StoreTypeSearchView;

public abstract class EpoxyListBinding extends ViewDataBinding {


    protected EpoxyListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shimmerLayout, ImageView imageView6, ImageView imageView7, EpoxyRecyclerView epoxyRecyclerView, StoreTypeSearchView searchView, View tabView, TextView storeCountText) {
        super(_bindingComponent, _root, _localFieldCount);


    }


}
