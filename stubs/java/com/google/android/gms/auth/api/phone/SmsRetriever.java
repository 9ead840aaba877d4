// Stand-in for Play services' SMS Retriever (com.google.android.gms.auth.api.phone; it needs Play services on a device): the broadcast names and a client.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * The app's receiver listens for {@link #SMS_RETRIEVED_ACTION} with the status under
 * {@link #EXTRA_STATUS} and the message under {@link #EXTRA_SMS_MESSAGE}; on a device Play
 * services sends it when the SMS arrives, here whoever plays the SMS sends it.
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
