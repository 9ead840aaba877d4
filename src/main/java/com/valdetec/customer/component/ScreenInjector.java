package com.valdetec.customer.component;

import com.valdetec.customer.ui.address.base2.CouponBottomSheet;
import com.valdetec.customer.ui.settings.language.LanguageDialog;
import com.valdetec.customer.ui.home.events.CouponDialogFragment;
import com.valdetec.customer.ui.my_cart.addtocart.CouponDialog;

/**
 * Entry points for four dialog screens. Each call fills the fields of the given instance in place
 * and returns nothing.
 */
public interface ScreenInjector {

  void injectHome(CouponDialogFragment couponDialogFragment);

  void injectCart(CouponDialog cartDialog);

  void injectProduct(CouponBottomSheet productDialog);

  void injectCheckout(LanguageDialog languageDialog);

}
