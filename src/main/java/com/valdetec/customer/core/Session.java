package com.valdetec.customer.core;

import androidx.lifecycle.LiveData;

import com.valdetec.customer.auth.AuthApi;
import com.valdetec.customer.auth.AuthSession;
import com.valdetec.customer.checkout.model.LocationInfo;
import com.valdetec.customer.core.auth.session.PreferenceStore;
import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.core.cart.model.ItemSnapshot;
import com.valdetec.customer.core.cart.model.SelectedOption;
import com.valdetec.customer.data.local.db.LocalDataSource;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Combines the local data, preference and auth operations in one type, and adds login and logout.
 */
public interface Session extends LocalDataSource, PreferenceStore, AuthApi {
    public enum LoginMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3);


        /**
         * Each mode has a fixed int code, from 0 for logged out to 3 for server.
         */
        private final int code;

        LoginMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    void saveLogin(String accessToken, String refreshToken, String userLatLng, String userLongLong,
                   LoginMode loginMode, String name, String fname, String lname,
                   String fullName, String phoneNumber, String email, String profilePicUrl);

    void logout();

    /*
     * The names below are the ones the screens use; each reads the same stored value or runs the
     * same local query as the member it returns.
     */
    default HashMap<String, String> getFreshchatKeys() {
        return getFreshchatConfig();
    }

    default String getLanguage() {
        return getSelectedLanguage();
    }

    default String getLanguageCode() {
        return getSelectedLanguage();
    }

    default String getOneSignalAppId() {
        return getOneSignalId();
    }

    default String getExternalUserId() {
        return getCurrentUserId();
    }

    default LocationInfo getSavedAddressLocal() {
        return getSavedAddress();
    }

    default void setSavedAddressLocal(LocationInfo address) {
        saveAddress(address);
    }

    default AuthSession getApiHeader() {
        return getSession();
    }

    default Double getLatitude() {
        return getSavedLocationLat();
    }

    default Double getLongitude() {
        return getSavedLocationLng();
    }

    default double getSavedLatitude() {
        return getSavedLocationLat();
    }

    default double getSavedLongitude() {
        return getSavedLocationLng();
    }

    default String getCurrentLatitude() {
        return String.valueOf(getSavedLocationLat());
    }

    default String getCurrentLongitude() {
        return String.valueOf(getSavedLocationLng());
    }

    default int getPageContentId() {
        return getAboutUsPage();
    }

    /** The stored cart of this device: totals and item counts. */
    default LiveData<SelectedOption> getCartData(String deviceId) {
        return observeAddressHistory(deviceId);
    }

    default LiveData<List<CartItem>> getProductChange() {
        return observeProducts();
    }

    /** The cart item id stored for a product id. */
    default Observable<String> getItemId(String productId) {
        return getStoreTotal(productId);
    }

    default Observable<String> getCartItemId(String productId) {
        return getStoreTotal(productId);
    }

    default Observable<String> addItem(String productId) {
        return getStoreTotal(productId);
    }

    /** The address search history. */
    default Observable<List<ItemSnapshot>> getItemSnapshots() {
        return getAllUsers();
    }

    default Observable<Boolean> insertAddressHistory(ItemSnapshot item) {
        return saveUser(item);
    }
}
