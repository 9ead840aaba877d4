package com.valdetec.customer.generated.callback;

import android.view.View;

/**
 * Click listener that the bindings put on their views: it forwards the click to the binding with
 * the source id fixed at construction, so one binding serves several views. A binding receives the
 * clicks either as a Listener (notifyClicked) or as a ClickCallback (onCallbackClick).
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final ClickCallback mCallback;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mCallback = null;
        mSourceId = sourceId;
    }

    public OnClickListener(ClickCallback callback, int sourceId) {
        mListener = null;
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        if (mListener != null) {
            mListener.notifyClicked(mSourceId, callbackArg_0);
        } else {
            mCallback.onCallbackClick(mSourceId, callbackArg_0);
        }
    }

    public interface Listener {
        void notifyClicked(int sourceId, View callbackArg_0);
    }

    public interface ClickCallback {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }
}
