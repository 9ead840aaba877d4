/*
 * Persists the app's session and configuration values in one private Android SharedPreferences
 * file whose name is given at construction, with one key per value. Every setter opens an editor,
 * puts one value and calls apply. That updates the in-memory copy at once and writes to disk in
 * the background, so a getter called right after sees the new value. Every getter passes a default
 * that is returned when the key was never written. Scalars use the matching typed put and get. The
 * address, the two configuration maps and the order id list are turned into JSON strings with Gson
 * on write and parsed back on read.
 */
package com.valdetec.customer.core.auth.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.core.Session.LoginMode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class SharedPreferenceStore implements PreferenceStore {

    /**
     * Unlike the other keys, this one has package access, so other classes in this package can
     * reach the same entry. The string values, not the constant names, are what is stored on the
     * device. Changing a value leaves data written under the old one unreachable, so keep every
     * value exactly as written.
     */
    static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_PHONE_NUMBER = "PREF_KEY_CURRENT_USER_PHONE_NUMBER";
    private static final String PREF_KEY_CURRENT_USER_FIRST_NAME = "PREF_KEY_CURRENT_USER_FIRST_NAME";
    private static final String PREF_KEY_CURRENT_USER_LAST_NAME = "PREF_KEY_CURRENT_USER_LAST_NAME";
    private static final String PREF_KEY_CURRENT_USER_FULL_NAME = "PREF_KEY_CURRENT_USER_FULL_NAME";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";

    private static final String PREF_KEY_LOGIN_TYPE = "PREF_KEY_LOGIN_TYPE";
    private static final String PREF_KEY_CURRENCY_SYMBOL = "PREF_KEY_CURRENCY_SYMBOL";
    private static final String PREF_KEY_CURRENCY_CODE = "PREF_KEY_CURRENCY_CODE";
    private static final String PREF_KEY_SELECTED_LOCATION_HEADING = "PREF_KEY_SELECTED_LOCATION_HEADING";
    /**
     * Latitude and longitude are written with putString. Reading these keys with another typed
     * getter such as getFloat would throw ClassCastException.
     */
    private static final String PREF_SAVED_LOCATION_LAT = "PREF_SAVED_LOCATION_LAT";
    private static final String PREF_SAVED_LOCATION_LNG = "PREF_SAVED_LOCATION_LNG";
    private static final String PREF_KEY_SELECTED_LOCATION_LONG = "PREF_KEY_SELECTED_LOCATION_LONG";
    private static final String PREF_KEY_USER_CURRENT_TOKEN_UPDATE = "PREF_KEY_USER_CURRENT_TOKEN_UPDATE";
    private static final String PREF_KEY_COUNTRY_PHONE_CODE = "PREF_KEY_COUNTRY_PHONE_CODE";
    private static final String PREF_KEY_COUNTRY_CODE = "PREF_KEY_COUNTRY_CODE";
    private static final String PREF_KEY_MAX_PHONE_LENGTH = "PREF_KEY_MAX_PHONE_LENGTH";
    private static final String PREF_OTP_LENGTH = "PREF_OTP_LENGTH";
    private static final String PREF_OTP_RESEND_INTERVAL = "PREF_OTP_RESEND_INTERVAL";
    private static final String PREF_KEY_PHONE_VALIDATION_REGEX = "PREF_KEY_PHONE_VALIDATION_REGEX";
    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";
    private static final String PREF_KEY_HEADER_AUTH_TOKEN = "PREF_KEY_HEADER_AUTH_TOKEN";
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_APPLICATION_ID = "PREF_KEY_APPLICATION_ID";
    private static final String PREF_KEY_ONE_SIGNAL = "PREF_KEY_ONE_SIGNAL";
    private static final String PREF_KEY_DATE_FORMAT = "PREF_KEY_DATE_FORMAT";
    private static final String PREF_BACKEND_APP_CODE = "PREF_BACKEND_APP_CODE";
    private static final String PREF_KEY_BRANCH = "PREF_KEY_BRANCH";
    private static final String PREF_PAGE_ABOUT_US = "PREF_PAGE_ABOUT_US";
    private static final String PREF_PAGE_PRIVACY_POLICY = "PREF_PAGE_PRIVACY_POLICY";
    private static final String PREF_PAGE_TERMS_AND_CONDITIO = "PREF_PAGE_TERMS_AND_CONDITIO";
    /**
     * Its stored string differs from the constant name. Keep it as written, or items-per-page
     * values already saved will no longer be found.
     */
    private static final String PREF_ITEM_PER_PAGE = "PREF_KEY_ITEM_PER_PAGE";
    private static final String PREF_KEY_BRANCH_URL = "PREF_KEY_BRANCH_URL";
    private static final String PREF_SIGN_UP_REQUIRE_OTP = "PREF_SIGN_UP_REQUIRE_OTP";
    private static final String PREF_MAINTANANCE_MODE = "PREF_MAINTANANCE_MODE";
    private static final String PREF_KEY_COUPON_ENABLED = "PREF_KEY_COUPON_ENABLED";
    private static final String PREF_KEY_REWARD_ENABLED = "PREF_KEY_REWARD_ENABLED";
    private static final String PREF_KEY_REWARD_FACTOR = "PREF_KEY_REWARD_FACTOR";
    private static final String PREF_KEY_SELECTED_LANGUAGE = "PREF_KEY_SELECTED_LANGUAGE";
    private static final String PREF_KEY_SAVED_ADDRESS_LOCAL = "PREF_KEY_SAVED_ADDRESS_LOCAL";
    private static final String PREF_KEY_CLOUDINARY = "PREF_KEY_CLOUDINARY";
    private static final String PREF_KEY_FRSHCHAT = "PREF_KEY_FRSHCHAT";
    private static final String PREF_NON_ACTIVE_ORDER = "PREF_NON_ACTIVE_ORDER";
    private static final String PREF_REFFERING_ID = "PREF_REFFERING_ID";
    private static final String PREF_LANGUAGE_VERSION_CODE = "PREF_LANGUAGE_VERSION_CODE";
    private static final String PREF_FRESHCHAT_DOWMAIN = "PREF_FRESHCHAT_DOWMAIN";
    private static final String PREF_REFERRED_POINT = "PREF_REFERRED_POINT";
    private static final String PREF_REFEREE_POINT = "PREF_REFEREE_POINT";
    /**
     * Built once in the constructor and used by every method; never replaced.
     */
    private final SharedPreferences prefs;

    /**
     * MODE_PRIVATE limits the file to this app. Android hands out one SharedPreferences object per
     * file name within a process, so two stores built with the same prefFileName see each other's
     * writes at once.
     */
    public SharedPreferenceStore(Context context, String prefFileName) {
        this.prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Stores the whole LocationInfo as one JSON string built from its fields. Passing null stores
     * the JSON text null, which getSavedAddress parses back to null.
     */
    @Override
    public void saveAddress(LocationInfo locationInfo) {
        Gson gson = new Gson();
        String locationInfoJson = gson.toJson(locationInfo);
        prefs.edit()
                .putString(PREF_KEY_SAVED_ADDRESS_LOCAL, locationInfoJson)
                .apply();
    }

    @Override
    public void setApplicationId(String applicationId) {
        prefs.edit()
                .putString(PREF_KEY_APPLICATION_ID, applicationId)
                .apply();
    }

    @Override
    public void setItemsPerPage(int itemsPerPage) {
        prefs.edit()
                .putInt(PREF_ITEM_PER_PAGE, itemsPerPage)
                .apply();
    }

    @Override
    public int getReferredPoints() {
        // 0 until setReferredPoints has stored a value; getRefereePoints uses its own key with the
        // same default.
        return prefs.getInt(PREF_REFERRED_POINT,0);
    }

    @Override
    public boolean isMaintenanceMode() {
        return prefs.getBoolean(PREF_MAINTANANCE_MODE, false);
    }

    @Override
    public int getMaxPhoneLength() {
        // Falls back to 10 when setMaxPhoneLength has not run.
        return prefs.getInt(PREF_KEY_MAX_PHONE_LENGTH, 10);
    }

    @Override
    public void setCountryPhoneCode(String countryCode) {
        prefs.edit()
                .putString(PREF_KEY_COUNTRY_PHONE_CODE, countryCode)
                .apply();
    }

    @Override
    public String getSelectedLanguage() {
        // null until setSelectedLanguage has run, so callers must choose their own fallback
        // language.
        return prefs.getString(PREF_KEY_SELECTED_LANGUAGE, null);
    }

    @Override
    public String getSelectedLocationHeading() {
        return prefs.getString(PREF_KEY_SELECTED_LOCATION_HEADING, "");
    }

    @Override
    public void setProfilePicUrl(String profilePicUrl) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl)
                .apply();
    }

    @Override
    public void setRewardEnabled(boolean rewardEnabled) {
        prefs.edit()
                .putBoolean(PREF_KEY_REWARD_ENABLED, rewardEnabled)
                .apply();
    }

    /**
     * The latitude is kept as text and parsed here. Never set gives the default "0.0", so 0.0; a
     * stored "12.5" gives 12.5; a stored value that is not a number throws NumberFormatException.
     * Passing null to setSavedLocationLat removes the key, so the getter falls back to 0.0.
     */
    @Override
    public double getSavedLocationLat() {
        String strLat = prefs.getString(PREF_SAVED_LOCATION_LAT, "0.0");
        return Double.parseDouble(strLat);
    }

    @Override
    public void setFullName(String fullName) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_FULL_NAME, fullName)
                .apply();
    }

    /**
     * Rewards count as enabled until setRewardEnabled(false) is stored. isCouponEnabled and
     * getSignUpRequireOtp also default to true, while isMaintenanceMode defaults to false.
     */
    @Override
    public boolean isRewardEnabled() {
        return prefs.getBoolean(PREF_KEY_REWARD_ENABLED, true);
    }

    /**
     * Reads the JSON written by saveAddress. When nothing was saved the string is null and Gson
     * returns null instead of an object.
     */
    @Override
    public LocationInfo getSavedAddress() {
        Gson gson = new Gson();
        String savedAddressJson = prefs.getString(PREF_KEY_SAVED_ADDRESS_LOCAL, null);
        return gson.fromJson(savedAddressJson, LocationInfo.class);
    }

    @Override
    public void setSelectedLocationLong(String longitude) {
        prefs.edit()
                .putString(PREF_KEY_SELECTED_LOCATION_LONG, longitude)
                .apply();
    }

    /**
     * The TypeToken carries the full HashMap<String, String> type to Gson, which a class literal
     * cannot express because of erasure. With it Gson builds a HashMap, which makes the cast hold.
     * A null string, meaning setFreshchatConfig was never called, yields null rather than an empty
     * map.
     */
    @Override
    public HashMap<String, String> getFreshchatConfig() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        return (HashMap<String, String>) gson.fromJson(prefs.getString(PREF_KEY_FRSHCHAT, null), type);
    }

    @Override
    public void setOtpLength(int otpLength) {
        prefs.edit()
                .putInt(PREF_OTP_LENGTH, otpLength)
                .apply();
    }

    @Override
    public String getPhoneValidationRegex() {
        // null until a pattern is stored, so check before compiling or matching with it.
        return prefs.getString(PREF_KEY_PHONE_VALIDATION_REGEX, null);
    }

    @Override
    public void setReferringId(String referringId) {
        prefs.edit()
                .putString(PREF_REFFERING_ID, referringId)
                .apply();
    }

    @Override
    public float getRewardFactor() {
        // 0 until setRewardFactor has stored a value, so any product with it is 0.
        return prefs.getFloat(PREF_KEY_REWARD_FACTOR, 0);
    }

    @Override
    public void setPrivacyPolicyPage(int endpointPage) {
        prefs.edit()
                .putInt(PREF_PAGE_PRIVACY_POLICY, endpointPage)
                .apply();
    }

    @Override
    public void setCurrentUserPhoneNumber(String phoneNumber) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_PHONE_NUMBER, phoneNumber)
                .apply();
    }

    @Override
    public void setAccessToken(String accessToken) {
        prefs.edit()
                .putString(PREF_KEY_ACCESS_TOKEN, accessToken)
                .apply();
    }

    /**
     * Only the enum's int code is stored, and getLoggedInMode returns that int. A null mode throws
     * NullPointerException at getCode() before anything is written.
     */
    @Override
    public void setLoggedInMode(LoginMode loggedInMode) {
        prefs.edit()
                .putInt(PREF_KEY_USER_LOGGED_IN_MODE, loggedInMode.getCode())
                .apply();
    }

    @Override
    public String getOneSignalId() {
        return prefs.getString(PREF_KEY_ONE_SIGNAL, null);
    }

    @Override
    public void setCountryCode(String code) {
        prefs.edit()
                .putString(PREF_KEY_COUNTRY_CODE, code)
                .apply();
    }

    @Override
    public String getCurrentUserName() {
        return prefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public String getCurrentUserPhoneNumber() {
        return prefs.getString(PREF_KEY_CURRENT_USER_PHONE_NUMBER, null);
    }

    @Override
    public String getReferringId() {
        return prefs.getString(PREF_REFFERING_ID, null);
    }

    @Override
    public int getOtpLength() {
        // Falls back to 6 when setOtpLength has not run.
        return prefs.getInt(PREF_OTP_LENGTH, 6);
    }

    @Override
    public void setFreshchatDomain(String freshchatDomain) {
        prefs.edit()
                .putString(PREF_FRESHCHAT_DOWMAIN, freshchatDomain)
                .apply();
    }

    @Override
    public int getPrivacyPolicyPage() {
        return prefs.getInt(PREF_PAGE_PRIVACY_POLICY, 0);
    }

    @Override
    public void setCurrentUserName(String userName) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_NAME, userName)
                .apply();
    }

    @Override
    public String getCurrentUserId() {
        return prefs.getString(PREF_KEY_CURRENT_USER_ID, null);
    }

    @Override
    public void setBranch(String branch) {
        prefs.edit()
                .putString(PREF_KEY_BRANCH, branch)
                .apply();
    }

    @Override
    public void setMaxPhoneLength(int maxLength) {
        prefs.edit()
                .putInt(PREF_KEY_MAX_PHONE_LENGTH, maxLength)
                .apply();
    }

    @Override
    public int getRefereePoints() {
        return prefs.getInt(PREF_REFEREE_POINT,0);
    }

    @Override
    public void setDeviceId(String deviceId) {
        prefs.edit()
                .putString(PREF_KEY_DEVICE_ID, deviceId)
                .apply();
    }

    @Override
    public void setCurrencySymbol(String currencySymbol) {
        prefs.edit()
                .putString(PREF_KEY_CURRENCY_SYMBOL, currencySymbol)
                .apply();
    }

    @Override
    public void setSelectedLocationHeading(String selectedLocationHeading) {
        prefs.edit()
                .putString(PREF_KEY_SELECTED_LOCATION_HEADING, selectedLocationHeading)
                .apply();
    }

    /**
     * putLong takes a primitive, so the Long is unboxed here. A null argument throws
     * NullPointerException before anything is written.
     */
    @Override
    public void setCurrentTokenUpdateTime(Long currentTokenUpdateTime) {
        prefs.edit()
                .putLong(PREF_KEY_USER_CURRENT_TOKEN_UPDATE, currentTokenUpdateTime)
                .apply();
    }

    @Override
    public void setTermsAndConditionsPage(int endpointPage) {
        prefs.edit()
                .putInt(PREF_PAGE_TERMS_AND_CONDITIO, endpointPage)
                .apply();
    }

    @Override
    public String getBranchUrl() {
        // Falls back to a fixed link when setBranchUrl has stored nothing. A null passed to the
        // setter removes the key, so this getter does not return null.
        return prefs.getString(PREF_KEY_BRANCH_URL, "https://app-links.example/invite");
    }

    @Override
    public void setCurrentUserFirstName(String firstName) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_FIRST_NAME, firstName)
                .apply();
    }

    @Override
    public void setBackendAppCode(int backendAppCode) {
        prefs.edit()
                .putInt(PREF_BACKEND_APP_CODE, backendAppCode)
                .apply();
    }

    @Override
    public String getCountryCode() {
        return prefs.getString(PREF_KEY_COUNTRY_CODE, null);
    }

    @Override
    public void setAboutUsPage(int endpointPage) {
        prefs.edit()
                .putInt(PREF_PAGE_ABOUT_US, endpointPage)
                .apply();
    }

    @Override
    public void setBranchUrl(String branchUrl) {
        prefs.edit()
                .putString(PREF_KEY_BRANCH_URL, branchUrl)
                .apply();
    }

    @Override
    public void setCurrentUserLastName(String lastName) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_LAST_NAME, lastName)
                .apply();
    }

    @Override
    public String getLoginType() {
        return prefs.getString(PREF_KEY_LOGIN_TYPE, null);
    }

    @Override
    public int getTermsAndConditionsPage() {
        return prefs.getInt(PREF_PAGE_TERMS_AND_CONDITIO, 0);
    }

    @Override
    public void setCurrentUserId(String userId) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_ID, userId)
                .apply();
    }

    /**
     * Unboxed for putLong like setCurrentTokenUpdateTime, so a null interval throws
     * NullPointerException.
     */
    @Override
    public void setOtpResendInterval(Long otpResendInterval) {
        prefs.edit()
                .putLong(PREF_OTP_RESEND_INTERVAL, otpResendInterval)
                .apply();
    }

    @Override
    public void setMaintenanceMode(boolean maintenanceMode) {
        prefs.edit()
                .putBoolean(PREF_MAINTANANCE_MODE, maintenanceMode)
                .apply();
    }

    @Override
    public void setLoginType(String loginType) {
        prefs.edit()
                .putString(PREF_KEY_LOGIN_TYPE, loginType)
                .apply();
    }

    @Override
    public String getCurrencyCode() {
        return prefs.getString(PREF_KEY_CURRENCY_CODE, null);
    }

    @Override
    public void setHeaderAuthToken(String headerAuthToken) {
        prefs.edit()
                .putString(PREF_KEY_HEADER_AUTH_TOKEN, headerAuthToken)
                .apply();
    }

    @Override
    public void setSavedLocationLat(String latitude) {
        prefs.edit()
                .putString(PREF_SAVED_LOCATION_LAT, latitude)
                .apply();
    }

    @Override
    public int getAboutUsPage() {
        return prefs.getInt(PREF_PAGE_ABOUT_US, 0);
    }

    @Override
    public String getDeviceId() {
        // Returns a fixed built-in string when no id has been stored, so a null check cannot tell
        // an unset id from a real one.
        return prefs.getString(PREF_KEY_DEVICE_ID, "demotestdevice");
    }

    @Override
    public void setRewardFactor(float rewardFactor) {
        prefs.edit()
                .putFloat(PREF_KEY_REWARD_FACTOR, rewardFactor)
                .apply();
    }

    /**
     * Same text-to-double parse as getSavedLocationLat: unset gives 0.0, and a stored string that
     * is not a number throws NumberFormatException.
     */
    @Override
    public double getSavedLocationLng() {
        String strLng = prefs.getString(PREF_SAVED_LOCATION_LNG, "0.0");
        return Double.parseDouble(strLng);
    }

    @Override
    public void setRefereePoints(int text) {
        prefs.edit()
                .putInt(PREF_REFEREE_POINT, text)
                .apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        // Passing null removes the key, after which getRefreshToken returns null again;
        // setAccessToken behaves the same way.
        prefs.edit()
                .putString(PREF_KEY_REFRESH_TOKEN, refreshToken)
                .apply();
    }



    @Override
    public String getFreshchatDomain() {
        return prefs.getString(PREF_FRESHCHAT_DOWMAIN, null);
    }

    @Override
    public String getRefreshToken() {
        return prefs.getString(PREF_KEY_REFRESH_TOKEN, null);
    }

    @Override
    public String getSelectedLocationLong() {
        return prefs.getString(PREF_KEY_SELECTED_LOCATION_LONG, null);
    }

    /**
     * The list is stored as a JSON array; for example, a list of 3 and 7 becomes the text [3,7],
     * and a null list becomes the text null.
     */
    @Override
    public void setNonActiveOrders(List<Integer> nonActiveOrders) {
        Gson gson = new Gson();
        String nonActiveOrdersJson = gson.toJson(nonActiveOrders);
        prefs.edit()
                .putString(PREF_NON_ACTIVE_ORDER, nonActiveOrdersJson)
                .apply();
    }

    /**
     * Same decoding as getFreshchatConfig against its own key. Returns null when
     * setCloudinaryConfig has not stored a map.
     */
    @Override
    public HashMap<String, String> getCloudinaryConfig() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        return (HashMap<String, String>) gson.fromJson(prefs.getString(PREF_KEY_CLOUDINARY, null), type);
    }

    @Override
    public Boolean getSignUpRequireOtp() {
        // getBoolean returns a primitive, which is boxed for the Boolean return type, so this
        // never returns null.
        return prefs.getBoolean(PREF_SIGN_UP_REQUIRE_OTP, true);
    }

    /**
     * putBoolean unboxes the argument, so a null value throws NullPointerException before anything
     * is written.
     */
    @Override
    public void setSignUpRequireOtp(Boolean signUpRequireOtp) {
        prefs.edit()
                .putBoolean(PREF_SIGN_UP_REQUIRE_OTP, signUpRequireOtp)
                .apply();
    }

    @Override
    public void setOneSignalId(String oneSignalId) {
        prefs.edit()
                .putString(PREF_KEY_ONE_SIGNAL, oneSignalId)
                .apply();
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        prefs.edit()
                .putString(PREF_KEY_CURRENCY_CODE, currencyCode)
                .apply();
    }

    @Override
    public float getLanguageVersionCode() {
        // Returns 0 until setLanguageVersionCode has stored a code.
        return prefs.getFloat(PREF_LANGUAGE_VERSION_CODE,0);
    }

    @Override
    public void setCloudinaryConfig(HashMap<String, String> cloudinaryConfig) {
        Gson gson = new Gson();
        String cloudinaryConfigJson = gson.toJson(cloudinaryConfig);
        prefs.edit().putString(PREF_KEY_CLOUDINARY, cloudinaryConfigJson)
                .apply();
    }

    @Override
    public String getCurrencySymbol() {
        return prefs.getString(PREF_KEY_CURRENCY_SYMBOL, null);
    }

    @Override
    public int getBackendAppCode() {
        return prefs.getInt(PREF_BACKEND_APP_CODE, 0);
    }

    @Override
    public void setCouponEnabled(boolean couponEnabled) {
        prefs.edit()
                .putBoolean(PREF_KEY_COUPON_ENABLED, couponEnabled)
                .apply();
    }

    @Override
    public String getCurrentUserFirstName() {
        return prefs.getString(PREF_KEY_CURRENT_USER_FIRST_NAME, null);
    }

    @Override
    public void setDateFormat(String dateFormat) {
        prefs.edit()
                .putString(PREF_KEY_DATE_FORMAT, dateFormat)
                .apply();
    }

    @Override
    public boolean isCouponEnabled() {
        return prefs.getBoolean(PREF_KEY_COUPON_ENABLED, true);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        prefs.edit()
                .putString(PREF_KEY_CURRENT_USER_EMAIL, email)
                .apply();
    }

    @Override
    public Long getOtpResendInterval() {
        // Defaults to 60,000 when nothing is stored. The primitive long is boxed, so the result is
        // never null.
        return prefs.getLong(PREF_OTP_RESEND_INTERVAL, 60_000);
    }

    @Override
    public String getHeaderAuthToken() {
        return prefs.getString(PREF_KEY_HEADER_AUTH_TOKEN, null);
    }

    @Override
    public String getCountryPhoneCode() {
        return prefs.getString(PREF_KEY_COUNTRY_PHONE_CODE, null);
    }

    @Override
    public void setPhoneValidationRegex(String phoneValidationRegex) {
        prefs.edit()
                .putString(PREF_KEY_PHONE_VALIDATION_REGEX, phoneValidationRegex)
                .apply();
    }

    @Override
    public String getCurrentUserLastName() {
        return prefs.getString(PREF_KEY_CURRENT_USER_LAST_NAME, null);
    }

    @Override
    public void setSelectedLanguage(String selectedLanguage) {
        prefs.edit()
                .putString(PREF_KEY_SELECTED_LANGUAGE, selectedLanguage)
                .apply();
    }

    /**
     * The TypeToken tells Gson the elements are Integer; a plain List target would read JSON
     * numbers as Double. Returns null, not an empty list, when setNonActiveOrders has never run.
     */
    @Override
    public List<Integer> getNonActiveOrders() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {}.getType();
        return gson.fromJson(prefs.getString(PREF_NON_ACTIVE_ORDER, null), type);
    }

    @Override
    public void setFreshchatConfig(HashMap<String, String> freshchatConfig) {
        Gson gson = new Gson();
        String freshchatConfigJson = gson.toJson(freshchatConfig);
        prefs.edit()
                .putString(PREF_KEY_FRSHCHAT, freshchatConfigJson)
                .apply();
    }

    /**
     * Returns the stored int code, or the LOGGED_IN_MODE_LOGGED_OUT code when no mode has been
     * stored, so an unset store reads as logged out.
     */
    @Override
    public int getLoggedInMode() {
        return prefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, LoginMode.LOGGED_IN_MODE_LOGGED_OUT
                .getCode());
    }

    @Override
    public String getCurrentUserEmail() {
        return prefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setLanguageVersionCode(float languageVersionCode) {
        prefs.edit()
                .putFloat(PREF_LANGUAGE_VERSION_CODE, languageVersionCode)
                .apply();
    }

    @Override
    public void setReferredPoints(int text) {
        prefs.edit()
                .putInt(PREF_REFERRED_POINT, text)
                .apply();
    }

    @Override
    public String getAccessToken() {
        // null until setAccessToken has stored a token, or after null was passed to it.
        return prefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setSavedLocationLng(String longitude) {
        prefs.edit()
                .putString(PREF_SAVED_LOCATION_LNG, longitude)
                .apply();
    }

    /**
     * 0 until setCurrentTokenUpdateTime has stored a time; boxed from a primitive long, so never
     * null.
     */
    @Override
    public Long getCurrentTokenUpdateTime() {
        return prefs.getLong(PREF_KEY_USER_CURRENT_TOKEN_UPDATE, 0);
    }

}
