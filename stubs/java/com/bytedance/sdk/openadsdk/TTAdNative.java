/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): the ad
 * loader. A load with a code id delivers one placeholder ad; an empty code id reports no fill
 * through onError. Every callback is posted to the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import adstub.AdPlaceholder;

public class TTAdNative {

    /** Pangle's error code for "no ad to return". */
    public static final int NO_AD = 20001;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        AdPlaceholder.post(() -> {
            if (noFill(adSlot)) {
                listener.onError(NO_AD, "no fill");
                return;
            }
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(context));
            // Cached is reported straight after load here; Pangle reports it only once the video
            // has been downloaded.
            listener.onFullScreenVideoCached();
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        AdPlaceholder.post(() -> {
            if (noFill(adSlot)) {
                listener.onError(NO_AD, "no fill");
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(context));
            listener.onRewardVideoCached();
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        AdPlaceholder.post(() -> {
            if (noFill(adSlot)) {
                listener.onError(NO_AD, "no fill");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new TTNativeExpressAd(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /** Draw (full-screen feed) ads are express ads too. */
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    /** The placeholder is at hand at once, so the timeout never runs out. */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        AdPlaceholder.post(() -> {
            if (noFill(adSlot)) {
                listener.onError(NO_AD, "no fill");
                return;
            }
            listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    private static boolean noFill(AdSlot adSlot) {
        return TextUtils.isEmpty(adSlot.getCodeId());
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
