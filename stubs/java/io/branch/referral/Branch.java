// Stand-in for the Branch 5 deep-link SDK (io.branch.referral.Branch): a session opened by one of the backend stand-in's links answers with the parameters the link carries.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import org.json.JSONException;
import org.json.JSONObject;

/** Session callbacks answer on the main thread, as the real one does after its server call. */
public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    public static class InitSessionBuilder {
        private BranchReferralInitListener callback;

        InitSessionBuilder(Activity activity) {
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public void reInit() {
            BranchReferralInitListener listener = callback;
            if (listener == null) return;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(noLinkParams(), null));
        }
    }

    private static Branch instance;
    private static boolean logging;

    private Branch() {
    }

    public static void enableLogging() {
        logging = true;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static Branch getAutoInstance(Context context, String branchKey) {
        return getAutoInstance(context);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    /** A web link with a query gets its query's parameters as the object's metadata; any other gets no object. */
    public boolean initSession(BranchUniversalReferralInitListener callback, Uri data, Activity activity) {
        BranchUniversalObject link = null;
        if (data != null && String.valueOf(data.getScheme()).startsWith("http") && data.getQuery() != null) {
            link = new BranchUniversalObject();
            for (String key : data.getQueryParameterNames()) {
                link.getContentMetadata().getCustomMetadata().put(key, data.getQueryParameter(key));
            }
        }
        BranchUniversalObject clicked = link;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(clicked, clicked == null ? null : new LinkProperties(), null));
        }
        return true;
    }

    private static JSONObject noLinkParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", false);
        } catch (JSONException ignored) {
        }
        return params;
    }
}
