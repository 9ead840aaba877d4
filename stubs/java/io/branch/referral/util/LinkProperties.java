// Stand-in for Branch 5's LinkProperties (deep links): the clicked link's channel.
package io.branch.referral.util;

public class LinkProperties {
    private String channel;

    public String getChannel() {
        return channel;
    }
}
