/*
 * Base for data-bound, injected screens. onCreate first builds an activity Dagger component from
 * the application's component and hands it to the subclass's setupComponent. That puts the view
 * model in place before the layout is inflated and bound to it, and before the locale is applied
 * from its stored language. onCreate also locks portrait orientation, colours the status bar and
 * creates the analytics and event loggers. Every resume asks the view model to refresh an expired
 * token. Keyboard, permission, dialog and status bar helpers are shared with fragments that
 * delegate here.
 */
package com.valdetec.customer.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.freshchat.consumer.sdk.Freshchat;
import com.valdetec.customer.MvvmApp;
import com.valdetec.customer.R;
import com.valdetec.customer.auth.ApolloProvider;
import com.valdetec.customer.component.ActivityInjector;
import com.valdetec.customer.component.DaggerActivityComponent;
import com.valdetec.customer.di.factory.ViewModelModule;
import com.valdetec.customer.utils.NetworkUtils;
import com.valdetec.customer.utils.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    protected V viewModel;
    ApolloProvider appNavigator;
    private FirebaseAnalytics analytics;
    private ProgressDialog progressDialog;
    private com.facebook.appevents.AppEventsLogger appEventLogger;
    private T binding;

    /**
     * Requires the application object to be MvvmApp, otherwise the cast throws.
     */
    private ActivityInjector buildComponent() {
        DaggerActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(((MvvmApp) getApplication()).appComponent);
        builder.activityModule(new ViewModelModule(this));
        return builder.build();
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public com.facebook.appevents.AppEventsLogger getAppEventLogger() {
        return appEventLogger;
    }

    public T getBinding() {
        return binding;
    }

    public T getViewDataBinding() {
        return binding;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isPermissionGranted(String permission) {
        // Below API 23 runtime permissions do not exist, so every permission counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        else {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Needs viewModel already injected, because the binding variable is set to it and evaluated at
     * once by executePendingBindings.
     */
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was shown or it is no longer showing.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getApplicationContext());
    }

    public abstract int getBindingVariable();

    public void onReady() {
        //can be overiddn by implementing Activity
    }

    public abstract int getLayoutId();

    public abstract void setupComponent(ActivityInjector buildComponent);

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsCompat(String[] permission, int requestCode) {
        // On older versions nothing is requested and no result callback arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission, requestCode);
        }
    }

    /**
     * Adds a new observer on each call. It scrolls only for inserts that start at index 0, such as
     * the first fill of an empty list, so an insert starting at index 5 leaves the scroll alone.
     * Nothing happens if either argument is null.
     */
    public void scrollToPositionOnInsert(int position, LinearLayoutManager layoutManager, EpoxyController adapter) {
        if (layoutManager != null) {
            if (adapter != null) {
                Log.i("whatIsAdapterCoun", "INSIDE");
                adapter.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        Log.i("whatIsAdapterCoun", "SOME positionStart-->" + positionStart + " itemCount-->" + itemCount);
                        if (positionStart == 0) {
                            layoutManager.scrollToPosition(position);
                        }
                    }
                });
            }
        }
    }

    public void updateLocale() {
        Resources res = this.getResources();
        // Change locale settings in the app.
        android.content.res.Configuration conf = new Configuration(res.getConfiguration());
        // Falls back to the device language when none is stored; for a stored "ar" the layout
        // direction set below becomes right-to-left.
        Locale loc = new Locale(viewModel.getDataManager().getSelectedLanguage() != null ? viewModel.getDataManager().getSelectedLanguage() : Locale.getDefault().getLanguage());
        // Also changes the process-wide default locale, so later formatting without an explicit
        // locale uses it.
        Locale.setDefault(loc);
        conf.locale = loc;
        conf.setLayoutDirection(loc);
        res.updateConfiguration(conf, null);
        // Informs the Freshchat SDK of the locale change.
        Freshchat.notifyAppLocaleChange(this);
    }

    public void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        // Reads the current flags and changes only the light-status-bar bit, so other system UI
        // flags survive; below API 23 nothing changes.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; //dark icons
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; //light icons
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    public void setAdjustResize(boolean adjustResize) {
        // True selects SOFT_INPUT_ADJUST_RESIZE and false selects SOFT_INPUT_ADJUST_NOTHING.
        getWindow().setSoftInputMode(adjustResize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public void toggleKeyboard() {
        View v = this.getCurrentFocus();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Toggling hides the keyboard if it is shown and shows it otherwise; nothing
                // happens while no view has focus.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }

    public void showProgressDialog() {
        // Dismissing first keeps a single tracked dialog; otherwise the old one would stay on
        // screen with no reference left to cancel it.
        dismissProgressDialog();
        progressDialog = ViewUtils.showProgressDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before binding and updateLocale, which both read viewModel; a subclass that
        // leaves it unset makes updateLocale throw.
        setupComponent(buildComponent());
        super.onCreate(savedInstanceState);
        initBinding();
        setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        analytics = FirebaseAnalytics.getInstance(this);
        appEventLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        updateLocale();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first start.
        viewModel.refreshTokenIfExpired();
    }
}
