// Stand-in for OneSignal 4's OSNotificationOpenedResult (push, not served here): the opened notification.
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    @Override
    public String toString() {
        return "OSNotificationOpenedResult{notification=" + notification + "}";
    }
}
