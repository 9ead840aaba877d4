package com.valdetec.customer.ui.cart.selection;

import com.valdetec.customer.core.cart.model.AppStrings;

/**
 * Card section of a screen: loading, shown under a title, hidden, or enabled and disabled.
 */
public interface CardSelectionView {

    void setCardsEnabled(boolean cardEnabled);

    void hideCards();

    void showCards(AppStrings title);

    void showCardsLoading();
}
