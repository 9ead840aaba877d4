/*
 * Handles a tapped OneSignal notification by reading its launch URL and starting the splash screen
 * with that URL in the "clickAction" extra.
 */
package com.valdetec.customer.notification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valdetec.customer.ui.splash.SplashActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

public final class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    private final Context context;

    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    private final void openLaunchUrl(String launchUrl) {
        Log.i("whatIsLaunchUrl", String.valueOf(launchUrl));
        Intent intent = new Intent(this.context, SplashActivity.class);
        // NEW_TASK is needed because the stored context may not be an activity; the two flags are
        // separate bits, so adding them gives the same value as OR-ing them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("clickAction", launchUrl);
        this.context.startActivity(intent);
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Log.i("notificaionOpeedTrig", "customkey set with value: " + result.getNotification());
        OSNotification notification = result.getNotification();
        // A notification without a launch URL still opens the splash screen, with a null extra.
        String launchUrl = notification.getLaunchURL();
        openLaunchUrl(launchUrl);
    }
}
