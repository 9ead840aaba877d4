// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk, not served here): holds config and user, opens a local chat screen.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.ArrayList;

/**
 * One instance per process. There is no chat server here: showConversations opens
 * {@link ConversationsActivity}, which shows the filter tags, title and banner it was given.
 */
public class Freshchat {

    private static Freshchat instance;
    private static String conversationBannerMessage;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        user.setExternalId(externalId);
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        this.user = user;
    }

    public static void notifyAppLocaleChange(Context context) {
    }

    public static void setConversationBannerMessage(Context context, String message) {
        conversationBannerMessage = message;
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Intent intent = new Intent(context, ConversationsActivity.class);
        intent.putStringArrayListExtra(ConversationsActivity.EXTRA_TAGS, new ArrayList<>(options.getTags()));
        intent.putExtra(ConversationsActivity.EXTRA_TITLE, options.getFilteredViewTitle());
        intent.putExtra(ConversationsActivity.EXTRA_BANNER, conversationBannerMessage);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
