/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): a
 * native unified ad. Its texts and image urls are empty placeholders (nothing to fetch), it is no
 * app ad and no video. bindAdToView adds the placeholder "AD" mark to the container, reports the
 * exposure and reports a click on each clickable view.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;

import java.util.List;

import adstub.AdPlaceholder;

public class NativeUnifiedADData {

    private final TextView mark;
    private NativeADEventListener listener;

    NativeUnifiedADData(Context context) {
        mark = AdPlaceholder.view(context, AdPlaceholder.GDT);
        mark.setMinHeight(0);
        mark.setTextSize(12);
    }

    public String getTitle() {
        return "AD";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public int getAdPatternType() {
        return AdPatternType.NATIVE_2IMAGE_2TEXT;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams markParams,
                             List<View> clickableViews) {
        if (mark.getParent() != null) {
            ((FrameLayout) mark.getParent()).removeView(mark);
        }
        container.addView(mark, markParams != null ? markParams : new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onADClicked();
            });
        }
        // Exposure is reported right after binding here; GDT reports it once the bound ad is
        // actually shown on screen.
        AdPlaceholder.post(() -> {
            if (listener != null) listener.onADExposed();
        });
    }

    /** Video only; the placeholder is never a video. */
    public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
    }
}
