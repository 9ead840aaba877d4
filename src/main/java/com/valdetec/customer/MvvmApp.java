/*
 * Sets up the app process at startup. It builds the Dagger component and injects this instance,
 * then initialises each optional SDK only when the repository returns its configuration. After
 * that it applies the chosen locale, forces the light theme and finally starts ViewPump with the
 * injected viewPump.
 */
package com.valdetec.customer;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.valdetec.customer.component.AppComponent;
import com.valdetec.customer.component.DaggerAppComponent;
import com.valdetec.customer.notification.NotificationOpenedHandler;
import com.valdetec.customer.utils.SystemHelper;
import com.google.android.libraries.places.api.Places;
import com.onesignal.OneSignal;

import io.github.inflationx.viewpump.ViewPump;

import java.util.Locale;

public class MvvmApp extends Application {

    /**
     * Null until onCreate builds it, so getAppComponent must not be relied on before startup
     * finishes.
     */
    public AppComponent appComponent;

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Package-private so that MvvmAppFields.setViewPump can assign it during injection.
     */
    ViewPump viewPump;

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        appComponent = builder.build();
        // Injection must run first, because every block below reads from
        // appComponent.repository(), and viewPump is read only at the end of onCreate.
        appComponent.injectApp(this);

        // Each SDK block below is skipped when the repository returns null for its setting, so a
        // missing key disables that SDK rather than failing startup.
        if (appComponent.repository().getCloudinaryConfig() != null) {
            com.cloudinary.android.MediaManager.init(this, appComponent.repository().getCloudinaryConfig());
        }

        if (appComponent.repository().getFreshchatConfig() != null) {
            // appId and appKey are cast to String, so values of any other type stop startup with a
            // ClassCastException.
            FreshchatConfig freshConfig = new FreshchatConfig((String) appComponent.repository().getFreshchatConfig().get("appId"), (String) appComponent.repository().getFreshchatConfig().get("appKey"));
            freshConfig.setDomain(appComponent.repository().getFreshchatDomain());
            Freshchat.getInstance(getApplicationContext()).init(freshConfig);
        }

        io.branch.referral.Branch.enableLogging();
        io.branch.referral.Branch.getAutoInstance(this);

        // Apply the stored language, falling back to the device language
        Resources resources = getResources();
        // Works on a copy so the live configuration changes only when updateConfiguration applies
        // it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (appComponent.repository().getSelectedLanguage() != null)
            Locale.setDefault(new Locale(appComponent.repository().getSelectedLanguage()));
        else
            Locale.setDefault(new Locale(Locale.getDefault().getLanguage()));
        configuration.locale = Locale.getDefault();
        // Layout direction follows the locale, so a right-to-left language mirrors the layouts.
        configuration.setLayoutDirection(Locale.getDefault());
        resources.updateConfiguration(configuration, null);

        if(appComponent.repository().getOneSignalId()!=null){
            OneSignal.initWithContext(this);
            OneSignal.setAppId(appComponent.repository().getOneSignalId());
            OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(this));
            // Keeps the device location out of the notification SDK.
            OneSignal.setLocationShared(false);
        }

        Places.initialize(this, getString(R.string.google_android_map_api_key));

        // MODE_NIGHT_NO keeps the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        SystemHelper.init();

        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext());
        io.github.inflationx.viewpump.ViewPump.init(viewPump);
    }
}
