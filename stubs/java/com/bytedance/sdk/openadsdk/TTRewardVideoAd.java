/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a
 * rewarded video ad. Shown, it is the placeholder in a dialog over the activity; a tap closes it,
 * and the reward is granted after the close.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

public class TTRewardVideoAd {

    private final View view;
    private Dialog dialog;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context) {
        view = AdPlaceholder.view(context, AdPlaceholder.PANGLE);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                // Pangle verifies the reward when the video completes, before the close; here it
                // follows onAdClose.
                listener.onAdClose();
                listener.onRewardVerify(true, 1, "reward");
            }
        });
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        dialog = AdPlaceholder.dialog(activity, view);
        AdPlaceholder.post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
