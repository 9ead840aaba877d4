/*
 * Builds each screen's view model or presenter from a Session and a DispatcherProvider, and stores
 * it in the fragment held by this module. Every obtain method follows one path. It wraps a
 * constructor call in a lambda, hands the class and lambda to ViewModelFactory, then asks a
 * ViewModelProvider bound to the fragment for that class. The lambda therefore runs only when the
 * fragment's store has no instance of that class yet. The fragment is the only shared state, and
 * getAppContext and createApolloProvider also reach its activity. Static methods such as
 * ProvideCouponFactory.provideCoupon call these methods and reject null results.
 */
package com.valdetec.customer.di.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.valdetec.customer.ViewModelFactory;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.ui.base.BaseFragment;
import com.valdetec.customer.ui.callbacks.NoInternetViewModel;
import com.valdetec.customer.ui.cart.OrderContainerLanguageListener;
import com.valdetec.customer.ui.cart.addon.SubscriptionPresenter;
import com.valdetec.customer.ui.cart.items.OrderListPresenter;
import com.valdetec.customer.ui.returns.ReturnsViewModel;
import com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter;
import com.valdetec.customer.ui.enter_location.presenter.EnterLocationPresenter;
import com.valdetec.customer.ui.home.banner.StoreViewModel;
import com.valdetec.customer.ui.home.category.HomeViewModel;
import com.valdetec.customer.ui.home.landing.FirstLandingViewModel;
import com.valdetec.customer.ui.home.search.SearchViewModel;
import com.valdetec.customer.ui.home.section.CategoriesPresenter;
import com.valdetec.customer.ui.home.storesearch.StoreSearchViewModel;
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponViewModel;
import com.valdetec.customer.ui.my_cart.empty.EmptyCartPresenter;
import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;
import com.valdetec.customer.ui.payment.summary.PaymentViewModel;
import com.valdetec.customer.ui.address.UserDetailPresenter;
import com.valdetec.customer.ui.aboutus.AboutUsViewModel;
import com.valdetec.customer.ui.address2.MyAddressViewModel;
import com.valdetec.customer.ui.callback.EmptyViewModel;
import com.valdetec.customer.ui.deeplink.PrivacyViewModel;
import com.valdetec.customer.ui.rewards.RewardsViewModel;
import com.valdetec.customer.ui.settings.SettingsViewModel;
import com.valdetec.customer.ui.shareearn.ShareAndEarnViewModel;
import com.valdetec.customer.ui.storelist.FavoritesViewModel;
import com.valdetec.customer.ui.support.SupportViewModel;
import com.valdetec.customer.ui.support.details.SupportDetailsViewModel;
import com.valdetec.customer.ui.wallet.WalletViewModel;
import com.valdetec.customer.ui.profile.WhatsappNumberPresenter;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordViewModel;
import com.valdetec.customer.ui.user_login_signup.otp.OtpLoginViewModel;
import com.valdetec.customer.ui.user_login_signup.otprequest.OtpRequestPresenter;
import com.valdetec.customer.ui.user_login_signup.h.SignUpPresenter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

/**
 * Provides the fragment's view models, each created through {@link ViewModelFactory}
 * and scoped to the fragment.
 */
public class FragmentViewModelModule {

    /**
     * Acts as the ViewModelStoreOwner for every provider below. Cached instances live as long as
     * this fragment's store: they survive configuration changes but are cleared when the fragment
     * is finally destroyed.
     */
    private BaseFragment<?, ?> fragment;

    /**
     * Stores the fragment without checking it. A null fragment fails only later, with a
     * NullPointerException on the first obtain or context call.
     */
    public FragmentViewModelModule(BaseFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    /**
     * Goes through getActivity(), which is null before attach and after detach, so calling this at
     * those times throws NullPointerException. The application context it returns outlives both
     * the fragment and the activity.
     */
    Context getAppContext() {
        return fragment.getActivity().getApplicationContext();
    }

    /**
     * Example: the first call on a fragment with session S1 builds a presenter holding S1. A
     * second call passing S2 returns that same presenter, still holding S1, because the store
     * already has an entry for this class.
     */
    OtpRequestPresenter obtainOtpRequestPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        // Nothing is constructed here. The lambda only captures both arguments and runs when the
        // store lacks an instance of this class.
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(OtpRequestPresenter.class,
                () -> new OtpRequestPresenter(repository, dispatcherProvider));
        // A fresh ViewModelProvider on each call is only a lookup wrapper. The cached instance
        // lives in the fragment's store under a key built from the class's canonical name.
        return new ViewModelProvider(fragment, viewModelFactory).get(OtpRequestPresenter.class);
    }

    /**
     * Kept under its own class key, so the OTP login instance never shares state with the OTP
     * request presenter above, even inside one fragment.
     */
    OtpLoginViewModel obtainOtpLoginViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(OtpLoginViewModel.class,
                () -> new OtpLoginViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(OtpLoginViewModel.class);
    }

    /**
     * Despite the method name, both the key and the result are SignUpPresenter.
     * ProvideSignUpFactory.provideSignUp reaches the presenter through this method.
     */
    SignUpPresenter obtainSignUpViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(SignUpPresenter.class,
                () -> new SignUpPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(SignUpPresenter.class);
    }

    /**
     * Any later call during this fragment's lifetime gets the ForgotPasswordViewModel already
     * stored, whatever arguments it passes.
     */
    ForgotPasswordViewModel obtainForgotPasswordViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(ForgotPasswordViewModel.class,
                () -> new ForgotPasswordViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(ForgotPasswordViewModel.class);
    }

    /**
     * ProvideCouponFactory.provideCoupon calls this. The coupon view model is created once per
     * fragment store and reused on repeat calls.
     */
    CouponViewModel obtainCouponViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(CouponViewModel.class,
                () -> new CouponViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(CouponViewModel.class);
    }

    /**
     * The empty-cart presenter and the cart presenters further down are separate store entries, so
     * building one never builds the others.
     */
    EmptyCartPresenter obtainEmptyCartPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(EmptyCartPresenter.class,
                () -> new EmptyCartPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(EmptyCartPresenter.class);
    }

    CategoriesPresenter obtainCategoriesPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(CategoriesPresenter.class,
                () -> new CategoriesPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(CategoriesPresenter.class);
    }

    StoreViewModel obtainStoreViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(StoreViewModel.class,
                () -> new StoreViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(StoreViewModel.class);
    }

    StoreSearchViewModel obtainStoreSearchViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(StoreSearchViewModel.class,
                () -> new StoreSearchViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(StoreSearchViewModel.class);
    }

    /**
     * This is the category screen's HomeViewModel from ui.home.category, the one
     * ProvideHomeFactory.provideHome returns.
     */
    HomeViewModel obtainHomeViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(HomeViewModel.class,
                () -> new HomeViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(HomeViewModel.class);
    }

    // The store list's view model; the category screen's HomeViewModel is obtained above.
    com.valdetec.customer.ui.home.store.HomeViewModel obtainDashboardViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        // The store-list class shares the simple name HomeViewModel, but the store key uses the
        // canonical name with its package. This entry and the category one therefore never
        // collide.
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(com.valdetec.customer.ui.home.store.HomeViewModel.class,
                () -> new com.valdetec.customer.ui.home.store.HomeViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(com.valdetec.customer.ui.home.store.HomeViewModel.class);
    }

    /**
     * Scoped to this fragment alone. Another fragment that asks for PaymentViewModel through its
     * own module gets a different instance.
     */
    PaymentViewModel obtainPaymentViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(PaymentViewModel.class,
                () -> new PaymentViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(PaymentViewModel.class);
    }

    RateFeedbackPresenter obtainRateFeedbackPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(RateFeedbackPresenter.class,
                () -> new RateFeedbackPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(RateFeedbackPresenter.class);
    }

    OrderListPresenter obtainOrderListPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(OrderListPresenter.class,
                () -> new OrderListPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(OrderListPresenter.class);
    }

    EnterLocationPresenter obtainEnterLocationPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(EnterLocationPresenter.class,
                () -> new EnterLocationPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(EnterLocationPresenter.class);
    }

    /**
     * Goes through the same ViewModelProvider path, so it is cached in the fragment store like the
     * view models around it.
     */
    OrderContainerLanguageListener obtainOrderContainerLanguageListener(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(OrderContainerLanguageListener.class,
                () -> new OrderContainerLanguageListener(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(OrderContainerLanguageListener.class);
    }

    FirstLandingViewModel obtainFirstLandingViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(FirstLandingViewModel.class,
                () -> new FirstLandingViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(FirstLandingViewModel.class);
    }

    /**
     * Unlike the obtain methods, this builds a new ApolloProvider on every call with no store
     * caching. It passes the activity itself rather than its application context, and it also
     * needs the fragment attached.
     */
    ApolloProvider createApolloProvider() {
        return new ApolloProvider(fragment.getActivity());
    }

    SubscriptionPresenter obtainSubscriptionPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(SubscriptionPresenter.class,
                () -> new SubscriptionPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(SubscriptionPresenter.class);
    }

    SearchViewModel obtainSearchViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(SearchViewModel.class,
                () -> new SearchViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(SearchViewModel.class);
    }

    /**
     * Reached from ProvideRewardsFactory.provideRewards.
     */
    RewardsViewModel obtainRewardsViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(RewardsViewModel.class,
                () -> new RewardsViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(RewardsViewModel.class);
    }

    WalletViewModel obtainWalletViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(WalletViewModel.class,
                () -> new WalletViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(WalletViewModel.class);
    }

    /**
     * Reached from ProvideReturnsFactory.provideReturns. As elsewhere, later calls ignore their
     * arguments once an instance exists.
     */
    ReturnsViewModel obtainReturnsViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(ReturnsViewModel.class,
                () -> new ReturnsViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(ReturnsViewModel.class);
    }

    EmptyViewModel obtainEmptyViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(EmptyViewModel.class,
                () -> new EmptyViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(EmptyViewModel.class);
    }

    WhatsappNumberPresenter obtainWhatsappNumberPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(WhatsappNumberPresenter.class,
                () -> new WhatsappNumberPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(WhatsappNumberPresenter.class);
    }

    SupportViewModel obtainSupportViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(SupportViewModel.class,
                () -> new SupportViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(SupportViewModel.class);
    }

    /**
     * ProvideAboutUsFactory.provideAboutUs calls this.
     */
    AboutUsViewModel obtainAboutUsViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(AboutUsViewModel.class,
                () -> new AboutUsViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(AboutUsViewModel.class);
    }

    PrivacyViewModel obtainPrivacyViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(PrivacyViewModel.class,
                () -> new PrivacyViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(PrivacyViewModel.class);
    }

    UserDetailPresenter obtainUserDetailPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(UserDetailPresenter.class,
                () -> new UserDetailPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(UserDetailPresenter.class);
    }

    MyAddressViewModel obtainMyAddressViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(MyAddressViewModel.class,
                () -> new MyAddressViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(MyAddressViewModel.class);
    }

    FavoritesViewModel obtainFavoritesViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(FavoritesViewModel.class,
                () -> new FavoritesViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(FavoritesViewModel.class);
    }

    /**
     * ProvideShareAndEarnFactory.provideShareAndEarn calls this.
     */
    ShareAndEarnViewModel obtainShareAndEarnViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(ShareAndEarnViewModel.class,
                () -> new ShareAndEarnViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(ShareAndEarnViewModel.class);
    }

    /**
     * ProvideSettingsFactory.provideSettings calls this.
     */
    SettingsViewModel obtainSettingsViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(SettingsViewModel.class,
                () -> new SettingsViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(SettingsViewModel.class);
    }

    /**
     * CheckoutPresenter and PaymentViewModel are separate store entries, so state held by one is
     * not reachable through the other.
     */
    CheckoutPresenter obtainCheckoutPresenter(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(CheckoutPresenter.class,
                () -> new CheckoutPresenter(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(CheckoutPresenter.class);
    }

    /**
     * NoInternetViewModel is kept in this fragment's store, not the activity's, so each fragment
     * that obtains it gets its own instance.
     */
    NoInternetViewModel obtainNoInternetViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(NoInternetViewModel.class,
                () -> new NoInternetViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(NoInternetViewModel.class);
    }

    /**
     * Like every method here, it passes the same class to ViewModelFactory and to get(), and new
     * methods should keep that pairing.
     */
    SupportDetailsViewModel obtainSupportDetailsViewModel(Session repository, DispatcherProvider dispatcherProvider) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(SupportDetailsViewModel.class,
                () -> new SupportDetailsViewModel(repository, dispatcherProvider));
        return new ViewModelProvider(fragment, viewModelFactory).get(SupportDetailsViewModel.class);
    }
}
