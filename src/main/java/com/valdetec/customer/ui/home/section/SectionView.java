package com.valdetec.customer.ui.home.section;

import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

import java.util.List;

/**
 * Displays store-type collections. clearSections empties the display before new sections are
 * shown.
 */
public interface SectionView {



    void clearSections();

    void showSections(List<GetAllStoreTypeOfCollectionQuery.CollectionStoreType> homeCategories);

    void showState(AppStrings state);
}
