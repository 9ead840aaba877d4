// Stand-in for OneSignal 4's OSNotification (push, not served here): a notification and the URL it opens.
package com.onesignal;

public class OSNotification {
    private String launchURL;

    public String getLaunchURL() {
        return launchURL;
    }

    @Override
    public String toString() {
        return "OSNotification{launchURL=" + launchURL + "}";
    }
}
