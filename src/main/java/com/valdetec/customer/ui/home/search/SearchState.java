/*
 * States the search screen can be in: auto-suggestion, started, searching, products shown, or
 * empty results.
 */
package com.valdetec.customer.ui.home.search;

public enum SearchState {
    AUTO_SUGGESTION,
    SEARCH_START,
    PRODUCT_SHOW,
    PRODUCT_SEARCH_EMPTY,
    PRODUCT_SEARCHING

}
