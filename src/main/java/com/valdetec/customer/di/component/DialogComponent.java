/*
 * Contract for injecting four dialog types, each method filling the passed dialog's view model or
 * presenter; DaggerDialogComponent implements it.
 */
package com.valdetec.customer.di.component;

import com.valdetec.customer.ui.settings.language.LanguageDialog;
import com.valdetec.customer.ui.home.events.CouponDialogFragment;
import com.valdetec.customer.ui.my_cart.addtocart.CouponDialog;

public interface DialogComponent {

  void injectSessionExpiredDialog(CouponDialogFragment couponDialogFragment);

  void injectCouponDialog(CouponDialog cartDialog);

  void injectLogoutDialog(com.valdetec.customer.ui.base2.CouponDialog productDialog);

  void injectLanguageDialog(LanguageDialog languageDialog);

}
