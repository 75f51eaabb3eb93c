/*
 * Draw-feed ad loader for one list row. loadAd picks the platform from ab_type, starts a one-ad
 * request for the zoneid, and logs a count event. A Pangle result is rendered and kept for
 * destroy, and a GDT result is passed on as it is. Both reach the caller only through the
 * OnLoadDrawAdResult set beforehand. destroy releases the Pangle ads and drops that listener.
 */
package com.ad.core

import android.content.Context
import android.view.ViewGroup
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

/**
 * Loads one draw ad for a list row: a Pangle draw express ad or a GDT native unified ad, by the
 * config's ab_type. The SDK's own ad list is handed to onLoadDrawAdResult; a failed load only logs.
 */
class LoadDrawad(mContext: Context) : BaseAd(mContext) {

    private var onLoadDrawAdResult: OnLoadDrawAdResult? = null
    /**
     * Kept only so destroy can release the Pangle ads; GDT ad data is not kept.
     */
    private var ttNativeExpressAds: List<TTNativeExpressAd>? = null

    /**
     * A null config loads nothing and tells no one. An ab_type other than Pangle or GDT does the
     * same and sends no event.
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        adConfig ?: return
        mContainer = container
        name = adConfig.name
        if (adConfig.ab_type == Const.AdType.PANGOLIN.adType) {
            loadTouTiaoAd(adConfig.zoneid)
            // The count event is sent as soon as the request starts, whether or not an ad arrives
            // later.
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_pangle, name))
        } else if (adConfig.ab_type == Const.AdType.QQ.adType) {
            loadQQAd(adConfig.zoneid)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_gdt, name))
        }
    }

    private fun loadTouTiaoAd(codeId: String?) {
        // The accepted size is the whole screen in dp. For example, 1080 px at density 3.0 gives
        // (1080 / 3 + 0.5) truncated, which is 360.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                DimenUtils.px2dp(mContext, DimenUtils.getScreenWidth(mContext)).toFloat(),
                DimenUtils.px2dp(mContext, DimenUtils.getScreenHeight(mContext)).toFloat()
            )
            .build()
        // Without the Pangle SDK, mTTAdNative is null and the safe call skips the load, so no
        // callback ever fires.
        mTTAdNative?.loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("draw ad error : $code, $message")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // A null or empty list counts as no ad, and the result listener is not called.
                if (ads.isNullOrEmpty()) return
                ttNativeExpressAds = ads
                // Draw express ads are rendered here, before they are handed on.
                ads.forEach { it.render() }
                onLoadDrawAdResult?.onLoadDrawAdResult(ads)
            }
        })
    }

    private fun loadQQAd(posId: String?) {
        NativeUnifiedAD(mContext, posId, object : NativeADUnifiedListener {
            override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
                if (ads.isNullOrEmpty()) return
                onLoadDrawAdResult?.onLoadDrawAdResult(ads)
            }

            override fun onNoAD(error: AdError?) {
                LogcatUtil.d("draw ad onNoAD ${error?.errorCode} ${error?.errorMsg}")
            }
        }).loadData(1)
    }

    /**
     * The listener must be set before the load finishes; a result that arrives with no listener
     * set is dropped.
     */
    fun setOnLoadDrawAdResult(onLoadDrawAdResult: OnLoadDrawAdResult) {
        this.onLoadDrawAdResult = onLoadDrawAdResult
    }

    /**
     * ads is a List<TTNativeExpressAd> or a List<NativeUnifiedADData>, depending on the platform,
     * so the receiver must check its type.
     */
    interface OnLoadDrawAdResult {
        fun onLoadDrawAdResult(ads: Any)
    }

    /**
     * After destroy, a late load result finds no listener and reaches no one.
     */
    override fun destroy() {
        ttNativeExpressAds?.forEach { it.destroy() }
        onLoadDrawAdResult = null
    }
}
