/*
 * Display operations for the search screen: autosuggested products, a loading flag, suggestion and
 * keyboard visibility, saving a query, clearing history, empty results and AppStrings-based state.
 */
package com.valdetec.customer.ui.home.search;

import com.valdetec.customer.GetProductAutosuggestionQuery;
import com.valdetec.customer.core.cart.model.AppStrings;

import java.util.List;

public interface SearchView {
    void showItems(List<GetProductAutosuggestionQuery.Product> products);

    void setLoading(boolean isLoading);

    void dismiss();

    void saveQuery(String query);

    void showNoResults();

    void showSuggestions();

    void hideSuggestions();

    void showSuggestion(String entity);

    void showKeyboard();

    void clearHistory();

    void showSearchState(AppStrings appStrings);
}
