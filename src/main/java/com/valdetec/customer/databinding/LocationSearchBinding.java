/*
 * Declares the base binding for a location search screen and holds five inflated views in public
 * fields. Their names differ from the constructor parameters they come from, so callers use
 * searchInput, clearIcon, resultsList, searchCloseView and gpsToggleView. The protected presenter
 * field is left for a subclass to set and bind.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.ui.custom.SearchLoadCloseView;
import com.valdetec.customer.ui.custom.location_search_custom_view.LocationSearchGPSONOFFView;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter;

public abstract class LocationSearchBinding extends ViewDataBinding {
  public final SearchLoadCloseView searchCloseView;

  public final ImageView clearIcon;

  public final EpoxyRecyclerView resultsList;

  public final LocationSearchGPSONOFFView gpsToggleView;

  public final EditText searchInput;

  protected EnterLocationPresenter mViewModel;

  protected LocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText thoroughfareEt, ImageView ivSearchLoading, SearchLoadCloseView closeSearch,
      LocationSearchGPSONOFFView searchGpsView, LinearLayout searchLocationView,
      EpoxyRecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter named beside it; for example, clearIcon is filled from
    // ivSearchLoading and searchInput from thoroughfareEt.
    this.searchCloseView = closeSearch;
    this.clearIcon = ivSearchLoading;
    this.resultsList = rvSearchResult;
    this.gpsToggleView = searchGpsView;
    this.searchInput = thoroughfareEt;
  }
}
