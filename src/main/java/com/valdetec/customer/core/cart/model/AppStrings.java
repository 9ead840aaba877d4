/*
 * Holds a flat set of text values, plus one integer, that Gson reads from a single JSON object.
 * Each field's @SerializedName gives the exact key it is filled from. Every field also carries
 * @Expose, so it is still read when Gson is built to skip un-annotated fields. Nothing here
 * parses, checks or defaults a value, so a key that is absent or sent as null leaves its field
 * null. Callers read values either from public fields directly or through plain getters over
 * private fields. Several public fields also have getters, and both paths return the same field.
 */
package com.valdetec.customer.core.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds an instance through the implicit no-argument constructor and then sets fields by
 * reflection, private and public alike. There are no field initializers, so no fallback text
 * exists for a missing key, and JSON keys that match no field are skipped. Serializable lets a
 * filled instance go through Java serialization; every field is a String or an Integer, both
 * serializable. With no serialVersionUID declared, Java derives one from the set of fields, so
 * adding, removing or retyping a field changes it, and bytes written earlier stop reading back
 * into the new class.
 */
public class AppStrings implements Serializable {
    /**
     * The colour keys are kept as raw text, and nothing here checks their format. Gson's String
     * adapter also accepts a JSON number or boolean and stores its text, so "color_primary": 123
     * yields "123". A JSON object or array in this slot makes the whole fromJson call fail, so no
     * partly filled instance comes back.
     */
    @Expose
    @SerializedName("color_primary")
    public String colorPrimary;
    /**
     * Each colour key fills its field on its own. A payload that sends color_primary but leaves
     * out color_primary_dark gives one filled field and one null field, with no link between them.
     */
    @Expose
    @SerializedName("color_primary_dark")
    public String colorPrimaryDark;
    @Expose
    @SerializedName("color_secondary")
    public String colorSecondary;
    @Expose
    @SerializedName("color_secondary_dark")
    public String colorSecondaryDark;
    @Expose
    @SerializedName("color_green")
    public String colorGreen;
    @Expose
    @SerializedName("color_red")
    public String colorRed;

    /**
     * This field is private and has no setter, so getCancel() returns whatever deserialization
     * stored, or null; code outside the class cannot change it.
     */
    @Expose
    @SerializedName("cancel")
    private String cancel;


    /**
     * The text_product_ keys mix private fields behind getters with public fields read directly.
     * Moving a field from one style to the other changes how callers reach it but not how Gson
     * fills it, because Gson writes private and public fields alike.
     */
    @Expose
    @SerializedName("text_product_add")
    private String productAdd;
    @Expose
    @SerializedName("text_product_off")
    private String productOff;
    /**
     * This field is public with no getter, so any holder of the instance can reassign it after
     * parsing, and later readers then see the new value rather than the payload's.
     */
    @Expose
    @SerializedName("text_product_min_order")
    public String productMinOrder;
    @Expose
    @SerializedName("text_product_max_reached")
    private String productMaxReached;
    @Expose
    @SerializedName("text_product_search_items")
    private String productSearchItems;
    @Expose
    @SerializedName("text_product_category_all")
    private String productCategoryAll;
    /**
     * The no-item heading and body are two independent keys; a payload may fill one and not the
     * other.
     */
    @Expose
    @SerializedName("text_product_search_no_item_heading")
    public String productSearchNoItemHeading;
    @Expose
    @SerializedName("text_product_search_no_item_body")
    public String productSearchNoItemBody;
    /**
     * The value is whatever string the payload sent for text_view_more; an empty string and a
     * missing key are distinct here, since only the latter leaves null.
     */
    @Expose
    @SerializedName("text_view_more")
    public String viewMore;
    /**
     * The image_priority_ keys are still ordinary String fields; the class stores the text as sent
     * and makes no use of the words in the key.
     */
    @Expose
    @SerializedName("image_priority_high_view_more")
    public String imagePriorityHighViewMore;
    @Expose
    @SerializedName("text_product_search_count")
    private String productSearchCount;
    /**
     * These three sibling keys are filled one by one, so a payload lacking text_office still fills
     * home and others.
     */
    @Expose
    @SerializedName("text_home")
    public String home;
    @Expose
    @SerializedName("text_office")
    public String office;
    @Expose
    @SerializedName("text_others")
    public String others;

    /**
     * Gson matches keys case-sensitively and character for character. These annotation strings
     * must stay exactly as written for the fields to fill, while the Java field names can be
     * renamed freely as long as the annotation keeps the key.
     */
    @Expose
    @SerializedName("text_orders_past_orders")
    private String ordersPastOrders;
    @Expose
    @SerializedName("text_orders_active_orders")
    private String ordersActiveOrders;
    @Expose
    @SerializedName("text_orders_order_tab_heading")
    private String ordersOrderTabHeading;
    @Expose
    @SerializedName("text_orders_return_tab_heading")
    private String ordersReturnTabHeading;

    /**
     * This field is public and is read directly, with no getter.
     */
    @Expose
    @SerializedName("text_cart")
    public String cart;
    /**
     * The text_cart_empty_ heading, body and button each have a getter further down. A getter
     * hands back the stored reference, or null, and substitutes nothing.
     */
    @Expose
    @SerializedName("text_cart_empty_heading")
    private String cartEmptyHeading;
    @Expose
    @SerializedName("text_cart_empty_body")
    private String cartEmptyBody;
    @Expose
    @SerializedName("text_cart_empty_button")
    private String cartEmptyButton;
    /**
     * The not-delivering and delivering keys are separate fields, read through
     * getCartAddressNotDelivering() and getCartAddressDelivering(). Neither is derived from the
     * other.
     */
    @Expose
    @SerializedName("text_cart_address_not_delivering")
    private String cartAddressNotDelivering;
    @Expose
    @SerializedName("text_cart_address_delivering")
    private String cartAddressDelivering;

    /**
     * These login text keys are public and have no getters, so callers read or overwrite them
     * directly.
     */
    @Expose
    @SerializedName("text_login_accept_terms_and_condition")
    public String loginAcceptTermsAndCondition;
    @Expose
    @SerializedName("text_login_agree")
    public String loginAgree;
    @Expose
    @SerializedName("text_login_terms")
    public String loginTerms;


    /**
     * The search field is read through getSearch().
     */
    @Expose
    @SerializedName("text_search")
    private String search;
    @Expose
    @SerializedName("text_search_heading")
    private String searchHeading;
    /**
     * The search result keys are public fields; each is null when the payload omits it.
     */
    @Expose
    @SerializedName("text_search_found")
    public String searchFound;
    @Expose
    @SerializedName("text_search_no_result")
    public String searchNoResult;
    @Expose
    @SerializedName("text_search_store")
    public String searchStore;

    /**
     * The text_empty_ keys come in heading/sub_heading pairs, and each key is its own field. Gson
     * does not require both keys of a pair, so one may hold text while its partner stays null.
     */
    @Expose
    @SerializedName("text_empty_cart_reward_heading")
    public String emptyCartRewardHeading;
    @Expose
    @SerializedName("text_empty_cart_reward_sub_heading")
    public String emptyCartRewardSubHeading;
    @Expose
    @SerializedName("text_empty_order_heading")
    public String emptyOrderHeading;
    @Expose
    @SerializedName("text_empty_order_sub_heading")
    public String emptyOrderSubHeading;
    @Expose
    @SerializedName("text_empty_wallet_heading")
    public String emptyWalletHeading;
    @Expose
    @SerializedName("text_empty_wallet_sub_heading")
    public String emptyWalletSubHeading;
    @Expose
    @SerializedName("text_empty_reward_heading")
    public String emptyRewardHeading;
    @Expose
    @SerializedName("text_empty_reward_sub_heading")
    public String emptyRewardSubHeading;
    @Expose
    @SerializedName("text_empty_favorite_heading")
    public String emptyFavoriteHeading;
    @Expose
    @SerializedName("text_empty_favorite_sub_heading")
    public String emptyFavoriteSubHeading;
    /**
     * This login empty-state group has three keys, adding a button key to the usual heading and
     * sub heading; each of the three can be missing independently.
     */
    @Expose
    @SerializedName("text_empty_login_heading")
    public String emptyLoginHeading;
    @Expose
    @SerializedName("text_empty_login_sub_heading")
    public String emptyLoginSubHeading;
    @Expose
    @SerializedName("text_empty_login_button")
    public String emptyLoginButton;

    /**
     * The text_store_ fields declared from here are private and are reached through getters in the
     * accessor block below, apart from the few marked public.
     */
    @Expose
    @SerializedName("text_store_all")
    private String storeAll;
    @Expose
    @SerializedName("text_store_categories")
    private String storeCategories;
    @Expose
    @SerializedName("text_store_change_heading")
    private String storeChangeHeading;
    /**
     * The positive and negative button keys sit side by side but are read separately, through
     * getStoreChangeButtonPositive() and getStoreChangeButtonNegative().
     */
    @Expose
    @SerializedName("text_store_change_button_positive")
    private String storeChangeButtonPositive;
    @Expose
    @SerializedName("text_store_change_button_negative")
    private String storeChangeButtonNegative;
    @Expose
    @SerializedName("text_store_empty_come_back")
    private String storeEmptyComeBack;
    @Expose
    @SerializedName("text_store_type_heading")
    private String storeTypeHeading;
    @Expose
    @SerializedName("text_store_type_pickup")
    private String storeTypePickup;
    @Expose
    @SerializedName("text_store_free_delivery_or_pickup")
    private String storeFreeDeliveryOrPickup;
    @Expose
    @SerializedName("text_store_type_search_hint")
    private String storeTypeSearchHint;
    @Expose
    @SerializedName("text_store_free_delivery_or_pickup_above")
    private String storeFreeDeliveryOrPickupAbove;
    /**
     * storeTypeDelivery is public, while the related storeTypePickup above is private behind
     * getStoreTypePickup(). Callers reach the two members of this key family in different ways.
     */
    @Expose
    @SerializedName("text_store_type_delivery")
    public String storeTypeDelivery;
    @Expose
    @SerializedName("text_store_type_need")
    public String storeTypeNeed;
    @Expose
    @SerializedName("text_store_footer")
    public String storeFooter;
    @Expose
    @SerializedName("text_store_search_name")
    private String storeSearchName;
    @Expose
    @SerializedName("text_store_no_store_heading")
    private String storeNoStoreHeading;
    @Expose
    @SerializedName("text_store_no_store_body")
    private String storeNoStoreBody;
    /**
     * The share key is public and read directly.
     */
    @Expose
    @SerializedName("text_store_share")
    public String storeShare;
    /**
     * Although public, this field is also returned by getStoreRecommended(). A direct assignment
     * to it is exactly what that getter returns afterwards.
     */
    @Expose
    @SerializedName("text_store_recommended")
    public String storeRecommended;
    @Expose
    @SerializedName("text_store_type_in")
    private String storeTypeIn;
    @Expose
    @SerializedName("text_store_view_cart")
    private String storeViewCart;
    /**
     * Its key differs from text_store_recommended only by the _stores suffix. Gson treats the two
     * as unrelated keys, so each must appear in the payload under its own full name to be filled.
     */
    @Expose
    @SerializedName("text_store_recommended_stores")
    public String storeRecommendedStores;
    /**
     * The two store error keys are public; a caller that puts either value straight into a string
     * operation needs a null check first, because nothing here supplies a default.
     */
    @Expose
    @SerializedName("text_store_not_service_error")
    public String storeNotServiceError;
    @Expose
    @SerializedName("text_store_unavailable_error")
    public String storeUnavailableError;

    /**
     * The text_location_ keys continue with public fields. Some of them also gain getters further
     * down.
     */
    @Expose
    @SerializedName("text_location_adjust")
    public String locationAdjust;
    @Expose
    @SerializedName("text_location_search_hint")
    public String locationSearchHint;
    @Expose
    @SerializedName("text_location_invalid_address")
    private String locationInvalidAddress;
    /**
     * This public field is also returned by getLocationDetectLocation(), which reads this same
     * field rather than a copy.
     */
    @Expose
    @SerializedName("text_location_detect_location")
    public String locationDetectLocation;
    /**
     * locationOn has no getter, while locationOff below is also returned by getLocationOff(). Both
     * are public, so either can be read directly.
     */
    @Expose
    @SerializedName("text_location_on")
    public String locationOn;
    @Expose
    @SerializedName("text_location_off")
    public String locationOff;
    @Expose
    @SerializedName("text_location_using_gps")
    public String locationUsingGps;
    /**
     * The recent-searches key is public and filled only when the payload carries
     * text_location_recent_searches exactly.
     */
    @Expose
    @SerializedName("text_location_recent_searches")
    public String locationRecentSearches;
    @Expose
    @SerializedName("text_location_add_label")
    private String locationAddLabel;
    /**
     * Gson matches the key exactly as spelled in the annotation; the field and its getter repeat
     * that spelling, and renaming either does not affect matching.
     */
    @Expose
    @SerializedName("text_location_couldnot_find")
    private String locationCouldnotFind;
    @Expose
    @SerializedName("text_location_we_dont_deliver")
    private String locationWeDontDeliver;
    /**
     * This field is public and also has the getter getLocationCurrentLocation(), which returns the
     * same field.
     */
    @Expose
    @SerializedName("text_location_current_location")
    public String locationCurrentLocation;
    @Expose
    @SerializedName("text_location_saved_address")
    public String locationSavedAddress;
    @Expose
    @SerializedName("text_location_locating")
    public String locationLocating;

    /**
     * The text_login_ fields from here are mostly public with no getters, so callers read them
     * directly.
     */
    @Expose
    @SerializedName("text_login_heading")
    public String loginHeading;
    @Expose
    @SerializedName("text_login_login")
    public String loginLogin;
    /**
     * The part_1 and part_2 keys are stored as two separate strings, and nothing in this class
     * joins them. Any spacing between the two halves must come from the values themselves or from
     * the code that combines them.
     */
    @Expose
    @SerializedName("text_login_dont_have_account_part_1")
    public String loginDontHaveAccountPart1;
    @Expose
    @SerializedName("text_login_dont_have_account_part_2")
    public String loginDontHaveAccountPart2;
    @Expose
    @SerializedName("text_login_continue")
    public String loginContinue;
    @Expose
    @SerializedName("text_login_policy")
    public String loginPolicy;
    /**
     * The input hint keys are one field each; a payload can fill some hints and leave the rest
     * null.
     */
    @Expose
    @SerializedName("text_login_hint_enter_email")
    public String loginHintEnterEmail;
    @Expose
    @SerializedName("text_login_hint_enter_phone")
    public String loginHintEnterPhone;
    @Expose
    @SerializedName("text_login_hint_enter_first_name")
    public String loginHintEnterFirstName;
    @Expose
    @SerializedName("text_login_hint_enter_last_name")
    public String loginHintEnterLastName;
    @Expose
    @SerializedName("text_login_hint_enter_password")
    public String loginHintEnterPassword;
    @Expose
    @SerializedName("text_login_hint_enter_whatsapp")
    public String loginHintEnterWhatsapp;
    @Expose
    @SerializedName("text_login_same_as_above")
    public String loginSameAsAbove;
    @Expose
    @SerializedName("text_login_already_account_part_1")
    public String loginAlreadyAccountPart1;
    @Expose
    @SerializedName("text_login_already_account_part_2")
    public String loginAlreadyAccountPart2;
    @Expose
    @SerializedName("text_login_create_account")
    public String loginCreateAccount;
    /**
     * The login error keys are public, with no getters, and are kept apart from the hint keys
     * above.
     */
    @Expose
    @SerializedName("text_login_error_password")
    public String loginErrorPassword;
    @Expose
    @SerializedName("text_login_error_whatsapp")
    public String loginErrorWhatsapp;
    @Expose
    @SerializedName("text_login_error_email")
    public String loginErrorEmail;
    @Expose
    @SerializedName("text_login_error_phone")
    public String loginErrorPhone;
    @Expose
    @SerializedName("text_login_error_name")
    public String loginErrorName;
    @Expose
    @SerializedName("text_login_signup_body")
    private String loginSignupBody;
    /**
     * The password, reset and verify keys are private, each reached through its own getter in the
     * accessor block below.
     */
    @Expose
    @SerializedName("text_login_new_password")
    private String loginNewPassword;
    @Expose
    @SerializedName("text_login_reset_password")
    private String loginResetPassword;
    @Expose
    @SerializedName("text_login_reset_button")
    private String loginResetButton;
    @Expose
    @SerializedName("text_login_verify")
    private String loginVerify;
    /**
     * The OTP-sent key is public and stored as sent; nothing here inserts a phone number or any
     * other value into it.
     */
    @Expose
    @SerializedName("text_login_otp_send_to")
    public String loginOtpSendTo;
    @Expose
    @SerializedName("text_login_resend")
    private String loginResend;
    @Expose
    @SerializedName("text_login_otp_invalid_hint")
    private String loginOtpInvalidHint;
    /**
     * The invalid-OTP key is public and filled only from text_login_otp_invalid; the key
     * text_login_otp_invalid_hint above fills a different field.
     */
    @Expose
    @SerializedName("text_login_otp_invalid")
    public String loginOtpInvalid;
    @Expose
    @SerializedName("text_login_and")
    public String loginAnd;
    @Expose
    @SerializedName("text_login_forgot_password")
    public String loginForgotPassword;
    @Expose
    @SerializedName("text_login_password_changed")
    public String loginPasswordChanged;
    @Expose
    @SerializedName("text_login_not_registered_error")
    public String loginNotRegisteredError;
    /**
     * The three text_intro_ keys are private and read through getIntroDeliveryLocation(),
     * getIntroLetsStart() and getIntroHaveAccount().
     */
    @Expose
    @SerializedName("text_intro_delivery_location")
    private String introDeliveryLocation;
    @Expose
    @SerializedName("text_intro_lets_start")
    private String introLetsStart;
    @Expose
    @SerializedName("text_intro_have_account")
    private String introHaveAccount;

    /**
     * The key and the field name both end in Ln and stay as written, because Gson matching depends
     * only on the annotation string.
     */
    @Expose
    @SerializedName("text_enter_location_select_ln")
    public String enterLocationSelectLn;
    /**
     * The location-turned key is public and is also exposed by getLocationTurned().
     */
    @Expose
    @SerializedName("text_location_turned")
    public String locationTurned;
    @Expose
    @SerializedName("text_map_toast_landmark")
    private String mapToastLandmark;
    /**
     * This key contains a capital F, and Gson's match is case-sensitive. A payload key
     * text_map_toast_flat, all lower case, would leave mapToastFlat null.
     */
    @Expose
    @SerializedName("text_map_toast_Flat")
    private String mapToastFlat;
    /**
     * This key is also mixed case ("OthersText"), so the payload must send the same capitals for
     * getMapToastOthersText() to return anything.
     */
    @Expose
    @SerializedName("text_map_toast_OthersText")
    private String mapToastOthersText;
    @Expose
    @SerializedName("text_map_adjust")
    public String mapAdjust;
    @Expose
    @SerializedName("text_start_shopping")
    public String startShopping;
    @Expose
    @SerializedName("text_user_account")
    public String userAccount;
    /**
     * The rate-us heading and its positive and negative button keys are private, read through
     * three matching getters below.
     */
    @Expose
    @SerializedName("text_user_rate_us_heading")
    private String userRateUsHeading;
    @Expose
    @SerializedName("text_user_rate_us_button_positive")
    private String userRateUsButtonPositive;
    @Expose
    @SerializedName("text_user_rate_us_button_negative")
    private String userRateUsButtonNegative;
    @Expose
    @SerializedName("text_user_settings_location")
    public String userSettingsLocation;
    @Expose
    @SerializedName("text_user_favorite_store")
    private String userFavoriteStore;
    @Expose
    @SerializedName("text_user_settings_language")
    private String userSettingsLanguage;
    /**
     * The text_payment_ keys from here are mostly private with getters; the order-successful,
     * order-failed, placing-order and money-return keys are public.
     */
    @Expose
    @SerializedName("text_payment_payment")
    private String paymentPayment;
    @Expose
    @SerializedName("text_payment_make_payment")
    private String paymentMakePayment;
    @Expose
    @SerializedName("text_payment_place_order")
    private String paymentPlaceOrder;
    @Expose
    @SerializedName("text_payment_dont_back")
    private String paymentDontBack;
    /**
     * These outcome keys are public fields, each filled independently of the others.
     */
    @Expose
    @SerializedName("text_payment_order_successful")
    public String paymentOrderSuccessful;
    @Expose
    @SerializedName("text_payment_order_failed")
    public String paymentOrderFailed;
    @Expose
    @SerializedName("text_payment_peniding")
    private String paymentPeniding;
    @Expose
    @SerializedName("text_payment_placing_order")
    public String paymentPlacingOrder;
    @Expose
    @SerializedName("text_payment_order_money_return")
    public String paymentOrderMoneyReturn;
    @Expose
    @SerializedName("text_payment_total")
    private String paymentTotal;
    @Expose
    @SerializedName("text_payment_card_support")
    private String paymentCardSupport;
    @Expose
    @SerializedName("text_payment_share_text")
    private String paymentShareText;
    @Expose
    @SerializedName("text_payment_track_order")
    private String paymentTrackOrder;
    @Expose
    @SerializedName("text_payment_try_again")
    private String paymentTryAgain;
    @Expose
    @SerializedName("text_payment_continue")
    private String paymentContinue;
    /**
     * The order payment-details key is private and read through getOrderPaymentDetails().
     */
    @Expose
    @SerializedName("text_order_payment_details")
    private String orderPaymentDetails;
    /**
     * The coupon and reward keys mix private fields (enter hint, reward, apply, apply coupon,
     * code) with public ones (couponApplied, couponButton).
     */
    @Expose
    @SerializedName("text_cart_coupon_enter_hint")
    private String cartCouponEnterHint;
    @Expose
    @SerializedName("text_coupon_applied")
    public String couponApplied;
    @Expose
    @SerializedName("text_cart_reward")
    private String cartReward;
    @Expose
    @SerializedName("text_coupon_button")
    public String couponButton;
    /**
     * text_apply and text_code are short keys. Gson matches them whole, so a longer key that
     * merely starts with "text_apply" does not fill this field.
     */
    @Expose
    @SerializedName("text_apply")
    private String apply;
    @Expose
    @SerializedName("text_cart_apply_coupon")
    private String cartApplyCoupon;
    @Expose
    @SerializedName("text_code")
    private String code;
    @Expose
    @SerializedName("text_cart_attach_files")
    private String cartAttachFiles;
    /**
     * The prescription-error key is private, reached through getCartPrescriptionError(), and null
     * when absent.
     */
    @Expose
    @SerializedName("text_cart_prescription_error")
    private String cartPrescriptionError;
    @Expose
    @SerializedName("text_cart_select_different_address")
    private String cartSelectDifferentAddress;
    @Expose
    @SerializedName("text_cart_note_hint")
    private String cartNoteHint;
    /**
     * The language-change and logout-confirmation keys are private and read through
     * getChangeLanguage() and getLogoutSure().
     */
    @Expose
    @SerializedName("text_change_language")
    private String changeLanguage;
    @Expose
    @SerializedName("text_logout_sure")
    private String logoutSure;
    /**
     * The wallet keys are private with getters; the heading and the balance heading are separate
     * keys, not one derived from the other.
     */
    @Expose
    @SerializedName("text_user_wallet_heading")
    private String userWalletHeading;
    @Expose
    @SerializedName("text_user_wallet_balance_heading")
    private String userWalletBalanceHeading;
    @Expose
    @SerializedName("text_user_wallet_body")
    private String userWalletBody;
    /**
     * The reward-balance heading and worth are stored as sent; nothing here formats or inserts an
     * amount.
     */
    @Expose
    @SerializedName("text_user_reward_balance_heading")
    private String userRewardBalanceHeading;
    @Expose
    @SerializedName("text_user_reward_balance_worth")
    private String userRewardBalanceWorth;
    /**
     * The need-to-pay key is public and read directly.
     */
    @Expose
    @SerializedName("text_order_need_to_pay")
    public String orderNeedToPay;
    /**
     * The text_validation_ keys are private, and each one has a getter below; this class only
     * stores their texts and runs no validation.
     */
    @Expose
    @SerializedName("text_validation_first_name")
    private String validationFirstName;
    @Expose
    @SerializedName("text_validation_last_name")
    private String validationLastName;
    @Expose
    @SerializedName("text_validation_label")
    private String validationLabel;
    @Expose
    @SerializedName("text_validation_street")
    private String validationStreet;
    @Expose
    @SerializedName("text_validation_flat")
    private String validationFlat;
    /**
     * The rating keys for order, delivery, hint and submit are private with getters; the public
     * order paid and id fields are interleaved among them.
     */
    @Expose
    @SerializedName("text_order_rating_order")
    private String orderRatingOrder;
    @Expose
    @SerializedName("text_order_paid")
    public String orderPaid;
    @Expose
    @SerializedName("text_order_id")
    public String orderId;
    @Expose
    @SerializedName("text_order_rating_delivery")
    private String orderRatingDelivery;
    @Expose
    @SerializedName("text_order_rating_hint")
    private String orderRatingHint;
    @Expose
    @SerializedName("text_order_rating_submit_feedback")
    private String orderRatingSubmitFeedback;

    /**
     * The distance and time unit keys are text fields. No conversion or number formatting happens
     * here.
     */
    @Expose
    @SerializedName("text_unit_distance")
    public String unitDistance;
    @Expose
    @SerializedName("text_unit_time")
    public String unitTime;

    @Expose
    @SerializedName("text_view_details")
    private String viewDetails;
    @Expose
    @SerializedName("text_order_scheduled_for")
    private String orderScheduledFor;
    /**
     * The public "ok" field is filled from text_ok, and only that exact key fills it.
     */
    @Expose
    @SerializedName("text_ok")
    public String ok;
    /**
     * The coming-soon and order-help keys are private and read through getComingSoon() and
     * getOrderHelp().
     */
    @Expose
    @SerializedName("text_coming_soon")
    private String comingSoon;
    @Expose
    @SerializedName("text_order_help")
    private String orderHelp;
    @Expose
    @SerializedName("text_order_help_freshchat")
    public String orderHelpFreshchat;
    /**
     * The support FAQ keys are public; the key spelling in the annotation is what must match the
     * payload.
     */
    @Expose
    @SerializedName("text_support_faq_heading")
    public String supportFaqHeading;
    @Expose
    @SerializedName("text_support_faq_aditional_help_heading")
    public String supportFaqAditionalHelpHeading;
    /**
     * The order-cancel heading and action keys are private and reached through
     * getOrderCancelHeading() and getOrderCancelOrder().
     */
    @Expose
    @SerializedName("text_order_cancel_heading")
    private String orderCancelHeading;
    @Expose
    @SerializedName("text_order_cancel_order")
    private String orderCancelOrder;

    /**
     * The three delete-all keys, for the title and two buttons, are private with getters; each can
     * be absent on its own.
     */
    @Expose
    @SerializedName("text_cart_delete_all_title")
    private String cartDeleteAllTitle;
    @Expose
    @SerializedName("text_cart_delete_all_positive_button")
    private String cartDeleteAllPositiveButton;
    @Expose
    @SerializedName("text_cart_delete_all_negative_button")
    private String cartDeleteAllNegativeButton;

    /**
     * The delete-successful key is read through getDeleteSuccessfully().
     */
    @Expose
    @SerializedName("text_delete_successfully")
    private String deleteSuccessfully;

    /**
     * Do not confuse text_empty_cart_heading with text_cart_empty_heading further up. The words
     * come in a different order, so Gson treats them as two unrelated keys, each feeding its own
     * field.
     */
    @Expose
    @SerializedName("text_empty_cart_heading")
    public String emptyCartHeading;
    @Expose
    @SerializedName("text_empty_cart_sub_heading")
    public String emptyCartSubHeading;

    /**
     * The added-successfully key is private and read through getAddedSuccessfully().
     */
    @Expose
    @SerializedName("text_added_successfully")
    private String addedSuccessfully;

    /**
     * The language heading is private and read through getLanguageHeading(); the
     * text_change_language key above fills a different field.
     */
    @Expose
    @SerializedName("text_language_heading")
    private String languageHeading;

    /**
     * The share-and-earn lines come from three numbered keys. Nothing here joins them, and a
     * missing middle line leaves only that field null.
     */
    @Expose
    @SerializedName("text_share_and_earn_line_1")
    public String shareAndEarnLine1;
    @Expose
    @SerializedName("text_share_and_earn_line_2")
    public String shareAndEarnLine2;
    @Expose
    @SerializedName("text_share_and_earn_line_3")
    public String shareAndEarnLine3;
    @Expose
    @SerializedName("image_priority_high_share_and_earn")
    public String imagePriorityHighShareAndEarn;

    /**
     * The about-us keys are public fields. The version prefix is stored alone, and nothing here
     * appends a version to it.
     */
    @Expose
    @SerializedName("text_about_us")
    public String aboutUs;
    @Expose
    @SerializedName("text_about_us_privacy_policy")
    public String aboutUsPrivacyPolicy;
    @Expose
    @SerializedName("text_about_us_terms_and_condition")
    public String aboutUsTermsAndCondition;
    @Expose
    @SerializedName("text_about_us_version_prefix")
    public String aboutUsVersionPrefix;

    @Expose
    @SerializedName("image_priority_low_settings_language")
    public String imagePriorityLowSettingsLanguage;
    @Expose
    @SerializedName("image_priority_low_user_logout")
    public String imagePriorityLowUserLogout;
    // No explicit key: Gson matches this one by its field name
    @Expose
    public String imagePriorityMediumDelete;
    /**
     * The rate-us start keys and text_rate are private, each read through its own getter.
     */
    @Expose
    @SerializedName("text_rate_us_start_heading")
    private String rateUsStartHeading;
    @Expose
    @SerializedName("text_rate_us_start_button_positive")
    private String rateUsStartButtonPositive;
    @Expose
    @SerializedName("text_rate_us_start_button_negative")
    private String rateUsStartButtonNegative;
    @Expose
    @SerializedName("text_rate")
    private String rate;

    /**
     * The page-2 heading and the page-2 sub heading declared much later are separate keys;
     * declaration order has no effect on how Gson fills them.
     */
    @Expose
    @SerializedName("text_user_rating_page_2_heading")
    private String userRatingPage2Heading;

    /**
     * The user login message and signup button keys are public fields.
     */
    @Expose
    @SerializedName("text_user_login_message")
    public String userLoginMessage;
    @Expose
    @SerializedName("text_user_login_signup_button")
    public String userLoginSignupButton;
    /**
     * The store background key is private and read through getImagePriorityHighStoreBackground().
     */
    @Expose
    @SerializedName("image_priority_high_store_background")
    private String imagePriorityHighStoreBackground;
    /**
     * This is the one numeric field, and it is boxed, so an absent key or a JSON null leaves it
     * null rather than 0. "image_priority_high_store_width": 360 and "360" both give 360, while
     * 360.5 makes the whole parse fail.
     */
    @Expose
    @SerializedName("image_priority_high_store_width")
    private Integer imagePriorityHighStoreWidth;
    /**
     * The user logout key is private and read through getUserLogout().
     */
    @Expose
    @SerializedName("text_user_logout")
    private String userLogout;
    @Expose
    @SerializedName("image_priority_high_rateus_first_page")
    private String imagePriorityHighRateusFirstPage;
    @Expose
    @SerializedName("image_priority_high_rateus_second_page")
    private String imagePriorityHighRateusSecondPage;
    /**
     * The delivery-rating, store-bottom and order-rating image keys are private, each with a
     * getter in the accessor block below.
     */
    @Expose
    @SerializedName("image_priority_high_delivery_rating")
    private String imagePriorityHighDeliveryRating;
    @Expose
    @SerializedName("image_priority_high_store_bottom")
    private String imagePriorityHighStoreBottom;
    @Expose
    @SerializedName("image_priority_high_order_rating")
    private String imagePriorityHighOrderRating;
    /**
     * The key begins with text_ and mentions an image; it is a plain String like the rest, read
     * through getTextImageHighProductFooterImage().
     */
    @Expose
    @SerializedName("text_image_high_product_footer_image")
    private String textImageHighProductFooterImage;
    @Expose
    @SerializedName("text_product_footer_heading")
    private String productFooterHeading;
    /**
     * These four colour keys are declared apart from the six at the top. That placement changes
     * neither Gson's key matching nor the serialVersionUID Java derives, which sorts fields by
     * name.
     */
    @Expose
    @SerializedName("color_secondary_medium")
    public String colorSecondaryMedium;
    @Expose
    @SerializedName("color_secondary_light")
    public String colorSecondaryLight;
    @Expose
    @SerializedName("color_primary_medium")
    public String colorPrimaryMedium;
    @Expose
    @SerializedName("color_primary_light")
    public String colorPrimaryLight;
    /**
     * The text_cart_timeslot_ keys are all private, and each is read through its own getter in the
     * block from getCartTimeslotAsap() on.
     */
    @Expose
    @SerializedName("text_cart_timeslot_asap")
    private String cartTimeslotAsap;
    @Expose
    @SerializedName("text_cart_timeslot_later")
    private String cartTimeslotLater;
    @Expose
    @SerializedName("text_cart_timeslot_dropoff")
    private String cartTimeslotDropoff;
    @Expose
    @SerializedName("text_cart_timeslot_pickip")
    private String cartTimeslotPickip;
    @Expose
    @SerializedName("text_cart_timeslot_select_dropoff")
    private String cartTimeslotSelectDropoff;
    @Expose
    @SerializedName("text_cart_timeslot_select_pickip")
    private String cartTimeslotSelectPickip;
    @Expose
    @SerializedName("text_cart_timeslot_select_time")
    private String cartTimeslotSelectTime;
    @Expose
    @SerializedName("text_cart_timeslot_unavailable")
    private String cartTimeslotUnavailable;
    @Expose
    @SerializedName("text_cart_timeslot_submit_time")
    private String cartTimeslotSubmitTime;
    @Expose
    @SerializedName("text_cart_timeslot_select")
    private String cartTimeslotSelect;
    @Expose
    @SerializedName("text_cart_timeslot_submit")
    private String cartTimeslotSubmit;
    @Expose
    @SerializedName("text_cart_timeslot_not_available")
    private String cartTimeslotNotAvailable;

    /**
     * The edit-profile keys are private; the profile-save key that belongs with them is declared
     * further down, next to its getter.
     */
    @Expose
    @SerializedName("text_user_edit_profile")
    private String userEditProfile;
    @Expose
    @SerializedName("text_user_edit_profile_sub_heading")
    private String userEditProfileSubHeading;
    @Expose
    @SerializedName("text_user_rating_page_2_sub_heading")
    private String userRatingPage2SubHeading;

    /**
     * The user-address heading, body and new-address button keys are private with getters.
     */
    @Expose
    @SerializedName("text_user_address_heading")
    private String userAddressHeading;
    @Expose
    @SerializedName("text_user_address_body")
    private String userAddressBody;
    @Expose
    @SerializedName("text_user_address_new_address_button")
    private String userAddressNewAddressButton;

    /**
     * The delivery-to key is public and read directly.
     */
    @Expose
    @SerializedName("text_cart_delivery_to")
    public String cartDeliveryTo;
    /**
     * The order-details key is read through getOrderDetails().
     */
    @Expose
    @SerializedName("text_order_details")
    private String orderDetails;
    @Expose
    @SerializedName("text_order_details_details")
    private String orderDetailsDetails;
    /**
     * The favourite heading and body are private, read through getUserFavoriteHeading() and
     * getUserFavoriteBody(); the favourite-store key declared earlier is a separate field.
     */
    @Expose
    @SerializedName("text_user_favorite_heading")
    private String userFavoriteHeading;
    @Expose
    @SerializedName("text_user_favorite_body")
    private String userFavoriteBody;
    /**
     * The cart address edit, heading and delete keys are private with getters below.
     */
    @Expose
    @SerializedName("text_cart_address_edit")
    private String cartAddressEdit;

    @Expose
    @SerializedName("text_cart_address_heading")
    private String cartAddressHeading;
    @Expose
    @SerializedName("text_cart_address_delete")
    private String cartAddressDelete;
    /**
     * text_cart_reward_login, private behind getCartRewardLogin(), and text_cart_reward_not_login,
     * public, are different keys and fill different fields.
     */
    @Expose
    @SerializedName("text_cart_reward_login")
    private String cartRewardLogin;
    /**
     * The text_cart_reward_ and no-reward keys from here are public fields. Each is null unless
     * its exact key is present.
     */
    @Expose
    @SerializedName("text_cart_no_reward_heading")
    public String cartNoRewardHeading;
    @Expose
    @SerializedName("text_cart_no_reward_body")
    public String cartNoRewardBody;
    @Expose
    @SerializedName("text_cart_reward_remove")
    public String cartRewardRemove;
    @Expose
    @SerializedName("text_cart_reward_redeem")
    public String cartRewardRedeem;
    @Expose
    @SerializedName("text_cart_reward_not_login")
    public String cartRewardNotLogin;
    @Expose
    @SerializedName("text_cart_reward_applied")
    public String cartRewardApplied;
    /**
     * The max-upto text is stored as sent; nothing here puts in an amount or caps one.
     */
    @Expose
    @SerializedName("text_cart_reward_max_upto")
    public String cartRewardMaxUpto;
    @Expose
    @SerializedName("text_cart_reward_error")
    public String cartRewardError;
    @Expose
    @SerializedName("text_cart_no_delivering")
    public String cartNoDelivering;
    /**
     * The item-unavailable heading and body are public and also have getters, so both ways of
     * reading return the same references.
     */
    @Expose
    @SerializedName("text_cart_item_unavailable_heading")
    public String cartItemUnavailableHeading;
    @Expose
    @SerializedName("text_cart_item_unavailable_body")
    public String cartItemUnavailableBody;
    /**
     * The no-contact delivery heading and body are public fields filled independently.
     */
    @Expose
    @SerializedName("text_cart_no_contact_delivery_heading")
    public String cartNoContactDeliveryHeading;
    @Expose
    @SerializedName("text_cart_no_contact_delivery_body")
    public String cartNoContactDeliveryBody;
    @Expose
    @SerializedName("text_cart_proceed_to_pay")
    public String cartProceedToPay;
    /**
     * selectLocation (text_select_location) and confirmLocation further down are separate public
     * fields with no fallback between them.
     */
    @Expose
    @SerializedName("text_select_location")
    public String selectLocation;
    @Expose
    @SerializedName("text_cart_save_address")
    public String cartSaveAddress;
    @Expose
    @SerializedName("text_location_change")
    public String locationChange;
    @Expose
    @SerializedName("text_next")
    public String next;
    /**
     * The house-number, label and landmark hint keys are public, one field per key.
     */
    @Expose
    @SerializedName("text_location_house_no_hint")
    public String locationHouseNoHint;
    @Expose
    @SerializedName("text_location_label_hint")
    public String locationLabelHint;
    @Expose
    @SerializedName("text_location_landmark_hint")
    public String locationLandmarkHint;
    @Expose
    @SerializedName("text_confirm_location")
    public String confirmLocation;
    /**
     * The text_share_ keys are public fields. The copy prompt and the copied confirmation are two
     * separate keys.
     */
    @Expose
    @SerializedName("text_share_click_to_copy")
    public String shareClickToCopy;
    @Expose
    @SerializedName("text_share_copied")
    public String shareCopied;
    @Expose
    @SerializedName("text_share_login_for_code")
    public String shareLoginForCode;
    @Expose
    @SerializedName("text_share_link_button")
    public String shareLinkButton;
    @Expose
    @SerializedName("text_share_heading")
    public String shareHeading;
    @Expose
    @SerializedName("text_share_body")
    public String shareBody;
    /**
     * The items and something-went-wrong keys are public, read directly and null when absent.
     */
    @Expose
    @SerializedName("text_items")
    public String items;
    @Expose
    @SerializedName("text_something_went_wrong")
    public String somethingWentWrong;


    /**
     * The user reward heading and body are private and are returned by the last two getters in the
     * class.
     */
    @Expose
    @SerializedName("text_user_reward_heading")
    private String userRewardHeading;
    @Expose
    @SerializedName("text_user_reward_body")
    private String userRewardBody;

    /**
     * Each getter returns the stored reference as is, with no fallback. When the payload lacked
     * the key the caller receives null and must handle it before using the text.
     */
    public String getCartRewardLogin() {
        return cartRewardLogin;
    }

    public String getCartAddressDelete() {
        return cartAddressDelete;
    }

    public String getCartAddressHeading() {
        return cartAddressHeading;
    }

    public String getCartAddressEdit() {
        return cartAddressEdit;
    }

    /**
     * getUserRatingPage2SubHeading() returns the sub-heading field, which is separate from the
     * page-2 heading returned by getUserRatingPage2Heading().
     */
    public String getUserRatingPage2SubHeading() {
        return userRatingPage2SubHeading;
    }

    public String getUserFavoriteBody() {
        return userFavoriteBody;
    }

    public String getUserFavoriteHeading() {
        return userFavoriteHeading;
    }

    public String getUserFavoriteStore() {
        return userFavoriteStore;
    }

    public String getOrderDetails() {
        return orderDetails;
    }

    public String getUserAddressNewAddressButton() {
        return userAddressNewAddressButton;
    }

    public String getUserAddressBody() {
        return userAddressBody;
    }

    public String getUserAddressHeading() {
        return userAddressHeading;
    }

    public String getUserEditProfileSubHeading() {
        return userEditProfileSubHeading;
    }

    public String getUserEditProfile() {
        return userEditProfile;
    }

    /**
     * This getter sits above the field it returns. Java lets a method use a field declared later,
     * and Gson reads fields, not methods, so the placement has no effect.
     */
    public String getUserProfileSave() {
        return userProfileSave;
    }

    /**
     * The profile-save key is private; with no setter, only deserialization gives it a value.
     */
    @Expose
    @SerializedName("text_user_profile_save")
    private String userProfileSave;

    /**
     * The timeslot getters return the private fields declared earlier, one to one, with no
     * formatting or default.
     */
    public String getCartTimeslotAsap() {
        return cartTimeslotAsap;
    }

    public String getCartTimeslotLater() {
        return cartTimeslotLater;
    }

    public String getCartTimeslotDropoff() {
        return cartTimeslotDropoff;
    }

    public String getCartTimeslotPickip() {
        return cartTimeslotPickip;
    }

    public String getCartTimeslotSelectDropoff() {
        return cartTimeslotSelectDropoff;
    }

    public String getCartTimeslotSelectPickip() {
        return cartTimeslotSelectPickip;
    }

    public String getCartTimeslotSelectTime() {
        return cartTimeslotSelectTime;
    }

    public String getCartTimeslotUnavailable() {
        return cartTimeslotUnavailable;
    }

    public String getCartTimeslotSubmit() {
        return cartTimeslotSubmit;
    }

    public String getCartTimeslotSubmitTime() {
        return cartTimeslotSubmitTime;
    }

    public String getCartTimeslotSelect() {
        return cartTimeslotSelect;
    }

    public String getCartTimeslotNotAvailable() {
        return cartTimeslotNotAvailable;
    }

    /**
     * The getter name keeps the field's wording; it returns the value of
     * text_image_high_product_footer_image.
     */
    public String getTextImageHighProductFooterImage() {
        return textImageHighProductFooterImage;
    }

    public String getProductFooterHeading() {
        return productFooterHeading;
    }

    public String getImagePriorityHighOrderRating() {
        return imagePriorityHighOrderRating;
    }

    public String getImagePriorityHighStoreBottom() {
        return imagePriorityHighStoreBottom;
    }

    public String getImagePriorityHighDeliveryRating() {
        return imagePriorityHighDeliveryRating;
    }

    public String getUserLogout() {
        return userLogout;
    }

    /**
     * The getter returns the boxed Integer. Assigning it to an int unboxes it and throws
     * NullPointerException when the payload lacked image_priority_high_store_width, so test for
     * null first.
     */
    public Integer getImagePriorityHighStoreWidth() {
        return imagePriorityHighStoreWidth;
    }

    public String getImagePriorityHighStoreBackground() {
        return imagePriorityHighStoreBackground;
    }

    public String getUserRatingPage2Heading() {
        return userRatingPage2Heading;
    }

    public String getRateUsStartHeading() {
        return rateUsStartHeading;
    }

    public String getRateUsStartButtonPositive() {
        return rateUsStartButtonPositive;
    }

    public String getRateUsStartButtonNegative() {
        return rateUsStartButtonNegative;
    }

    public String getRate() {
        return rate;
    }

    public String getLanguageHeading() {
        return languageHeading;
    }

    public String getAddedSuccessfully() {
        return addedSuccessfully;
    }

    public String getDeleteSuccessfully() {
        return deleteSuccessfully;
    }

    /**
     * Returns the delivering text only; the not-delivering variant comes from the next getter and
     * is a separate key.
     */
    public String getCartAddressDelivering() {
        return cartAddressDelivering;
    }

    public String getCartAddressNotDelivering() {
        return cartAddressNotDelivering;
    }

    public String getProductAdd() {
        return productAdd;
    }

    public String getProductOff() {
        return productOff;
    }

    public String getProductMaxReached() {
        return productMaxReached;
    }

    public String getProductSearchItems() {
        return productSearchItems;
    }

    public String getProductCategoryAll() {
        return productCategoryAll;
    }

    public String getOrdersPastOrders() {
        return ordersPastOrders;
    }

    public String getOrdersActiveOrders() {
        return ordersActiveOrders;
    }

    public String getOrdersOrderTabHeading() {
        return ordersOrderTabHeading;
    }

    public String getCartEmptyHeading() {
        return cartEmptyHeading;
    }

    public String getCartEmptyBody() {
        return cartEmptyBody;
    }

    public String getCartEmptyButton() {
        return cartEmptyButton;
    }

    public String getSearch() {
        return search;
    }

    /**
     * Returns the value of text_cancel, or null when the payload did not send it.
     */
    public String getCancel() {
        return cancel;
    }

    public String getStoreAll() {
        return storeAll;
    }

    public String getStoreCategories() {
        return storeCategories;
    }

    public String getStoreChangeHeading() {
        return storeChangeHeading;
    }

    public String getStoreChangeButtonPositive() {
        return storeChangeButtonPositive;
    }

    public String getStoreChangeButtonNegative() {
        return storeChangeButtonNegative;
    }

    public String getStoreEmptyComeBack() {
        return storeEmptyComeBack;
    }

    public String getStoreTypeHeading() {
        return storeTypeHeading;
    }

    public String getStoreTypePickup() {
        return storeTypePickup;
    }

    public String getStoreFreeDeliveryOrPickup() {
        return storeFreeDeliveryOrPickup;
    }

    public String getStoreTypeSearchHint() {
        return storeTypeSearchHint;
    }

    public String getStoreFreeDeliveryOrPickupAbove() {
        return storeFreeDeliveryOrPickupAbove;
    }

    public String getStoreSearchName() {
        return storeSearchName;
    }

    public String getStoreNoStoreHeading() {
        return storeNoStoreHeading;
    }

    public String getStoreNoStoreBody() {
        return storeNoStoreBody;
    }

    /**
     * This getter returns a public field, so a value written straight to storeRecommended shows up
     * here as well.
     */
    public String getStoreRecommended() {
        return storeRecommended;
    }

    public String getStoreTypeIn() {
        return storeTypeIn;
    }

    public String getStoreViewCart() {
        return storeViewCart;
    }

    public String getLocationInvalidAddress() {
        return locationInvalidAddress;
    }

    public String getLocationDetectLocation() {
        return locationDetectLocation;
    }

    /**
     * getLocationOff() reads the public locationOff field; locationOn, declared beside it, has no
     * getter.
     */
    public String getLocationOff() {
        return locationOff;
    }

    public String getLocationUsingGps() {
        return locationUsingGps;
    }

    public String getLocationAddLabel() {
        return locationAddLabel;
    }

    public String getLocationCouldnotFind() {
        return locationCouldnotFind;
    }

    public String getLocationWeDontDeliver() {
        return locationWeDontDeliver;
    }

    public String getLocationCurrentLocation() {
        return locationCurrentLocation;
    }

    /**
     * The part_1 and part_2 getters return the two public halves separately, as stored.
     */
    public String getLoginAlreadyAccountPart1() {
        return loginAlreadyAccountPart1;
    }

    public String getLoginAlreadyAccountPart2() {
        return loginAlreadyAccountPart2;
    }

    public String getLoginNewPassword() {
        return loginNewPassword;
    }

    public String getLoginResetPassword() {
        return loginResetPassword;
    }

    public String getLoginResetButton() {
        return loginResetButton;
    }

    public String getLoginVerify() {
        return loginVerify;
    }

    public String getLoginResend() {
        return loginResend;
    }

    public String getIntroDeliveryLocation() {
        return introDeliveryLocation;
    }

    public String getIntroLetsStart() {
        return introLetsStart;
    }

    public String getIntroHaveAccount() {
        return introHaveAccount;
    }

    /**
     * getLocationTurned() returns the public locationTurned field.
     */
    public String getLocationTurned() {
        return locationTurned;
    }

    public String getMapToastLandmark() {
        return mapToastLandmark;
    }

    public String getMapToastFlat() {
        return mapToastFlat;
    }

    public String getMapToastOthersText() {
        return mapToastOthersText;
    }

    public String getUserRateUsHeading() {
        return userRateUsHeading;
    }

    public String getUserRateUsButtonPositive() {
        return userRateUsButtonPositive;
    }

    public String getUserRateUsButtonNegative() {
        return userRateUsButtonNegative;
    }

    public String getUserSettingsLanguage() {
        return userSettingsLanguage;
    }

    /**
     * The payment getters return their private fields unchanged, with no formatting.
     */
    public String getPaymentPayment() {
        return paymentPayment;
    }

    public String getPaymentMakePayment() {
        return paymentMakePayment;
    }

    public String getPaymentPlaceOrder() {
        return paymentPlaceOrder;
    }

    public String getPaymentDontBack() {
        return paymentDontBack;
    }

    public String getPaymentPeniding() {
        return paymentPeniding;
    }

    public String getPaymentTotal() {
        return paymentTotal;
    }

    public String getPaymentCardSupport() {
        return paymentCardSupport;
    }

    public String getPaymentShareText() {
        return paymentShareText;
    }

    public String getPaymentTrackOrder() {
        return paymentTrackOrder;
    }

    public String getPaymentTryAgain() {
        return paymentTryAgain;
    }

    public String getPaymentContinue() {
        return paymentContinue;
    }

    public String getOrderPaymentDetails() {
        return orderPaymentDetails;
    }

    /**
     * Returns the coupon-entry hint; the applied-coupon text is the separate public couponApplied
     * field.
     */
    public String getCartCouponEnterHint() {
        return cartCouponEnterHint;
    }

    public String getCartReward() {
        return cartReward;
    }

    public String getApply() {
        return apply;
    }

    public String getCartApplyCoupon() {
        return cartApplyCoupon;
    }

    public String getCode() {
        return code;
    }

    public String getCartPrescriptionError() {
        return cartPrescriptionError;
    }

    public String getCartSelectDifferentAddress() {
        return cartSelectDifferentAddress;
    }

    public String getCartNoteHint() {
        return cartNoteHint;
    }

    public String getChangeLanguage() {
        return changeLanguage;
    }

    public String getLogoutSure() {
        return logoutSure;
    }

    public String getUserWalletHeading() {
        return userWalletHeading;
    }

    public String getUserWalletBalanceHeading() {
        return userWalletBalanceHeading;
    }

    public String getUserWalletBody() {
        return userWalletBody;
    }

    public String getUserRewardBalanceHeading() {
        return userRewardBalanceHeading;
    }

    public String getUserRewardBalanceWorth() {
        return userRewardBalanceWorth;
    }

    /**
     * The validation getters hand back stored text only; no input is checked here.
     */
    public String getValidationFirstName() {
        return validationFirstName;
    }

    public String getValidationLastName() {
        return validationLastName;
    }

    public String getValidationLabel() {
        return validationLabel;
    }

    public String getValidationStreet() {
        return validationStreet;
    }

    public String getValidationFlat() {
        return validationFlat;
    }

    public String getOrderRatingOrder() {
        return orderRatingOrder;
    }

    public String getOrderRatingDelivery() {
        return orderRatingDelivery;
    }

    public String getOrderRatingHint() {
        return orderRatingHint;
    }

    public String getOrderRatingSubmitFeedback() {
        return orderRatingSubmitFeedback;
    }

    public String getViewDetails() {
        return viewDetails;
    }

    public String getOrderScheduledFor() {
        return orderScheduledFor;
    }

    public String getComingSoon() {
        return comingSoon;
    }

    public String getOrderHelp() {
        return orderHelp;
    }

    public String getOrderCancelHeading() {
        return orderCancelHeading;
    }

    public String getOrderCancelOrder() {
        return orderCancelOrder;
    }

    public String getCartDeleteAllTitle() {
        return cartDeleteAllTitle;
    }

    public String getCartDeleteAllPositiveButton() {
        return cartDeleteAllPositiveButton;
    }

    public String getCartDeleteAllNegativeButton() {
        return cartDeleteAllNegativeButton;
    }

    /**
     * getCartItemUnavailableHeading() reads the public field, so a caller writing to
     * cartItemUnavailableHeading changes what it returns.
     */
    public String getCartItemUnavailableHeading() {
        return cartItemUnavailableHeading;
    }

    public String getCartItemUnavailableBody() {
        return cartItemUnavailableBody;
    }

    /**
     * Returns the no-internet heading from the field declared just below. The no-internet body
     * from the same group has no getter in this class.
     */
    public String getAppNoInternetHeading() {
        return appNoInternetHeading;
    }

    /**
     * The text_app_ keys are private fields. Like the rest, they are filled by Gson from their
     * exact keys and hold null when absent.
     */
    @Expose
    @SerializedName("text_app_update_heading")
    private String appUpdateHeading;
    @Expose
    @SerializedName("text_app_update_body")
    private String appUpdateBody;
    @Expose
    @SerializedName("text_app_update_button")
    private String appUpdateButton;
    @Expose
    @SerializedName("text_app_maintenance_heading")
    private String appMaintenanceHeading;
    @Expose
    @SerializedName("text_app_maintenance_body")
    private String appMaintenanceBody;
    @Expose
    @SerializedName("text_app_no_internet_heading")
    private String appNoInternetHeading;
    @Expose
    @SerializedName("text_app_no_internet_body")
    private String appNoInternetBody;
    /**
     * The restarting key is filled only from text_app_restarting.
     */
    @Expose
    @SerializedName("text_app_restarting")
    private String appRestarting;
    /**
     * The not-logged-in heading and body are public and filled separately; one can be null while
     * the other has text.
     */
    @Expose
    @SerializedName("text_cart_not_logged_in_heading")
    public String cartNotLoggedInHeading;
    /**
     * The settings heading, body and notification keys are public fields; user_settings_location
     * and user_settings_language higher up are separate keys.
     */
    @Expose
    @SerializedName("text_user_settings_heading")
    public String userSettingsHeading;

    @Expose
    @SerializedName("text_cart_not_logged_in_body")
    public String cartNotLoggedInBody;
    @Expose
    @SerializedName("text_user_settings_body")
    public String userSettingsBody;

    @Expose
    @SerializedName("text_user_settings_notification")
    public String userSettingsNotification;

    /**
     * Returns the reward heading, which is a different key from the reward-balance heading
     * returned by getUserRewardBalanceHeading().
     */
    public String getUserRewardHeading() {
        return userRewardHeading;
    }

    /**
     * Returns the reward body, or null when the payload did not send text_user_reward_body.
     */
    public String getUserRewardBody() {
        return userRewardBody;
    }
}
