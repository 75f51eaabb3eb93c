/*
 * Failure listener for LoadSplashAd: it logs the config name and calls onAdClose on the loader's
 * splashAdListener, if one is set.
 */
package com.ad.core

import com.basic.core.util.LogcatUtil

/**
 * A splash ad that fails to load ends the splash, as a closed one does, so the app moves on.
 */
class LoadSplashAdResultListener(private val loadSplashAd: LoadSplashAd, private val adConfig: ADConfig) :
    OnLoadResultListener {

    override fun onLoadFail() {
        LogcatUtil.d("${adConfig.name} 开屏广告加载失败")
        loadSplashAd.splashAdListener?.onAdClose()
    }
}
