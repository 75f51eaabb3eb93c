/*
 * Item type 2 keeps this ad row apart from WallPaperTabList rows (type 1); both ad fields stay
 * null until an ad is loaded.
 */
package com.welreto.app.entity

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.qq.e.ads.nativ.NativeUnifiedADData

/**
 * A draw-ad row of the wallpaper list (type 2); it keeps the ad once loaded.
 */
class DrawBean(
    var nativeUnifiedADData: NativeUnifiedADData? = null,
    var ttNativeExpressAd: TTNativeExpressAd? = null
) : MultiItemEntity {
    override fun getItemType() = 2
}
