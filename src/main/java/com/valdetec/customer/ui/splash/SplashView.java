package com.valdetec.customer.ui.splash;

import com.valdetec.customer.AllLanguageQuery;

import java.util.HashMap;
import java.util.List;

/**
 * Settings and config arrive as HashMap<String, String>; languages and onboardings arrive as
 * AllLanguageQuery lists.
 */
public interface SplashView {

    void initOneSignal(String appId);

    void navigateNext(boolean fromNotification);

    void setLanguages(List<AllLanguageQuery.Language> languages);

    void initCloudinary(HashMap<String, String> config);

    void preloadOnboardingImages(List<AllLanguageQuery.Onboarding> onboardings);

    void openLanguageSelection(AllLanguageQuery.Data data);

    void initFreshchat(HashMap<String, String> setting);

    void showError(String message);
}
