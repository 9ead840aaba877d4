package com.valdetec.customer.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Size helpers shared by the views and Epoxy models: dp and px, the screen's size and density, and
 * the sizes sent to Cloudinary.
 * <p>
 * Helpers without a Context use the system density, as DrawableUtils.dpToPx does. The helpers that
 * take a Context and return a float give that context's density: the callers pass it to the
 * Cloudinary dpr. The helpers that take a px size and return an int give it in dp: the callers pass
 * it to the Cloudinary width, which the dpr multiplies back.
 */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    private static float systemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // ---- dp to px, with the system density

    public static int dpToPx(int dp) {
        return Math.round(dp * systemDensity());
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPixels(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPxSystem(int dp) {
        return dpToPx(dp);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    public static int cornerRadius(int dp) {
        return dpToPx(dp);
    }

    // ---- dp to px, with the context's density

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * metrics(context).density);
    }

    public static int toPx(int dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int getPixelSize(int dp, Context context) {
        return dpToPx(dp, context);
    }

    // ---- px to dp (and sp), with the system density: the Cloudinary width of an image of px pixels

    public static int pxToDp(int px) {
        return Math.round(px / systemDensity());
    }

    public static int pxToSp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    public static int toWidth(int px) {
        return pxToDp(px);
    }

    public static int toWidthParam(int px) {
        return pxToDp(px);
    }

    public static int toImageParam(int px) {
        return pxToDp(px);
    }

    public static int toTransformationValue(int px) {
        return pxToDp(px);
    }

    public static int toRadius(int px) {
        return pxToDp(px);
    }

    public static int formatPixels(int px) {
        return pxToDp(px);
    }

    public static int formatRadius(int px) {
        return pxToDp(px);
    }

    public static int imageWidth(int px) {
        return pxToDp(px);
    }

    public static int getImageWidth(int px) {
        return pxToDp(px);
    }

    public static int getImageSize(int px) {
        return pxToDp(px);
    }

    public static int scaleSize(int px) {
        return pxToDp(px);
    }

    public static int scaledSize(int px) {
        return pxToDp(px);
    }

    public static int scaledHeight(int px) {
        return pxToDp(px);
    }

    // ---- the context's density (the Cloudinary dpr)

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    public static float getScreenDensity(Context context) {
        return getDensity(context);
    }

    public static float screenDensity(Context context) {
        return getDensity(context);
    }

    public static float getDpr(Context context) {
        return getDensity(context);
    }

    public static float getScreenWidth(Context context) {
        return getDensity(context);
    }

    public static float screenWidth(Context context) {
        return getDensity(context);
    }

    public static float getWindowWidth(Context context) {
        return getDensity(context);
    }

    public static float getDisplayWidth(Context context) {
        return getDensity(context);
    }

    public static float getDeviceWidth(Context context) {
        return getDensity(context);
    }

    public static float getImageDimension(Context context) {
        return getDensity(context);
    }

    public static float getImageWidth(Context context) {
        return getDensity(context);
    }

    public static float getImageSize(Context context) {
        return getDensity(context);
    }

    // ---- the screen

    /**
     * The screen's size in px: x is the width, y the height.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = metrics(context);
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * percent of the screen width, in px.
     */
    public static int percentOfScreenWidth(int percent, Context context) {
        return metrics(context).widthPixels * percent / 100;
    }

    public static int getScaledSize(int percent, Context context) {
        return percentOfScreenWidth(percent, context);
    }

    public static int calculateItemSize(int percent, Context context) {
        return percentOfScreenWidth(percent, context);
    }

    /**
     * percent of the screen height, in px.
     */
    public static int calculateHeight(int percent, Context context) {
        return metrics(context).heightPixels * percent / 100;
    }

    public static int toPixelHeight(int percent, Context context) {
        return calculateHeight(percent, context);
    }

    /**
     * percent of what is left of the screen width after marginDp, in px.
     */
    public static int getScaledSize(int percent, int marginDp, Context context) {
        return (metrics(context).widthPixels - dpToPx(marginDp, context)) * percent / 100;
    }

    public static int getMaxWidth(int percent, int marginDp, Context context) {
        return getScaledSize(percent, marginDp, context);
    }

    /**
     * The same size as getScaledSize(percent, marginDp, context), in dp for the Cloudinary width.
     */
    public static int percentHeight(int percent, int marginDp, Context context) {
        return Math.round(getScaledSize(percent, marginDp, context) / getDensity(context));
    }
}
