/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): a
 * native express ad view holding the placeholder. render() reports render success and exposure;
 * a tap reports the click and closes the ad (onADClosed).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.constants.AdPatternType;

import adstub.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {

    private NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = new AdData();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(AdPlaceholder.view(context, AdPlaceholder.GDT));
        getChildAt(0).setOnClickListener(v -> {
            if (this.listener == null) return;
            this.listener.onADClicked(this);
            this.listener.onADClosed(this);
        });
    }

    /** The placeholder takes the width its container gives it. */
    public void setAdSize(ADSize adSize) {
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(this);
            // Exposure follows render at once here; GDT waits until the view is on screen.
            listener.onADExposure(this);
        });
    }

    /** Video only; the placeholder is never a video. */
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void preloadVideo() {
    }

    public void destroy() {
        listener = null;
    }

    public static class AdData {
        public int getAdPatternType() {
            // Fixed here; GDT gives the loaded ad's own pattern, video included.
            return AdPatternType.NATIVE_2IMAGE_2TEXT;
        }
    }
}
