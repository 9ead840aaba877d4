/*
 * Creates the activity-scoped view models and presenters for screens hosted by a BaseActivity,
 * plus two plain objects built directly. Each view model method wraps a constructor that takes the
 * session and dispatcher provider in a ViewModelFactory, then fetches the instance from a
 * ViewModelProvider bound to the owner activity. Repeated calls on the same activity therefore
 * return one stored instance per class while that activity's store lives. The ApolloProvider and
 * WelcomePagerAdapter methods bypass that store and build a new object on every call.
 */
package com.valdetec.customer.di.factory;

import androidx.lifecycle.ViewModelProvider;

import com.valdetec.customer.ViewModelFactory;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.ui.base.BaseActivity;
import com.valdetec.customer.ui.browse.BrowseViewModel;
import com.valdetec.customer.ui.enter_language.EnterLanguagePresenter;
import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;
import com.valdetec.customer.ui.home.HomePresenter;
import com.valdetec.customer.ui.my_cart.CartPresenter;
import com.valdetec.customer.ui.payment.PaymentScreen;
import com.valdetec.customer.ui.splash.SplashPresenter;
import com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel;
import com.valdetec.customer.ui.welcome.WelcomeViewModel;
import com.valdetec.customer.ui.welcome.adapter.WelcomePagerAdapter;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

import java.util.ArrayList;

public class ViewModelModule {
    /**
     * This activity scopes every ViewModelProvider here and is also passed to the ApolloProvider
     * and adapter constructors. It stays fixed for the life of the module.
     */
    private final BaseActivity<?, ?> owner;

    public ViewModelModule(BaseActivity<?, ?> owner) {
        this.owner = owner;
    }

    /**
     * Lookup is keyed by class, so if the owner already holds a SignInSignUpViewModel it is
     * returned and this call's session and provider are ignored. For example, a second call with a
     * new Session still yields the object built with the first one.
     */
    SignInSignUpViewModel provideLoginViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<SignInSignUpViewModel> factory = new ViewModelFactory<>(SignInSignUpViewModel.class,
                () -> new SignInSignUpViewModel(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(SignInSignUpViewModel.class);
    }

    EnterLanguagePresenter provideEnterLanguageViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<EnterLanguagePresenter> factory = new ViewModelFactory<>(EnterLanguagePresenter.class,
                () -> new EnterLanguagePresenter(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(EnterLanguagePresenter.class);
    }

    /**
     * The key is the EnterLocationPresenter from the ui.enter_location package, which is distinct
     * from the same-named type in the presenter subpackage that EnterLocationFragmentFactory
     * obtains.
     */
    EnterLocationPresenter provideEnterLocationViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<EnterLocationPresenter> factory = new ViewModelFactory<>(EnterLocationPresenter.class,
                () -> new EnterLocationPresenter(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(EnterLocationPresenter.class);
    }

    BrowseViewModel provideBrowseViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<BrowseViewModel> factory = new ViewModelFactory<>(BrowseViewModel.class,
                () -> new BrowseViewModel(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(BrowseViewModel.class);
    }

    HomePresenter provideHomeViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<HomePresenter> factory = new ViewModelFactory<>(HomePresenter.class,
                () -> new HomePresenter(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(HomePresenter.class);
    }

    CartPresenter provideMyCartViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<CartPresenter> factory = new ViewModelFactory<>(CartPresenter.class,
                () -> new CartPresenter(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(CartPresenter.class);
    }

    /**
     * This does not go through ViewModelProvider, so each call yields a new ApolloProvider rather
     * than a shared one.
     */
    ApolloProvider provideApolloProvider() {
        return new ApolloProvider(owner);
    }

    PaymentScreen providePaymentViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<PaymentScreen> factory = new ViewModelFactory<>(PaymentScreen.class,
                () -> new PaymentScreen(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(PaymentScreen.class);
    }

    SplashPresenter provideSplashViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<SplashPresenter> factory = new ViewModelFactory<>(SplashPresenter.class,
                () -> new SplashPresenter(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(SplashPresenter.class);
    }

    WelcomePagerAdapter provideWelcomeAdapter() {
        // Each call builds a new adapter that starts with an empty list, and the third constructor
        // argument is passed as null.
        return new WelcomePagerAdapter(owner, new ArrayList<>(), null);
    }

    WelcomeViewModel provideWelcomeViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<WelcomeViewModel> factory = new ViewModelFactory<>(WelcomeViewModel.class,
                () -> new WelcomeViewModel(session, provider)
        );
        return new ViewModelProvider(owner, factory).get(WelcomeViewModel.class);
    }
}
