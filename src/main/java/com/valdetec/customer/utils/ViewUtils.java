/*
 * Static helpers for a permission check, trimming address strings, input matching, food-type
 * icons, a progress dialog and slide animations. The two slide methods share one static flag, so
 * they track a single slid-up state for all views together, not one per view.
 */
package com.valdetec.customer.utils;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;

import java.util.regex.Pattern;

public final class ViewUtils {

    /**
     * Set by slideInView and cleared by slideOutView. Each reads it and skips its animation when
     * the state already matches, so a second slideInView in a row does nothing. Because the flag
     * is shared, sliding in view A and then out view B animates B.
     */
    private static boolean viewSlidUp = false;

    // Check if location permission is granted
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // Returns the second comma-separated part if there is more than one, otherwise the first
    public static String extractAddressPart(final String str) {
        try {
            String part = str;
            // "12 Main St, Springfield, IL" has three parts and gives " Springfield", leading
            // space kept. "Springfield" has one part and comes back whole. A lone "," splits to an
            // empty array, so index 0 throws and the catch returns the input; a null input takes
            // the same path.
            if (countSplitParts(",", part) > 1) {
                String[] addressParts = str.split(",");
                part = addressParts[1];
            } else {
                String[] addressParts = str.split(",");
                part = addressParts[0];
            }
            return part;
        } catch (Exception e) {
            return str;
        }
    }

    // Get the icon drawable resource ID based on the type
    public static int getFoodTypeIcon(int type) {
        // 1, 2 and 3 map to ic_veg, ic_non_veg and ic_egg. Any other number is returned unchanged,
        // so 5 gives 5, not a drawable id.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    return type;
                } else {
                    return R.drawable.ic_egg;
                }
            } else {
                return R.drawable.ic_non_veg;
            }
        } else {
            return R.drawable.ic_veg;
        }
    }

    /**
     * The separator is a regular expression, and trailing empty parts are dropped, so "a,b," split
     * on "," counts 2.
     */
    public static int countSplitParts(String separator, String input) {
        return input.split(separator).length;
    }

    public static boolean matchesRegex(String phoneNumber, String regex) {

        Log.i("whatIsMatches", "number---> " + phoneNumber + "   regex--->" + regex);
        // Either argument null gives false. Otherwise matches() needs the whole string to fit, so
        // "12345" against "\\d{3}" is false.
        if (phoneNumber != null && regex != null) {
            return phoneNumber.matches(regex);
        }
        return false;
    }

    public static boolean isValidEmail(CharSequence s) {
        // A null or empty value gives false before the pattern is tried.
        return !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches();

    }

    public static boolean isValidPassword(CharSequence s) {
        // Accepts 8 to 24 characters drawn only from letters, digits and ! @ # $. "abc12345"
        // passes; "abc1234" (7 characters) and "abc 12345" (a space) fail. s must be non-null
        // because toString is called on it.
        String PASSWORD = "[a-zA-Z0-9\\!\\@\\#\\$]{8,24}";
        final Pattern pattern = Pattern.compile(PASSWORD);
        return !TextUtils.isEmpty(s.toString()) && pattern.matcher(s.toString()).matches();
    }

    public static boolean matchesPattern(String regmCharSeq, String pattern) {
        Log.i("whatIsMatches", "number---> " + regmCharSeq + "   regex--->" + pattern);
        if (regmCharSeq != null && pattern != null) {
            return regmCharSeq.matches(pattern);
        }
        return false;
    }

    // Removes the substring "Unnamed Road," from the given address string.
    public static String removeUnnamedRoad(String address) {
        try {
            // Removes every occurrence, so "Unnamed Road, Springfield" becomes " Springfield". A
            // null address throws inside and comes back as null through the catch.
            return address.replace("Unnamed Road,", "");
        } catch (Exception e) {
            return address;
        }
    }

    public static ProgressDialog showProgressDialog(Context context) {

        // The dialog is shown first, then given a transparent window and the progress_dialog
        // layout. The caller owns the returned dialog and must dismiss it.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setIndeterminate(true);
        return dialog;

    }

    public static void slideOutView(final View view) {
        if (viewSlidUp) {
            // Slide back down animation
            TranslateAnimation animation = new TranslateAnimation(
                    0, // fromXDelta
                    0, // toXDelta
                    0, // fromYDelta
                    view.getHeight()); // toYDelta
            // Moves the view down by its own height over 500 ms. Fill-after keeps it there, and
            // its visibility is left as it was.
            animation.setDuration(500); // Set the duration of the animation in milliseconds
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }

        // Cleared even when no animation ran.
        viewSlidUp = false;


    }

    public static void slideInView(final View view) {
        if (!viewSlidUp) {
            // Slide up animation
            view.setVisibility(View.VISIBLE);
            TranslateAnimation animation = new TranslateAnimation(
                    0, // fromXDelta
                    0, // toXDelta
                    view.getHeight(), // fromYDelta
                    0); // toYDelta
            animation.setDuration(500); // Set the duration of the animation in milliseconds
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }

        viewSlidUp = true;


    }

}
