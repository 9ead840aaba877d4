/*
 * Gathers view ids into one holder of static ints, each copied once from R.id when the class is
 * initialized; callers read them here in place of R.id, and nothing changes after that.
 */
package com.valdetec.customer;

/**
 * The view ids that views and Epoxy models pass to findViewById: each is the R.id of the same name.
 */
public final class ViewIds {

    /**
     * Private and empty, so the class is used only through its static fields and is never
     * instantiated.
     */
    private ViewIds() {
    }

    /**
     * Each field keeps its R.id name exactly, in whatever style it has, so removing or renaming
     * that id in R.id makes this line stop compiling.
     */
    public static final int arrow = R.id.arrow;
    public static final int bannerImage = R.id.bannerImage;
    public static final int bannerLongImage = R.id.bannerLongImage;
    public static final int bannerText = R.id.bannerText;
    public static final int cartContainer = R.id.cartContainer;
    public static final int contentLayout = R.id.contentLayout;
    public static final int image = R.id.image;
    public static final int imageViewBanner = R.id.imageViewBanner;
    public static final int imageViewMore = R.id.imageViewMore;
    public static final int imageViewStore = R.id.imageViewStore;
    /**
     * image_view, img_store_image, progress_bar and txt_error keep snake_case because the ids they
     * copy are spelled that way in R.id.
     */
    public static final int image_view = R.id.image_view;
    public static final int img_store_image = R.id.img_store_image;
    public static final int ivAddressMenu = R.id.ivAddressMenu;
    /**
     * ivLableImage keeps that spelling; renaming the field here alone would break callers without
     * changing which view is found.
     */
    public static final int ivLableImage = R.id.ivLableImage;
    public static final int layoutStoreTags = R.id.layoutStoreTags;
    public static final int lblListHeader = R.id.lblListHeader;
    public static final int loginFormField = R.id.loginFormField;
    public static final int motionLayout = R.id.motionLayout;
    public static final int progress_bar = R.id.progress_bar;
    public static final int ratingStoreView = R.id.ratingStoreView;
    public static final int recyclerList = R.id.recyclerList;
    public static final int rvCategoryList = R.id.rvCategoryList;
    public static final int rvPaymentSupport = R.id.rvPaymentSupport;
    public static final int rvSearchStore = R.id.rvSearchStore;
    public static final int searchHeading = R.id.searchHeading;
    public static final int sliderContainer = R.id.sliderContainer;
    public static final int tvAddressHeading = R.id.tvAddressHeading;
    public static final int tvAddressLocationFull = R.id.tvAddressLocationFull;
    public static final int tvAnswer = R.id.tvAnswer;
    public static final int tvBannerText = R.id.tvBannerText;
    public static final int tvDeliveryAndTime = R.id.tvDeliveryAndTime;
    public static final int tvDistanceAndLocation = R.id.tvDistanceAndLocation;
    public static final int tvNoOrder = R.id.tvNoOrder;
    public static final int tvOffer = R.id.tvOffer;
    public static final int tvOptionHeading = R.id.tvOptionHeading;
    public static final int tvOptionSubHeading = R.id.tvOptionSubHeading;
    public static final int tvQuestion = R.id.tvQuestion;
    public static final int tvSearchHeading = R.id.tvSearchHeading;
    public static final int tvSearchMain = R.id.tvSearchMain;
    public static final int tvStoreAd = R.id.tvStoreAd;
    public static final int tvStoreHeading = R.id.tvStoreHeading;
    public static final int tvStoreSearchHeading = R.id.tvStoreSearchHeading;
    public static final int tvStoreViewAllHeading = R.id.tvStoreViewAllHeading;
    public static final int tvType = R.id.tvType;
    public static final int tvValue = R.id.tvValue;
    public static final int tvWalletDetails = R.id.tvWalletDetails;
    public static final int tvWalletHeading = R.id.tvWalletHeading;
    /**
     * Fields are sorted in ASCII order of name, with uppercase before underscore, as in
     * imageViewStore before image_view; adding an id in that order makes a duplicate name, which
     * would not compile, easy to see.
     */
    public static final int txt_error = R.id.txt_error;
}
