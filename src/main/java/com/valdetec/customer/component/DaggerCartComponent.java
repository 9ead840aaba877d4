/*
 * Injects the clear-cart bottom sheet with its view model. CartViewModelFactory builds that view
 * model from a CartViewModelModule and the app component's Session and DispatcherProvider. A
 * caller must set both inputs through Builder before build(), and every injection calls the
 * factory again.
 */
package com.valdetec.customer.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.valdetec.customer.di.factory.CartViewModelFactory;
import com.valdetec.customer.di.factory.CartViewModelModule;
import com.valdetec.customer.ui.my_cart.binding.CartBinder;
import com.valdetec.customer.ui.my_cart.binding.ClearCartBottomSheet;
import com.valdetec.customer.ui.my_cart.binding.ClearCartViewModel;

public final class DaggerCartComponent implements CartComponent {
    private CartViewModelModule cartModule;

    private AppComponent appComponent;

    private DaggerCartComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException with the quoted message if the app component returns null for
     * either value.
     */
    private ClearCartViewModel cartPresenter() {
        return CartViewModelFactory.provideCartViewModel(cartModule, checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Copies only; build() has already checked that both references are non-null.
     */
    private void initialize(final Builder builder) {
        this.cartModule = builder.cartModule;
        this.appComponent = builder.appComponent;
    }

    private ClearCartBottomSheet injectClearCartBottomSheet(ClearCartBottomSheet instance) {
        CartBinder.injectViewModel(instance, cartPresenter());
        return instance;
    }

    @Override
    public void injectCartDialog(ClearCartBottomSheet clearCartBottomSheet) {
        injectClearCartBottomSheet(clearCartBottomSheet);
    }

    public static final class Builder {
        private CartViewModelModule cartModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters reject null at once and may be called in either order; a repeat call
         * overwrites the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder cartModule(CartViewModelModule cartModule) {
            this.cartModule = checkNotNull(cartModule);
            return this;
        }

        /**
         * cartModule is checked before appComponent, so when both are missing the
         * CartViewModelModule message is the one reported.
         */
        public CartComponent build() {
            if (cartModule == null) {
                throw new IllegalStateException(CartViewModelModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCartComponent(this);
        }
    }
}
