// Stand-in for Freshchat's MethodNotAllowedException (support chat, not served here).
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
