/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): a splash
 * ad. fetchAndShowIn shows the placeholder in the container (loaded, present, exposure), ticks down
 * each second from 5 s and then dismisses; a tap on the placeholder (a click) or on the skip view
 * dismisses at once. An empty position id reports onNoAD. Callbacks are posted to the main looper.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adstub.AdPlaceholder;

public class SplashAD {

    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final View skipView;
    private final String posId;
    private final SplashADListener listener;
    private final Map<String, String> ext = new HashMap<>();
    private boolean dismissed;

    /**
     * fetchDelay is ignored here, and the ad shows as soon as the post runs; in GDT it is the
     * longest time to wait for an ad before onNoAD.
     */
    public SplashAD(Activity activity, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipView = skipView;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no fill"));
                return;
            }
            // The expiry is always 30 minutes ahead here; GDT reports the loaded ad's own expiry
            // time.
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
            View view = AdPlaceholder.view(activity, AdPlaceholder.GDT);
            view.setOnClickListener(v -> {
                listener.onADClicked();
                dismiss();
            });
            container.removeAllViews();
            container.addView(view);
            if (skipView != null) {
                skipView.setOnClickListener(v -> dismiss());
            }
            listener.onADPresent();
            listener.onADExposure();
            tick(SHOW_MILLIS);
        });
    }

    private void tick(long millisLeft) {
        if (dismissed) return;
        if (millisLeft <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(millisLeft);
        AdPlaceholder.postDelayed(() -> tick(millisLeft - 1000), 1000);
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        listener.onADDismissed();
    }

    public Map<String, String> getExt() {
        return ext;
    }
}
