/*
 * Handles SMS Retriever broadcasts and passes the one-time code or a timeout to an optional
 * listener. A successful message is scanned for six digits: the first match goes to onSmsCode, a
 * message without one gives onSmsCode(null), and a timeout status calls onSmsTimeout. The listener
 * must be set before the broadcast arrives, since a null listener just drops the result.
 */
package com.valdetec.customer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Optional; every callback is skipped while it is null.
     */
    private SmsListener listener;

    public SmsListener getListener() {
        return listener;
    }

    public void setListener(SmsListener listener) {
        this.listener = listener;
    }



    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras(); if (extras != null) {

                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS); if (status != null) {

                    // Status codes other than SUCCESS and TIMEOUT produce no callback.
                    switch (status.getStatusCode()) {
                        case CommonStatusCodes.SUCCESS:
                            // A missing message text produces no callback at all, unlike a message
                            // without a code.
                            String sms = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE); if (sms != null) {

                                // The code is the first run of six digits in the message.
                                Pattern pattern = Pattern.compile("(\\d{6})");
                                Matcher matcher = pattern.matcher(sms);
                                if (matcher.find()) {

                                    // group(0) is the whole match, the same six digits as the
                                    // capture group; e.g. "Code 1234567" gives "123456", the first
                                    // six digits of the run.
                                    String otp = matcher.group(0); if (listener != null) {
                                        listener.onSmsCode(otp); }

                                }
                                else { if (listener != null) listener.onSmsCode(null); }

                            }


                            break;
                        case CommonStatusCodes.TIMEOUT:
                            if (listener != null) listener.onSmsTimeout();

                            break;
                    }

                }

            }
        }
    }

    /**
     * Callback for the receiver's results; code is null when the message held no six-digit run.
     */
    public interface SmsListener {
        void onSmsCode(String code);
        void onSmsTimeout();

    }

}
