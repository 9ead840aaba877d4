package com.valdetec.customer.ui.splash;

import com.valdetec.customer.AllLanguageQuery;

import java.util.HashMap;
import java.util.List;

/**
 * Settings and config arrive as HashMap<String, String>; banners and categories arrive as
 * AllLanguageQuery lists.
 */
public interface SplashView {

    void showVersion(String version);

    void setLoading(boolean enable);

    void showBanners(List<AllLanguageQuery.Language> banner);

    void showSettings(HashMap<String, String> config);

    void showCategories(List<AllLanguageQuery.Onboarding> language);

    void showUserProfile(AllLanguageQuery.Data lang_en);

    void showConfig(HashMap<String, String> setting);

    void showUrl(String url);
}
