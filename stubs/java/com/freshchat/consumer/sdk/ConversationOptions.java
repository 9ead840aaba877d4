// Stand-in for Freshchat's ConversationOptions (support chat, not served here): the tags and title that filter the chat screen.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class ConversationOptions {
    private List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(List<String> tags, String filteredViewTitle) {
        this.tags = tags;
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    List<String> getTags() {
        return tags;
    }

    String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
