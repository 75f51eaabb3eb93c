/*
 * Loads one native template ad from one of two ad SDKs and puts it in a host container. The
 * config-based loadAd first tries the primary type, app id and zone, then the backup set; only
 * when both fail are the outer listeners told. The four-argument loadAd chooses the SDK by type
 * string. Each SDK path keeps its first returned ad in a field so destroy can release it. The
 * container, size and video settings come from BaseAd.
 */
package com.ad.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError

class LoadNativeExpressAd(mContext: Context) : BaseAd(mContext) {

    /**
     * Holds only the first ad of the last successful load from the AdSlot/TTAdNative path, and is
     * released in destroy.
     */
    private var ttNativeExpressAd: TTNativeExpressAd? = null
    /**
     * Holds only the first view of the last successful load from the NativeExpressAD path, and is
     * released in destroy.
     */
    private var nativeExpressADView: NativeExpressADView? = null
    var getNativeExpressAdListener: GetNativeExpressAdListener? = null
    var onLoadResultListener: OnLoadResultListener? = null
    /**
     * Hidden at the start of every config-based load; nothing in this class shows it again.
     */
    var customContainer: ImageView? = null
    /**
     * Sent as the requested ad count to both SDKs, so it must be set before loading.
     */
    var adCount: Int = 1

    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        // A missing config fails at once, and no backup is tried.
        if (adConfig == null) {
            onLoadResultListener?.onLoadFail()
            return
        }
        mContainer = container
        name = adConfig.name
        //默认隐藏广告
        customContainer?.visibility = View.GONE

        //加载广告，失败后改用备用配置
        loadAd(adConfig.ab_type, adConfig.app_id, adConfig.zoneid, object : OnLoadResultListener {
            // The backup attempt runs only from the primary's failure callback, so the two
            // requests never overlap. Primary success never reaches this chain.
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_app_id, adConfig.bak_zoneid, object : OnLoadResultListener {
                    override fun onLoadFail() {
                        LogcatUtil.d("请求失败")
                        //广告加载失败
                        onLoadResultListener?.onLoadFail()
                        getNativeExpressAdListener?.onFail()
                    }
                })
            }
        })
    }

    /**
     * An unknown type string fails at once, which sends the config-based caller straight to the
     * backup or to final failure. The count event is logged when the request starts, not when it
     * succeeds.
     */
    fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener) {

        LogcatUtil.d("$ab_type $appID $zoneID")

        if (ab_type == Const.AdType.PANGOLIN.adType) {
            loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_pangle, name))
        } else if (ab_type == Const.AdType.QQ.adType) {
            loadQQAd(appID, zoneID, mAdWidth.toInt(), mAdHeight.toInt(), loadResultListener)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_gdt, name))
        } else {
            loadResultListener.onLoadFail()
        }
    }

    /**
     * 加载穿山甲广告
     */
    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?) {
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                //支持深链
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                //模板广告需要设置期望个性化模板广告的大小
                .setExpressViewAcceptedSize(DimenUtils.px2dp(mContext, adWidth).toFloat(),
                        DimenUtils.px2dp(mContext, adHeight).toFloat())
                .setImageAcceptedSize(640, 320)
                .build()

        // There is no return here, but the safe call below then does nothing, so failure is
        // reported once.
        if (mTTAdNative == null) {
            loadResultListener?.onLoadFail()
        }

        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, message: String) {
                LogcatUtil.d("load error : $code, $message")
                mContainer?.removeAllViews()
                loadResultListener?.onLoadFail()
            }

            // An empty or null list returns without calling either listener.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                if (ads == null || ads.isEmpty()) {
                    return
                }
                ttNativeExpressAd = ads[0]
                // Every returned ad gets the listener and is rendered, but only the first is kept
                // for destroy.
                for (ad in ads) {
                    bindAdListener(ad, loadResultListener)
                    ad?.render()
                }
                getNativeExpressAdListener?.onSuccess(ads)
            }
        })
    }

    /**
     * Width is converted from px to dp, and the height is left to the SDK through AUTO_HEIGHT;
     * mAdHeight is not read.
     */
    private fun loadQQAd(appID: String, posID: String, mAdWidth: Int, mAdHeight: Int, loadResultListener: OnLoadResultListener?) {
        val adWidthDp = DimenUtils.px2dp(mContext, mAdWidth)
        val adListener = object : NativeExpressAD.NativeExpressADListener {
            override fun onNoAD(adError: AdError?) {
                LogcatUtil.d(String.format("onNoAD, error code: %d, error msg: %s", adError?.errorCode, adError?.errorMsg))
                loadResultListener?.onLoadFail()
            }

            override fun onADLoaded(adList: List<NativeExpressADView>?) {
                if (adList == null || adList.isEmpty()) {
                    loadResultListener?.onLoadFail()
                    return
                }
                // Only the first view is kept, and destroy() releases that one.
                nativeExpressADView = adList[0]
                // Old views are cleared before new ones are added, so a repeat load replaces the
                // ad instead of stacking it.
                if (mContainer != null && mContainer!!.childCount > 0) {
                    mContainer!!.removeAllViews()
                }

                for (adv in adList) {
                    adv.setAdSize(ADSize(adWidthDp, ADSize.AUTO_HEIGHT))

                    val adData = adv.boundData
                    // A non-video ad clears the shared preload flag, and the flag stays cleared
                    // for later views and later loads. For example, with the flag set and views
                    // [video, image], the video is only preloaded, while the image clears the flag
                    // and is added and rendered.
                    if (adData != null && adData.adPatternType == AdPatternType.NATIVE_VIDEO) {
                        adv.setMediaListener(mediaListener)
                        if (isPreloadVideo) {
                            adv.preloadVideo()
                        }
                    } else {
                        isPreloadVideo = false
                    }
                    if (!isPreloadVideo) {
                        mContainer?.visibility = View.VISIBLE
                        mContainer?.addView(adv)

                        adv.render()
                    }
                }
                getNativeExpressAdListener?.onSuccess(adList)
            }

            // A render failure empties the container and counts as a load failure, so it can start
            // the backup request.
            override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
                LogcatUtil.d("onRenderFail")
                mContainer?.removeAllViews()
                loadResultListener?.onLoadFail()
            }

            override fun onADExposure(nativeExpressADView: NativeExpressADView?) {
            }

            override fun onRenderSuccess(nativeExpressADView: NativeExpressADView?) {
                // Shown is reported only when a render succeeds, not when the ad loads.
                loadNativeExpressAdListener?.onADShow()
            }

            override fun onADClicked(nativeExpressADView: NativeExpressADView?) {

            }

            override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
                LogcatUtil.d("onADClosed")
                // The container is hidden only if it still has children.
                if (mContainer != null) {
                    if (mContainer!!.childCount > 0) {
                        mContainer!!.removeAllViews()
                        mContainer!!.visibility = View.GONE
                    }
                }
            }

            override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {

            }

            override fun onADOpenOverlay(nativeExpressADView: NativeExpressADView?) {

            }

            override fun onADCloseOverlay(nativeExpressADView: NativeExpressADView?) {

            }
        }

        val nativeExpressAD = NativeExpressAD(mContext, ADSize(adWidthDp, ADSize.AUTO_HEIGHT), posID, adListener)
        // Both video-duration limits are set to 0 before the request.
        nativeExpressAD.setMinVideoDuration(0)
        nativeExpressAD.setMaxVideoDuration(0)
        nativeExpressAD.setVideoPlayPolicy(getVideoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS, mContext))
        nativeExpressAD.loadAD(adCount)

    }

    interface GetNativeExpressAdListener {
        /**
         * Receives the raw list from whichever SDK served the ad, so the caller must check its
         * element type.
         */
        fun onSuccess(ad: Any)

        fun onFail()
    }

    /**
     * Clearing both listeners means later SDK callbacks, whose failure path reads these
     * properties, no longer reach the caller.
     */
    override fun destroy() {

        ttNativeExpressAd?.destroy()
        nativeExpressADView?.destroy()
        getNativeExpressAdListener = null
        onLoadResultListener = null
    }

}
