/*
 * Base for data-bound, injected fragments. onCreate builds a fragment Dagger component from the
 * application's component and passes it to setupComponent before the superclass runs. onCreateView
 * inflates the layout through data binding. onViewCreated then binds the injected view model with
 * this fragment as lifecycle owner. The host activity is kept only between attach and detach; each
 * helper delegates to it and falls back to null, false or no action when there is none.
 */
package com.valdetec.customer.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.valdetec.customer.MvvmApp;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.component.AppInjector;
import com.valdetec.customer.component.CustomerComponentImpl;
import com.valdetec.customer.di.factory.FragmentViewModelModule;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    protected V viewModel;
    ApolloProvider appNavigator;
    private T binding;
    private BaseActivity host;
    private View rootView;

    /**
     * getContext() must be non-null here, which holds in onCreate after attach; the application
     * must also be MvvmApp.
     */
    private AppInjector buildComponent() {
        CustomerComponentImpl.Builder builder = CustomerComponentImpl.builder();
        builder.coreComponent(((MvvmApp) getContext().getApplicationContext()).appComponent);
        builder.appModule(new FragmentViewModelModule(this));
        return builder.build();
    }

    protected void setStatusBarColor(int color) {
        if (host != null) {
            host.getWindow().setStatusBarColor(color);
        }
    }

    public BaseActivity getBaseActivity() {
        return host;
    }

    public com.facebook.appevents.AppEventsLogger getAppEventLogger() {
        // Returns null before attach, after detach or under a host that is not a BaseActivity, so
        // callers must check the result.
        return host != null ? host.getAppEventLogger() : null;
    }

    public T getBinding() {
        return binding;
    }

    public T getViewDataBinding() {
        return binding;
    }

    public FirebaseAnalytics getAnalytics() {
        return host != null ? host.getAnalytics() : null;
    }

    public boolean isPermissionGranted(String permission) {
        // A missing host reports the permission as not granted, even on versions where the
        // activity would report it granted.
        return host != null && host.isPermissionGranted(permission);
    }

    public void hideKeyboard() {
        if (host != null) host.hideKeyboard();
    }

    public boolean isNetworkAvailable() {
        // Reports no network while detached, whatever the real connectivity.
        return host != null && host.isNetworkAvailable();
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract void setupComponent(AppInjector component);

    public void scrollToPositionOnInsert(int position, LinearLayoutManager layoutManager, EpoxyController adapter) {
        if (host != null) host.scrollToPositionOnInsert(position, layoutManager, adapter);
    }

    public void setLightStatusBar(boolean lightIcons) {
        if (host != null) {
            host.setLightStatusBar(host, lightIcons);
        }
    }

    public void toggleKeyboard() {
        if (host != null) {
            host.toggleKeyboard();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            host = (BaseActivity) context;
            host.onReady();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so viewModel exists by the time onViewCreated binds it.
        setupComponent(buildComponent());
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDetach() {
        host = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setVariable(getBindingVariable(), viewModel);
        // LiveData used in the layout is observed against this fragment's lifecycle, so the views
        // update only while the fragment is active.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }
}
