/*
 * Implements DialogComponent for four dialogs. On every call it builds a view model or presenter
 * and hands it to a binder. A public inject method calls a private inject helper, which calls a
 * provide method. That method reads the Session from coreComponent.repository() and the
 * DispatcherProvider from coreComponent.preferenceHelper(), null-checks both, and passes them with
 * appModule to a static provider in di.factory. The two fields are the only shared state and are
 * fixed at construction. Builder requires both appModule and coreComponent before build()
 * succeeds.
 */
package com.valdetec.customer.di.component;

import com.valdetec.customer.component.AppComponent;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.di.factory.CartPresenterProvider;
import com.valdetec.customer.di.factory.CheckoutProvider;
import com.valdetec.customer.di.factory.FragmentViewModelModule2;
import com.valdetec.customer.di.factory.HomeListProvider;
import com.valdetec.customer.di.factory.ProductProvider;
import com.valdetec.customer.ui.base2.CouponViewModel;
import com.valdetec.customer.ui.base2.PresenterInjector;
import com.valdetec.customer.ui.settings.language.LanguageDialog;
import com.valdetec.customer.ui.settings.language.LanguageViewModel;
import com.valdetec.customer.ui.settings.language.SlotBinder;
import com.valdetec.customer.ui.home.events.CouponDialogFragment;
import com.valdetec.customer.ui.home.events.HomeBinder;
import com.valdetec.customer.ui.home.events.SessionExpiredViewModel;
import com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter;
import com.valdetec.customer.ui.my_cart.addtocart.CartStateBinder;
import com.valdetec.customer.ui.my_cart.addtocart.CouponDialog;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import dagger.internal.Preconditions;

public final class DaggerDialogComponent implements DialogComponent {
  /**
   * Passed to every static provider; set once in initialize and never reassigned.
   */
  private FragmentViewModelModule2 appModule;

  /**
   * Supplies the Session and the DispatcherProvider that every view model built here receives.
   */
  private AppComponent coreComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or core component.
   */
  private DaggerDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter for the my_cart CouponDialog. Nothing is cached, so each injection asks
   * the module again.
   */
  private AddToCartPresenter provideCartPresenter() {
    FragmentViewModelModule2 module = appModule;
    Session session = coreComponent.repository();
    // A null session from the core component fails here with NullPointerException carrying this
    // message, so the module never receives null; the dispatcher check below does the same.
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
    Session checkedSession = session;
    DispatcherProvider dispatcher = coreComponent.preferenceHelper();
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
    return CartPresenterProvider.provideCartPresenter(module, checkedSession, dispatcher);
  }

  /**
   * Same steps as provideCartPresenter, routed through CheckoutProvider; SlotBinder binds the
   * resulting LanguageViewModel into LanguageDialog.
   */
  private LanguageViewModel provideCheckoutPresenter() {
    FragmentViewModelModule2 module = appModule;
    Session session = coreComponent.repository();
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
    Session checkedSession = session;
    DispatcherProvider dispatcher = coreComponent.preferenceHelper();
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
    return CheckoutProvider.provideCheckout(module, checkedSession, dispatcher);
  }

  /**
   * Supplies the CouponViewModel for the logout prompt (base2.CouponDialog) through ProductProvider. It makes a new
   * instance per call.
   */
  private CouponViewModel provideProductPresenter() {
    FragmentViewModelModule2 module = appModule;
    Session session = coreComponent.repository();
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
    Session checkedSession = session;
    DispatcherProvider dispatcher = coreComponent.preferenceHelper();
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
    return ProductProvider.provideProduct(module, checkedSession, dispatcher);
  }

  /**
   * Same steps through HomeListProvider; HomeBinder places the SessionExpiredViewModel into
   * CouponDialogFragment when injectSessionExpiredDialog runs.
   */
  private SessionExpiredViewModel provideHomePresenter() {
    FragmentViewModelModule2 module = appModule;
    Session session = coreComponent.repository();
    Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
    Session checkedSession = session;
    DispatcherProvider dispatcher = coreComponent.preferenceHelper();
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
    return HomeListProvider.provideHomeList(module, checkedSession, dispatcher);
  }

  /**
   * Copies both builder fields. build() has already checked them for null, so the provide methods
   * can dereference them without further checks.
   */
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.coreComponent = builder.coreComponent;
  }

  /**
   * Each inject helper returns the instance it received; the public interface methods discard that
   * return value.
   */
  private CouponDialog injectCartFragment(CouponDialog instance) {
    CartStateBinder.injectViewModel(instance, provideCartPresenter());
    return instance;
  }

  private LanguageDialog injectCheckoutFragment(LanguageDialog instance) {
    SlotBinder.bindSlot(instance, provideCheckoutPresenter());
    return instance;
  }

  /**
   * Works on the base2 CouponDialog, a different class from the my_cart CouponDialog imported at
   * the top, hence the fully qualified name.
   */
  private com.valdetec.customer.ui.base2.CouponDialog injectProductFragment(com.valdetec.customer.ui.base2.CouponDialog instance) {
    PresenterInjector.inject(instance, provideProductPresenter());
    return instance;
  }

  private CouponDialogFragment injectHomeFragment(CouponDialogFragment instance) {
    HomeBinder.injectViewModel(instance, provideHomePresenter());
    return instance;
  }

  /**
   * Each public method delegates one-to-one to a private helper, which gives every dialog its own
   * freshly obtained view model.
   */
  @Override
  public void injectSessionExpiredDialog(CouponDialogFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void injectCouponDialog(CouponDialog fragment) {
    injectCartFragment(fragment);
  }

  @Override
  public void injectLogoutDialog(com.valdetec.customer.ui.base2.CouponDialog fragment) {
    injectProductFragment(fragment);
  }

  @Override
  public void injectLanguageDialog(LanguageDialog fragment) {
    injectCheckoutFragment(fragment);
  }

  /**
   * Both setters reject null immediately and return this, so calls can be chained in any order
   * before build().
   */
  public static final class Builder {
    private FragmentViewModelModule2 appModule;

    private AppComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(AppComponent coreComponent) {
      Preconditions.checkNotNull(coreComponent);
      this.coreComponent = coreComponent;
      return this;
    }

    public DialogComponent build() {
      // Both fields are mandatory. For example, calling only coreComponent(...) and then build()
      // throws IllegalStateException naming FragmentViewModelModule2's canonical class name.
      if (appModule == null) {
        throw new IllegalStateException(FragmentViewModelModule2.class.getCanonicalName() + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    public Builder appModule(FragmentViewModelModule2 appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }
  }
}
