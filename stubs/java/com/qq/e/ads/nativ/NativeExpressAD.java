/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * native express ad loader. loadAD delivers one placeholder NativeExpressADView (onADLoaded) or,
 * for an empty position id, onNoAD. Callbacks are posted to the main looper.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstub.AdPlaceholder;

public class NativeExpressAD {

    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    /** The stand-in delivers one placeholder whatever the count. */
    public void loadAD(int count) {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no fill"));
                return;
            }
            List<NativeExpressADView> ads = new ArrayList<>();
            NativeExpressADView view = new NativeExpressADView(context, listener);
            view.setAdSize(adSize);
            ads.add(view);
            listener.onADLoaded(ads);
        });
    }

    /** Video settings are accepted; the placeholder is not a video. */
    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> adList);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }
}
