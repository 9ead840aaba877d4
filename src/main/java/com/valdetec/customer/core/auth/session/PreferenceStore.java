/*
 * Declares get and set operations for values kept between app runs: user identity and tokens,
 * login mode, locale and currency, phone and OTP rules, saved location, feature switches, referral
 * points and settings for outside services. SharedPreferenceStore is the Android implementation
 * shown here. In it, a getter returns what its paired setter last wrote, or a fixed default when
 * nothing was written. Some pairs take one type and return another, so a caller converts on one
 * side.
 */
package com.valdetec.customer.core.auth.session;

import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.core.Session.LoginMode;

import java.util.HashMap;
import java.util.List;

public interface PreferenceStore {
    int getReferredPoints();

    boolean isMaintenanceMode();

    int getMaxPhoneLength();

    void setCountryPhoneCode(String countryCode);

    String getSelectedLanguage();

    String getSelectedLocationHeading();

    void setProfilePicUrl(String profilePicUrl);

    void setRewardEnabled(boolean rewardEnabled);

    double getSavedLocationLat();

    void setFullName(String fullName);

    boolean isRewardEnabled();

    /**
     * In SharedPreferenceStore this is null when saveAddress has never been called, so callers
     * must handle a missing address.
     */
    LocationInfo getSavedAddress();

    /**
     * Returns a map rebuilt from stored JSON. In SharedPreferenceStore it is null, not empty,
     * until setFreshchatConfig has stored one. getCloudinaryConfig and getNonActiveOrders behave
     * the same way.
     */
    HashMap<String, String> getFreshchatConfig();

    void setOtpLength(int otpLength);

    String getPhoneValidationRegex();

    void setReferringId(String referringId);

    float getRewardFactor();

    void setPrivacyPolicyPage(int endpointPage);

    void setCurrentUserPhoneNumber(String phoneNumber);

    /**
     * Takes a LoginMode, but getLoggedInMode hands back only its int code. Readers compare against
     * LoginMode codes, not enum values.
     */
    void setLoggedInMode(LoginMode loggedInMode);

    void setCountryCode(String code);

    String getCurrentUserName();

    String getCurrentUserPhoneNumber();

    String getReferringId();

    int getOtpLength();

    void setFreshchatDomain(String freshchatDomain);

    int getPrivacyPolicyPage();

    void setCurrentUserName(String userName);

    String getCurrentUserId();

    void setCurrencySymbol(String currencySymbol);

    void setSelectedLocationHeading(String selectedLocationHeading);

    /**
     * Takes a boxed Long, which SharedPreferenceStore unboxes, so null must not be passed. The
     * same holds for setOtpResendInterval and setSignUpRequireOtp.
     */
    void setCurrentTokenUpdateTime(Long currentTokenUpdateTime);

    void setTermsAndConditionsPage(int endpointPage);

    String getBranchUrl();

    void setBackendAppCode(int backendAppCode);

    void setAboutUsPage(int endpointPage);

    void setBranchUrl(String branchUrl);

    void setCurrentUserLastName(String lastName);

    String getLoginType();

    int getTermsAndConditionsPage();

    void setCurrentUserId(String userId);

    void setOtpResendInterval(Long otpResendInterval);

    void setMaintenanceMode(boolean maintenanceMode);

    void setCurrencyCode(String currencyCode);

    void setHeaderAuthToken(String headerAuthToken);

    /**
     * Latitude and longitude go in as strings and come back from getSavedLocationLat and
     * getSavedLocationLng as doubles. In SharedPreferenceStore, a stored string that is not a
     * number makes those getters throw.
     */
    void setSavedLocationLat(String latitude);

    int getAboutUsPage();

    String getDeviceId();

    double getSavedLocationLng();

    void setRefereePoints(int text);

    void setRefreshToken(String refreshToken);

    String getFreshchatDomain();

    String getRefreshToken();

    /**
     * Separate from getSavedLocationLng: a different entry, returned as the raw string rather than
     * parsed.
     */
    String getSelectedLocationLong();

    HashMap<String, String> getCloudinaryConfig();

    void setOneSignalId(String oneSignalId);

    String getCurrencySymbol();

    void setCouponEnabled(boolean couponEnabled);

    String getCurrentUserFirstName();

    void setDateFormat(String dateFormat);

    boolean isCouponEnabled();

    void setCurrentUserEmail(String email);

    Long getOtpResendInterval();

    void setCurrentUserFirstName(String firstName);

    void setItemsPerPage(int itemsPerPage);

    String getCurrentUserLastName();

    void setBranch(String branch);

    String getCountryCode();

    void setMaxPhoneLength(int maxLength);

    void setSelectedLocationLong(String longitude);

    int getRefereePoints();

    int getBackendAppCode();

    String getCountryPhoneCode();

    void setDeviceId(String deviceId);

    List<Integer> getNonActiveOrders();

    void setNonActiveOrders(List<Integer> orders);

    void setCloudinaryConfig(HashMap<String, String> cloudinaryConfig);

    void setPhoneValidationRegex(String phoneValidationRegex);

    /**
     * Boxed Boolean, but SharedPreferenceStore builds it from a primitive with a default of true,
     * so it is not null there.
     */
    Boolean getSignUpRequireOtp();

    void setSignUpRequireOtp(Boolean signUpRequireOtp);

    void setFreshchatConfig(HashMap<String, String> freshchatConfig);


    void setReferredPoints(int text);

    float getLanguageVersionCode();

    void setLanguageVersionCode(float languageVersionCode);

    void setApplicationId(String applicationId);

    Long getCurrentTokenUpdateTime();

    String  getCurrencyCode();

    String  getOneSignalId();

    void saveAddress(LocationInfo locationInfo);

    String getAccessToken();

    void setAccessToken(String accessToken);

    int getLoggedInMode();

    void setSavedLocationLng(String longitude);

    void setSelectedLanguage(String selectedLanguage);

    void setRewardFactor(float rewardFactor);

    void setLoginType(String loginType);

    String getHeaderAuthToken();

    String getCurrentUserEmail();
}
