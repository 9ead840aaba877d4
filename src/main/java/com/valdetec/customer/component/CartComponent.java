/*
 * Injection entry point for the clear-cart bottom sheet's view model.
 */
package com.valdetec.customer.component;

import com.valdetec.customer.ui.my_cart.binding.ClearCartBottomSheet;

public interface CartComponent {
    void injectCartDialog(ClearCartBottomSheet clearCartBottomSheet);
}
