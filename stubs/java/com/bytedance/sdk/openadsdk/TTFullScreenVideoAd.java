/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a
 * full-screen video ad. Shown, it is the placeholder in a dialog over the activity; a tap closes it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

public class TTFullScreenVideoAd {

    private final View view;
    private Dialog dialog;

    TTFullScreenVideoAd(Context context) {
        view = AdPlaceholder.view(context, AdPlaceholder.PANGLE);
        view.setOnClickListener(v -> dialog.dismiss());
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesDesc) {
        // The dialog stands in for the ad activity Pangle opens.
        dialog = AdPlaceholder.dialog(activity, view);
    }
}
