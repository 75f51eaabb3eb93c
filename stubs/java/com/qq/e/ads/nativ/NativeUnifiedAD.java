/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * native unified ad loader. loadData delivers a list with one placeholder NativeUnifiedADData or,
 * for an empty position id, onNoAD. Callbacks are posted to the main looper.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstub.AdPlaceholder;

public class NativeUnifiedAD {

    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** The stand-in delivers one placeholder whatever the count. */
    public void loadData(int count) {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no fill"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            ads.add(new NativeUnifiedADData(context));
            listener.onADLoaded(ads);
        });
    }
}
