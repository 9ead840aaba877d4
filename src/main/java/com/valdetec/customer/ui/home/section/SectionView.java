/*
 * Lets callers drive the section screen through an interface, handing it the query's
 * CollectionStoreType list and an AppStrings value for its state.
 */
package com.valdetec.customer.ui.home.section;

import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

import java.util.List;

/**
 * Displays store-type collections; closeScreen leaves the page.
 */
public interface SectionView {



    void closeScreen();

    void showSections(List<GetAllStoreTypeOfCollectionQuery.CollectionStoreType> homeCategories);

    void showState(AppStrings state);
}
