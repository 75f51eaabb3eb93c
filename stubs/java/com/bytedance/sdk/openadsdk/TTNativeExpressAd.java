/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a
 * native express (and draw) ad. Its view is the placeholder; render() reports render success and
 * then the show; a tap reports the click and closes the ad (and its dialog when shown as an
 * interstitial); a long press selects "dislike" when a dislike callback is set.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

public class TTNativeExpressAd {

    private final View view;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Dialog dialog;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        view = AdPlaceholder.view(context, AdPlaceholder.PANGLE);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 0);
            close();
        });
        view.setOnLongClickListener(v -> {
            if (dislikeCallback == null) return false;
            // The dislike dialog Pangle would show is skipped: the first reason is selected at
            // once.
            dislikeCallback.onShow();
            dislikeCallback.onSelected(0, "dislike");
            return true;
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(view, adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight());
            // onAdShow follows render at once here, attached or not; Pangle reports it only when
            // the ad is actually displayed.
            listener.onAdShow(view, 0);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        dialog = AdPlaceholder.dialog(activity, view);
    }

    private void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (listener instanceof AdInteractionListener) {
            ((AdInteractionListener) listener).onAdDismiss();
        }
    }

    public void destroy() {
        listener = null;
        dislikeCallback = null;
        if (dialog != null) dialog.dismiss();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
