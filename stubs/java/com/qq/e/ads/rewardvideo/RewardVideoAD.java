/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): a
 * rewarded video ad. loadAD reports onADLoad or, for an empty position id, onError; showAD puts
 * the placeholder in a dialog over the activity; a tap closes it (onADClose) and the reward
 * follows (onReward). Callbacks are posted to the main looper.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.comm.util.AdError;

import adstub.AdPlaceholder;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(AdError.NO_FILL, "no fill"));
                return;
            }
            loaded = true;
            listener.onADLoad();
        });
    }

    public void showAD(Activity activity) {
        if (!loaded) return;
        View view = AdPlaceholder.view(activity, AdPlaceholder.GDT);
        Dialog dialog = AdPlaceholder.dialog(activity, view);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            // Here a tap reports the close and then the reward; in GDT the reward comes once
            // enough of the video has played, before the close.
            listener.onADClose();
            listener.onReward();
        });
        AdPlaceholder.post(listener::onADShow);
    }
}
