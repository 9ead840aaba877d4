// Stand-in for OneSignal 4 push (com.onesignal:OneSignal, not served here): accepts the set-up calls and answers the external-id call.
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds what the app sets up (context, app id, opened-notification handler, location sharing).
 * No device registration happens: there is no push server here.
 */
public final class OneSignal {

    public enum LOG_LEVEL { VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(JSONObject results);

        void onFailure(ExternalIdError error);
    }

    public static class ExternalIdError {
        private final String message;

        public ExternalIdError(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "ExternalIdError{message='" + message + "'}";
        }
    }

    private static Context appContext;
    private static String appId;
    private static OSNotificationOpenedHandler notificationOpenedHandler;
    private static boolean locationShared = true;
    private static String externalUserId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public static void setLocationShared(boolean enable) {
        locationShared = enable;
    }

    /** Stores the id and answers as a successful push update, on the main thread. */
    public static void setExternalUserId(String id, OSExternalUserIdUpdateCompletionHandler completionHandler) {
        externalUserId = id;
        if (completionHandler == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject results = new JSONObject();
            try {
                results.put("push", new JSONObject().put("success", true));
            } catch (JSONException e) {
                completionHandler.onFailure(new ExternalIdError(e.toString()));
                return;
            }
            completionHandler.onSuccess(results);
        });
    }

    public static void onesignalLog(LOG_LEVEL level, String message) {
        Log.v("OneSignal", message);
    }
}
