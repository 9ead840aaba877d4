// Stand-in for Facebook's AppEventsConstants (app events): the event and parameter names the app uses.
package com.facebook.appevents;

public final class AppEventsConstants {
    public static final String EVENT_NAME_VIEWED_CONTENT = "fb_mobile_content_view";
    public static final String EVENT_PARAM_CONTENT = "fb_content";

    private AppEventsConstants() {
    }
}
