/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a
 * splash ad: its view is the placeholder. The stand-in keeps no countdown of its own.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

public class TTSplashAd {

    private final View splashView;

    TTSplashAd(Context context) {
        splashView = AdPlaceholder.view(context, AdPlaceholder.PANGLE);
    }

    public View getSplashView() {
        return splashView;
    }

    /** The caller runs its own countdown; the stand-in has none to turn off. */
    public void setNotAllowSdkCountdown() {
    }
}
