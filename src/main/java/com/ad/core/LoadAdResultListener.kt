/*
 * Passes itself as the listener of the backup load, so one instance sees both failures and
 * isBakTried decides which failure it is.
 */
package com.ad.core

import com.basic.core.util.LogcatUtil

/**
 * Failure of LoadNativeExpressAd2's primary config: the bak_ fields are tried once, and a second
 * failure reaches the loader's onLoadResultListener.
 */
class LoadAdResultListener(private val loadAd: LoadNativeExpressAd2, private val adConfig: ADConfig) :
    OnLoadResultListener {

    private var isBakTried = false

    override fun onLoadFail() {
        if (isBakTried) {
            LogcatUtil.d("${adConfig.name} 备用广告加载失败")
            loadAd.onLoadResultListener?.onLoadFail()
            return
        }
        // The flag is set before the backup load starts, so a backup failure, even one reported at
        // once, goes to the outer listener instead of retrying.
        isBakTried = true
        // Missing bak_ fields are passed as empty strings, not null.
        loadAd.loadAd(adConfig.bak_ab_type.orEmpty(), adConfig.bak_app_id.orEmpty(), adConfig.bak_zoneid.orEmpty(), this)
    }
}
