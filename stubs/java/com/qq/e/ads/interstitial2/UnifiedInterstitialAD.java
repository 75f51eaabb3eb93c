/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): an
 * interstitial ad. loadAD delivers the placeholder (onADReceive) or, for an empty position id,
 * onNoAD; show() puts it in a dialog over the activity (opened, exposure); a tap reports the click
 * and closes it (onADClosed). Callbacks are posted to the main looper.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import adstub.AdPlaceholder;

public class UnifiedInterstitialAD {

    private final Activity activity;
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private View view;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no fill"));
                return;
            }
            view = AdPlaceholder.view(activity, AdPlaceholder.GDT);
            view.setOnClickListener(v -> {
                close();
                if (listener != null) {
                    listener.onADClicked();
                    listener.onADClosed();
                }
            });
            listener.onADReceive();
        });
    }

    public void show() {
        if (view == null) return;
        dialog = AdPlaceholder.dialog(activity, view);
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void destroy() {
        close();
        listener = null;
    }

    /** Video settings are accepted; the placeholder is not a video. */
    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }
}
