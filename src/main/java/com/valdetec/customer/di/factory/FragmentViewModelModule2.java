/*
 * Supplies four dialog-related view models, all scoped to the activity that hosts a
 * BaseDialogFragment rather than to the dialog. Each method pairs a ViewModelFactory for one class
 * with a ViewModelProvider over fragment.getActivity(). The dialog therefore shares its instance
 * with anything else that reads that class from the same activity, and the instance outlives the
 * dialog.
 */
package com.valdetec.customer.di.factory;

import androidx.lifecycle.ViewModelProvider;

import com.valdetec.customer.ViewModelFactory;
import com.valdetec.customer.core.Session;
import com.valdetec.customer.ui.base.BaseDialogFragment;
import com.valdetec.customer.ui.home.events.SessionExpiredViewModel;
import com.valdetec.customer.ui.my_cart.addtocart.AddToCartPresenter;
import com.valdetec.customer.ui.base2.CouponViewModel;
import com.valdetec.customer.ui.settings.language.LanguageViewModel;
import com.valdetec.customer.utils.dispatch.DispatcherProvider;

public class FragmentViewModelModule2 {
    /**
     * Used only to reach its activity through getActivity(), which each method reads at call time
     * rather than at construction.
     */
    private BaseDialogFragment fragment;

    public FragmentViewModelModule2(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * An AddToCartPresenter already stored on the activity wins over this call's session and
     * provider, because the factory is consulted only when none is stored yet.
     */
    AddToCartPresenter provideAddToCartPresenter(Session session, DispatcherProvider provider) {
        ViewModelFactory<AddToCartPresenter> factory = new ViewModelFactory<>(AddToCartPresenter.class,
                () -> new AddToCartPresenter(session, provider)
        );
        return new ViewModelProvider(fragment.getActivity(), factory).get(AddToCartPresenter.class);
    }

    LanguageViewModel provideLanguageViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<LanguageViewModel> factory = new ViewModelFactory<>(LanguageViewModel.class,
                () -> new LanguageViewModel(session, provider)
        );
        return new ViewModelProvider(fragment.getActivity(), factory).get(LanguageViewModel.class);
    }

    CouponViewModel provideCouponViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<CouponViewModel> factory = new ViewModelFactory<>(CouponViewModel.class,
                () -> new CouponViewModel(session, provider)
        );
        return new ViewModelProvider(fragment.getActivity(), factory).get(CouponViewModel.class);
    }

    SessionExpiredViewModel provideSessionExpiredViewModel(Session session, DispatcherProvider provider) {
        ViewModelFactory<SessionExpiredViewModel> factory = new ViewModelFactory<>(SessionExpiredViewModel.class,
                () -> new SessionExpiredViewModel(session, provider)
        );
        return new ViewModelProvider(fragment.getActivity(), factory).get(SessionExpiredViewModel.class);
    }
}
