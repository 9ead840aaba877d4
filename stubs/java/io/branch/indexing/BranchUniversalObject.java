// Stand-in for Branch 5's BranchUniversalObject (deep links): the linked content and its metadata.
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {
    private final ContentMetadata contentMetadata = new ContentMetadata();

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }
}
