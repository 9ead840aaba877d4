/*
 * Declares the application-wide injection surface: methods that fill list models, the cart
 * controller, ApolloProvider and the app object. It also has two accessors that the child
 * components read. DaggerActivityComponent and DaggerCartComponent call repository() and
 * preferenceHelper() to build their screen view models, and they throw if either accessor returns
 * null.
 */
package com.valdetec.customer.component;

import android.app.Application;

import com.valdetec.customer.MvvmApp;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.epoxy.MyCartController;
import com.valdetec.customer.epoxy.models.BannerEpoxyStoreModel;
import com.valdetec.customer.epoxy.models.ProductCartModel;
import com.valdetec.customer.epoxy.models.ProductEpoxyModel2;
import com.valdetec.customer.epoxy.models.SearchProductModel;
import com.valdetec.customer.epoxy.models.StoreListItemModel;
import com.valdetec.customer.epoxy.models.StoreListItemModel2;
import com.valdetec.customer.epoxy.models.StoreListItemModel3;
import com.valdetec.customer.epoxy.models.my_cart.CartRewardModel;
import com.valdetec.customer.epoxy.models.my_cart.DeliveryOptionModel;
import com.valdetec.customer.epoxy.models.orders.OrderItemModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

public interface AppComponent {
    void injectBaseModel(StoreListItemModel baseModel);

    void injectEpoxyModelHolder(OrderItemModel epoxyModelHolder);

    /**
     * DaggerAppComponent returns one cached Session here, so every child component and model gets
     * the same instance.
     */
    Session repository();

    void injectHeaderModel(StoreListItemModel3 headerModel);

    void injectMyCartController(MyCartController setupDataIntoDataManager);

    void injectGroupModel(ApolloProvider groupModel);

    void injectApp(MvvmApp app);

    void injectModel(ProductEpoxyModel2 model);

    void injectBindingModel(ProductCartModel bindingModel);

    void injectFooterModel(StoreListItemModel2 footerModel);

    void injectCartModel(CartRewardModel cartRewardModel);

    /**
     * Unlike repository(), the implementation does not cache this value; it asks AppModule again
     * on each call.
     */
    DispatcherProvider preferenceHelper();

    void injectBannerModel(BannerEpoxyStoreModel bannerModel);

    void injectStoreModel(SearchProductModel searchProductModel);

    void injectCartItem(DeliveryOptionModel cartItem);

    /**
     * Implemented by DaggerAppComponent's private AppBuilder; application(...) must be called
     * before build(), which otherwise throws IllegalStateException.
     */
    interface Builder {
        AppComponent build();

        Builder application(Application application);
    }
}
