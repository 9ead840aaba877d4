// Stand-in for Freshchat's conversation screen (support chat, not served here): a plain screen showing the filter it was opened with.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows the filter title, the banner message and the tags; there is no chat server to list conversations from. */
public class ConversationsActivity extends Activity {
    static final String EXTRA_TAGS = "com.freshchat.consumer.sdk.TAGS";
    static final String EXTRA_TITLE = "com.freshchat.consumer.sdk.TITLE";
    static final String EXTRA_BANNER = "com.freshchat.consumer.sdk.BANNER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> tags = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        layout.addView(title);
        TextView banner = new TextView(this);
        banner.setText(getIntent().getStringExtra(EXTRA_BANNER));
        layout.addView(banner);
        TextView tagsView = new TextView(this);
        tagsView.setText(tags == null ? "" : String.join(", ", tags));
        layout.addView(tagsView);
        setContentView(layout);
    }
}
