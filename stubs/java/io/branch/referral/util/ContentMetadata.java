// Stand-in for Branch 5's ContentMetadata (deep links): the link's custom key-value data.
package io.branch.referral.util;

import java.util.HashMap;

public class ContentMetadata {
    private final HashMap<String, String> customMetadata = new HashMap<>();

    public HashMap<String, String> getCustomMetadata() {
        return customMetadata;
    }
}
