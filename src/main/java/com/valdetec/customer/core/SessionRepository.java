/*
 * Implements Session by passing each call to one of three collaborators. Cart, product,
 * language-file and address-search calls go to the local data source. fetchJson and getSession go
 * to the auth API. Every other setting is read from or written to the preference store. The tokens
 * are the exception to plain forwarding: their setters write the preference store and also the API
 * session's tokens. saveLogin writes the whole login record field by field and then copies ids and
 * keys into the session, and logout calls saveLogin with nulls.
 */
package com.valdetec.customer.core;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.auth.AuthSession;
import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.core.cart.model.LocalizedValue;
import com.valdetec.customer.core.cart.model.SelectedOption;
import com.valdetec.customer.data.local.db.LocalDataSource;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * All state lives in the three collaborators. The Observable, Single and LiveData results are
 * returned as produced, so their threading and error behaviour come from the store or API.
 */
public class SessionRepository implements Session {
    /**
     * Backs the cart, product, language-file and recent address-search calls, whose streams are
     * returned unchanged.
     */
    private final LocalDataSource localStore;
    /**
     * Backs the scalar settings, the user profile fields, the persisted tokens and the saved
     * address.
     */
    private final PreferenceStore preferences;
    /**
     * Supplies fetchJson and the AuthSession whose tokens and API key are updated in place by the
     * token setters and by saveSessionFields.
     */
    private final AuthApi apiHelper;

    /**
     * Stores the collaborators as given with no null checks. A null collaborator fails only when a
     * method that forwards to it is first called.
     */
    public SessionRepository(Context context,
                             LocalDataSource localStore,
                             PreferenceStore preferences,
                             AuthApi apiHelper,
                             Gson gson) {
        this.localStore = localStore;
        this.preferences = preferences;
        this.apiHelper = apiHelper;
    }

    /**
     * The cart and product calls from here on add no logic. Subscription, threading and errors are
     * whatever the local store defines.
     */
    @Override
    public Observable<Boolean> saveCartData(SelectedOption selectedOption) {
        return localStore.saveCartData(selectedOption);
    }

    @Override
    public Observable<Boolean> clearLanguages() {
        return localStore.clearLanguages();
    }

    @Override
    public Observable<Boolean> saveLanguages(List<LocalizedValue> storeItemList) {
        return localStore.saveLanguages(storeItemList);
    }

    @Override
    public Observable<Boolean> updateQuantity(int quantity, int productId) {
        return localStore.updateQuantity(quantity, productId);
    }

    @Override
    public Observable<Boolean> clearProducts() {
        return localStore.clearProducts();
    }

    @Override
    public Observable<List<CartItem>> getProductsByIds(List<String> productIds) {
        return localStore.getProductsByIds(productIds);
    }

    @Override
    public Observable<Boolean> deleteProduct(int productId) {
        return localStore.deleteProduct(productId);
    }

    @Override
    public Observable<String> getProductDocumentId(String productId) {
        return localStore.getProductDocumentId(productId);
    }

    /**
     * The only network call here; it goes through the auth API, and the endpoint string is passed
     * on unchanged.
     */
    @Override
    public Single<JSONObject> fetchJson(String endpoint) {
        return apiHelper.fetchJson(endpoint);
    }

    @Override
    public Observable<LocalizedValue> getLanguageFile(String languageCode) {
        return localStore.getLanguageFile(languageCode);
    }

    @Override
    public Observable<CartItem> getProductById(String deviceId) {
        return localStore.getProductById(deviceId);
    }

    @Override
    public Observable<List<ItemSnapshot>> getRecentAddressSearches() {
        return localStore.getRecentAddressSearches();
    }

    @Override
    public Observable<Boolean> saveProducts(List<CartItem> productItems) {
        return localStore.saveProducts(productItems);
    }

    /**
     * The token setters and saveSessionFields call getSession() each time they write, so their
     * writes reach whatever object this returns at that moment.
     */
    @Override
    public AuthSession getSession() {
        return apiHelper.getSession();
    }

    @Override
    public Observable<Boolean> saveAddressSearch(ItemSnapshot search) {
        return localStore.saveAddressSearch(search);
    }

    /**
     * LiveData versions of the cart and product reads, for lifecycle-bound observers rather than
     * Rx subscribers.
     */
    @Override
    public LiveData<SelectedOption> observeCartData(String deviceId) {
        return localStore.observeCartData(deviceId);
    }

    @Override
    public LiveData<List<CartItem>> observeProducts() {
        return localStore.observeProducts();
    }

    /**
     * Reads only the persisted copy; the session copy that setAccessToken also writes is not read
     * here.
     */
    @Override
    public String getAccessToken() {
        return preferences.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        // Preferences are written first and then the session's tokens, so both copies hold the
        // same value afterwards. getSession() and getTokens() must be non-null. Otherwise the
        // second write throws NullPointerException after the preference write has already
        // happened.
        preferences.setAccessToken(accessToken);
        apiHelper.getSession().getTokens().setAccessToken(accessToken);
    }

    @Override
    public void setFullName(String fullName){
        preferences.setFullName(fullName);
    }

    @Override
    public String getCurrentUserName() {
        return preferences.getCurrentUserName();
    }

    @Override
    public void setCurrentUserName(String currentUserName) {
        preferences.setCurrentUserName(currentUserName);
    }

    /**
     * Returns an int, not a LoginMode. LoginMode.getCode gives the int of each mode for
     * comparison.
     */
    @Override
    public int getLoggedInMode() {
        return preferences.getLoggedInMode();
    }

    /**
     * Takes the enum itself; turning it into the int that getLoggedInMode returns is left to the
     * preference store.
     */
    @Override
    public void setLoggedInMode(LoginMode loginMode) {
        preferences.setLoggedInMode(loginMode);
    }

    @Override
    public String getCurrentUserId() {
        return preferences.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(String currentUserId) {
        preferences.setCurrentUserId(currentUserId);
    }

    @Override
    public String getCurrentUserPhoneNumber() {
        return preferences.getCurrentUserPhoneNumber();
    }

    @Override
    public void setCurrentUserPhoneNumber(String currentUserPhoneNumber) {
        preferences.setCurrentUserPhoneNumber(currentUserPhoneNumber);
    }

    @Override
    public String getCurrentUserEmail() {
        return preferences.getCurrentUserEmail();
    }

    @Override
    public void setCurrentUserEmail(String currentUserEmail) {
        preferences.setCurrentUserEmail(currentUserEmail);
    }

    @Override
    public String getCurrentUserFirstName() {
        return preferences.getCurrentUserFirstName();
    }

    @Override
    public String getCurrentUserLastName() {
        return preferences.getCurrentUserLastName();
    }

    @Override
    public void setCurrentUserFirstName(String currentUserFirstName) {
        preferences.setCurrentUserFirstName(currentUserFirstName);
    }

    @Override
    public void setCurrentUserLastName(String currentUserLastName) {
        preferences.setCurrentUserLastName(currentUserLastName);
    }

    @Override
    public HashMap<String, String> getFreshchatConfig() {
        return preferences.getFreshchatConfig();
    }

    @Override
    public void setFreshchatConfig(HashMap<String, String> freshchatConfig) {
        preferences.setFreshchatConfig(freshchatConfig);
    }

    @Override
    public void setFreshchatDomain(String freshchatDomain) {
        preferences.setFreshchatDomain(freshchatDomain);
    }

    @Override
    public String getFreshchatDomain() {
        return preferences.getFreshchatDomain();
    }

    @Override
    public String getRefreshToken() {
        // Like getAccessToken, this reads only the preference copy.
        return preferences.getRefreshToken();
    }

    /**
     * The refresh token is written to preferences and to the session tokens, like setAccessToken.
     */
    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.setRefreshToken(refreshToken);
        // Follows the same null rule as setAccessToken: a null session or tokens object throws
        // only after preferences were already updated.
        apiHelper.getSession().getTokens().setRefreshToken(refreshToken);
    }

    @Override
    public Long getOtpResendInterval() {
        return preferences.getOtpResendInterval();
    }

    @Override
    public void setOtpResendInterval(Long otpResendInterval) {
        preferences.setOtpResendInterval(otpResendInterval);
    }

    @Override
    public int getBackendAppCode() {
        return preferences.getBackendAppCode();
    }

    @Override
    public void setBackendAppCode(int backendAppCode) {
        preferences.setBackendAppCode(backendAppCode);
    }

    @Override
    public void setBranchUrl(String url) {
        preferences.setBranchUrl(url);
    }

    @Override
    public void setDateFormat(String dateFormat) {
        preferences.setDateFormat(dateFormat);
    }

    /**
     * The reward flag, referee points, referred points and factor are stored independently, with
     * no range checks here.
     */
    @Override
    public void setRewardEnabled(boolean rewardEnabled) {
        preferences.setRewardEnabled(rewardEnabled);
    }

    @Override
    public boolean isRewardEnabled() {
        return preferences.isRewardEnabled();
    }

    @Override
    public void setRefereePoints(int refereePoints) {
        preferences.setRefereePoints(refereePoints);
    }

    @Override
    public void setReferredPoints(int referredPoints) {
        preferences.setReferredPoints(referredPoints);
    }

    @Override
    public void setRewardFactor(float rewardFactor) {
        preferences.setRewardFactor(rewardFactor);
    }

    @Override
    public int getRefereePoints() {
        return preferences.getRefereePoints();
    }

    @Override
    public int getReferredPoints() {
        return preferences.getReferredPoints();
    }

    @Override
    public float getRewardFactor() {
        return preferences.getRewardFactor();
    }

    /**
     * No bounds are checked, so zero or negative lengths reach preferences as given.
     */
    @Override
    public void setMaxPhoneLength(int maxPhoneLength) {
        preferences.setMaxPhoneLength(maxPhoneLength);
    }

    @Override
    public int getMaxPhoneLength() {
        return preferences.getMaxPhoneLength();
    }

    /**
     * Clears the login by saving null for every string field and LOGGED_IN_MODE_LOGGED_OUT (code
     * 0) as the mode.
     */
    @Override
    public void logout() {
        saveLogin(null, null, null, null, LoginMode.LOGGED_IN_MODE_LOGGED_OUT,
                null, null, null, null, null, null, null);
        // saveLogin has already stamped an update time. This second stamp replaces it with a time
        // taken after all the clearing writes.
        setCurrentTokenUpdateTime(System.currentTimeMillis());
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        preferences.setCurrencyCode(currencyCode);
    }

    @Override
    public String getCurrencyCode() {
        return preferences.getCurrencyCode();
    }

    @Override
    public void setCurrencySymbol(String currencySymbol) {
        preferences.setCurrencySymbol(currencySymbol);
    }

    @Override
    public String getCurrencySymbol() {
        return preferences.getCurrencySymbol();
    }

    @Override
    public boolean isCouponEnabled() {
        return preferences.isCouponEnabled();
    }

    @Override
    public void setCouponEnabled(boolean enabled) {
        preferences.setCouponEnabled(enabled);
    }

    @Override
    public void setCloudinaryConfig(HashMap<String, String> cloudinaryConfig) {
        preferences.setCloudinaryConfig(cloudinaryConfig);
    }

    @Override
    public HashMap<String, String> getCloudinaryConfig() {
        return preferences.getCloudinaryConfig();
    }

    /**
     * The policy, terms and about page ids are plain ints passed through unchanged.
     */
    @Override
    public int getPrivacyPolicyPage() {
        return preferences.getPrivacyPolicyPage();
    }

    @Override
    public void setPrivacyPolicyPage(int pageId) {
        preferences.setPrivacyPolicyPage(pageId);
    }

    @Override
    public int getTermsAndConditionsPage() {
        return preferences.getTermsAndConditionsPage();
    }

    @Override
    public void setTermsAndConditionsPage(int pageId) {
        preferences.setTermsAndConditionsPage(pageId);
    }

    @Override
    public int getAboutUsPage() {
        return preferences.getAboutUsPage();
    }

    @Override
    public void setAboutUsPage(int pageId) {
        preferences.setAboutUsPage(pageId);
    }

    @Override
    public List<Integer> getNonActiveOrders() {
        return preferences.getNonActiveOrders();
    }

    @Override
    public void setNonActiveOrders(List<Integer> nonActiveOrders) {
        preferences.setNonActiveOrders(nonActiveOrders);
    }

    @Override
    public Boolean getSignUpRequireOtp() {
        return preferences.getSignUpRequireOtp();
    }

    @Override
    public void setSignUpRequireOtp(Boolean signUpRequireOtp) {
        preferences.setSignUpRequireOtp(signUpRequireOtp);
    }

    @Override
    public int getOtpLength() {
        return preferences.getOtpLength();
    }

    @Override
    public void setOtpLength(int otpLength) {
        preferences.setOtpLength(otpLength);
    }

    @Override
    public void setApplicationId(String applicationId) {
        preferences.setApplicationId(applicationId);
    }

    @Override
    public void setBranch(String branchKey) {
       preferences.setBranch(branchKey);
    }

    @Override
    public String getDeviceId(){
       return preferences.getDeviceId();
    }

    @Override
    public String getBranchUrl(){
        return preferences.getBranchUrl();
    }

    @Override
    public void setDeviceId(String deviceId){
        preferences.setDeviceId(deviceId);
    }

    @Override
    public void setReferringId(String referringId) {
        preferences.setReferringId(referringId);
    }

    @Override
    public String getReferringId() {
        return preferences.getReferringId();
    }

    @Override
    public void setLoginType(String loginType) {
        preferences.setLoginType(loginType);
    }

    @Override
    public String getLoginType() {
        return preferences.getLoginType();
    }

    /**
     * The latitude is set as a String but read back as a double by getSavedLocationLat, so the
     * preference store does the parsing; the same holds for longitude.
     */
    @Override
    public void setSavedLocationLat(String lat) {
        preferences.setSavedLocationLat(lat);
    }

    @Override
    public double getSavedLocationLat() {
        return preferences.getSavedLocationLat();
    }

    @Override
    public void setSavedLocationLng(String lng) {
        preferences.setSavedLocationLng(lng);
    }

    @Override
    public double getSavedLocationLng() {
        return preferences.getSavedLocationLng();
    }

    @Override
    public void setSelectedLocationHeading(String vicinity) {
        preferences.setSelectedLocationHeading(vicinity);
    }

    @Override
    public String getSelectedLocationHeading() {
        return preferences.getSelectedLocationHeading();
    }

    @Override
    public void setSelectedLocationLong(String totalLocation) {
        preferences.setSelectedLocationLong(totalLocation);
    }

    @Override
    public String getSelectedLocationLong() {
        return preferences.getSelectedLocationLong();
    }

    @Override
    public void setOneSignalId(String userId) {
        preferences.setOneSignalId(userId);
    }

    @Override
    public String getOneSignalId() {
        return preferences.getOneSignalId();
    }

    @Override
    public void setLanguageVersionCode(float languageVersionCode) {
        preferences.setLanguageVersionCode(languageVersionCode);
    }

    @Override
    public float getLanguageVersionCode() {
        return preferences.getLanguageVersionCode();
    }

    @Override
    public void setSelectedLanguage(String languageCode) {
        preferences.setSelectedLanguage(languageCode);
    }

    @Override
    public String getCountryPhoneCode(){
        return preferences.getCountryPhoneCode();
    }

    @Override
    public String getSelectedLanguage(){
        return preferences.getSelectedLanguage();
    }

    @Override
    public String getPhoneValidationRegex() {
        return preferences.getPhoneValidationRegex();
    }

    @Override
    public void setPhoneValidationRegex(String regex) {
        preferences.setPhoneValidationRegex(regex);
    }

    /**
     * saveLogin and logout both call this with System.currentTimeMillis().
     */
    @Override
    public void setCurrentTokenUpdateTime(Long millis) {
        preferences.setCurrentTokenUpdateTime(millis);
    }

    @Override
    public Long getCurrentTokenUpdateTime() {
        return preferences.getCurrentTokenUpdateTime();
    }

    @Override
    public void setCountryCode(String userGeoCode) {
        preferences.setCountryCode(userGeoCode);
    }

    @Override
    public String getCountryCode() {
        return preferences.getCountryCode();
    }

    @Override
    public void setCountryPhoneCode(String countryPhoneCode) {
        preferences.setCountryPhoneCode(countryPhoneCode);
    }

    @Override
    public boolean isMaintenanceMode() {
        return preferences.isMaintenanceMode();
    }

    @Override
    public void setMaintenanceMode(boolean isMaintenance) {
        preferences.setMaintenanceMode(isMaintenance);
    }

    @Override
    public void saveAddress(LocationInfo address) {
        preferences.saveAddress(address);
    }

    @Override
    public LocationInfo getSavedAddress() {
        return preferences.getSavedAddress();
    }

    /**
     * saveLogin passes the access token here as well, so right after a login or logout this and
     * the access token are equal.
     */
    @Override
    public void setHeaderAuthToken(String headerAuthTokens) {
        preferences.setHeaderAuthToken(headerAuthTokens);
    }

    @Override
    public String getHeaderAuthToken() {
        return preferences.getHeaderAuthToken();
    }

    @Override
    public void setItemsPerPage(int itemsPerPage) {
       preferences.setItemsPerPage(itemsPerPage);
    }

    @Override
    public void setProfilePicUrl(String profilePicUrl) {
        preferences.setProfilePicUrl(profilePicUrl);
    }

    /**
     * Each argument goes to its own preference setter except apiKey, which is not persisted and
     * reaches only the API session. name and fullName go to separate fields. Example: logging in
     * with access "a" and refresh "r" leaves preferences holding "a" as access and header token
     * and "r" as refresh token. The session tokens then hold "a", "r" and the user id, and the
     * session API key holds apiKey.
     */
    @Override
    public void saveLogin(String accessToken, String refreshToken, String apiKey, String userId,
                          LoginMode loginMode, String name, String fname, String lname,
                          String fullName, String phoneNumber, String email, String profilePicUrl) {
        // setAccessToken and setRefreshToken already copy their tokens into the session, so it
        // holds the new tokens before saveSessionFields runs.
        setAccessToken(accessToken);
        setHeaderAuthToken(accessToken);
        setRefreshToken(refreshToken);
        setCurrentUserId(userId);
        // There is no rollback: if a later setter throws, the fields written before it stay
        // written and the rest keep their old values.
        setCurrentTokenUpdateTime(System.currentTimeMillis());
        setCurrentUserFirstName(fname);
        setCurrentUserLastName(lname);
        setFullName(fullName);
        setLoggedInMode(loginMode);
        setCurrentUserName(name);
        setCurrentUserPhoneNumber(phoneNumber);
        setCurrentUserEmail(email);
        setProfilePicUrl(profilePicUrl);
        // Runs last, so the session ends up matching preferences.
        saveSessionFields(userId, accessToken, refreshToken, apiKey);
    }

    // Mirrors the login fields into the API session used for requests
    public void saveSessionFields(String userId, String accessToken, String refreshToken, String apiKey) {
        // Each line fetches the session again through getSession(). The first three need a
        // non-null tokens object.
        apiHelper.getSession().getTokens().setUserId(userId);
        apiHelper.getSession().getTokens().setAccessToken(accessToken);
        apiHelper.getSession().getTokens().setRefreshToken(refreshToken);
        // The API key lives on a separate object from the tokens, and this is the only place
        // apiKey is written.
        apiHelper.getSession().getApiKey().setKey(apiKey);

    }

}
