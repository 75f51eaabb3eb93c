/*
 * init starts the SDK with the app id from Config and then sets sInit. get returns the SDK's
 * manager only after that.
 */
package com.ad.core.holder;

import android.content.Context;

import com.basic.core.app.Config;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle SDK once. Until then get() returns null, and the loaders report a failed load.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return sInit ? TTAdSdk.getAdManager() : null;
    }

    /**
     * Being synchronized, with the early return, means repeated or concurrent init calls start the
     * SDK only once.
     */
    public static synchronized void init(Context context) {
        if (sInit) return;
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(Config.BYTEDANCE_APPID).build());
        sInit = true;
    }
}
