/*
 * Loads one native express ad into a container view from either the ByteDance or the qq.e ad SDK,
 * chosen by the config's ab_type. loadAd(ADConfig, ViewGroup) records the container and name, then
 * hands off to the string overload. That overload logs an AD_NUM event and calls the matching
 * platform loader with the width and height inherited from BaseAd. Each loader keeps the returned
 * ad object in a field, so a later load can replace it and destroy() can release it. Results go
 * back through the OnLoadResultListener passed in, which is built from this instance and the
 * config.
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

class LoadNativeExpressAd2(mContext: Context) : BaseAd(mContext) {

    /**
     * Set from the first ad of a ByteDance load and released in destroy().
     */
    private var ttNativeExpressAd: TTNativeExpressAd? = null
    /**
     * The qq.e view currently shown; the previous one is destroyed before a new one replaces it in
     * onADLoaded.
     */
    private var nativeExpressADView: NativeExpressADView? = null

    var onLoadResultListener: OnLoadResultListener? = null
    /**
     * Hidden whenever a platform ad is requested; the CUSTOM type only logs an event and leaves
     * this view as it is.
     */
    var customContainer: ImageView? = null

    override fun loadAd(adConfig: ADConfig?, container: ViewGroup) {
        if (adConfig == null) {
            onLoadResultListener?.onLoadFail()
            return
        }
        // Must be set before loading, because both SDK callback paths add views to mContainer or
        // clear it.
        mContainer = container
        name = adConfig.name

        if (adConfig.ab_type == Const.AdType.CUSTOM.adType) {
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, "直客-$name")
        }else{
            customContainer?.visibility = View.GONE
            loadAd(adConfig.ab_type, adConfig.app_id, adConfig.zoneid, LoadAdResultListener(this, adConfig))
        }
    }

    fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener?) {
        // Each branch starts the load first and logs the event right after, so the event is
        // counted whether or not the load later succeeds.
        if (ab_type == Const.AdType.PANGOLIN.adType) {
            loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM,mContext.getString(R.string.ad_type_pangle,name))
        } else if (ab_type == Const.AdType.QQ.adType) {
            loadQQAd(appID, zoneID,mAdWidth.toInt(), mAdHeight.toInt(), loadResultListener)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM,mContext.getString(R.string.ad_type_gdt,name))
        } else {
            onLoadResultListener?.onLoadFail()
        }
    }

    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?) {
        // The express view size is given in dp, so the pixel width and height are converted by
        // DimenUtils before the request; only one ad is asked for.
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DimenUtils.px2dp(mContext, adWidth).toFloat(), DimenUtils.px2dp(mContext, adHeight).toFloat())
                .setImageAcceptedSize(640, 320)
                .build()
        // When mTTAdNative is not initialised, failure is reported here and the ?. call below is
        // then skipped.
        if (mTTAdNative == null && loadResultListener != null) {
            loadResultListener.onLoadFail()
        }

        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                LogcatUtil.d("load error : $code, $message")
                mContainer?.removeAllViews()
                loadResultListener?.onLoadFail()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                if (ads == null || ads.isEmpty()) {
                    return
                }
                // Only the first ad is used, and its listener is bound before render() is called.
                ttNativeExpressAd = ads[0]
                ttNativeExpressAd?.let {
                    bindAdListener(it, loadResultListener)
                    it.render()
                }

            }
        })
    }

    /**
     * Width is converted to dp. Height ADSize.AUTO_HEIGHT lets the ad choose its own height.
     */
    private fun loadQQAd(appID: String, posID: String, adWidth: Int, adHeight: Int, loadResultListener: OnLoadResultListener?) {
        // Converted once and reused both for the request size and for each loaded view's
        // setAdSize.
        val adWidthDp = DimenUtils.px2dp(mContext, adWidth)
        val adListener: NativeExpressAD.NativeExpressADListener = object : NativeExpressAD.NativeExpressADListener {
            override fun onNoAD(adError: AdError?) {
                LogcatUtil.d(String.format("onNoAD, error code: %d, error msg: %s",
                        adError?.errorCode, adError?.errorMsg))
                loadResultListener?.onLoadFail()
            }

            override fun onADLoaded(adList: List<NativeExpressADView?>?) {
                if (adList == null || adList.isEmpty()) {
                    loadResultListener?.onLoadFail()
                    return
                }
                // The previous view is destroyed and the container emptied, so the new view ends
                // up as the container's only child.
                if (nativeExpressADView != null) {
                    nativeExpressADView!!.destroy()
                }
                if (mContainer.childCount > 0) {
                    mContainer.removeAllViews()
                }
                nativeExpressADView = adList[0]
                nativeExpressADView?.setAdSize(ADSize(adWidthDp, ADSize.AUTO_HEIGHT))
                val adData = nativeExpressADView?.boundData
                // Only a NATIVE_VIDEO ad can defer rendering. For any other pattern isPreloadVideo
                // is cleared, so the block below attaches and renders the view at once. A video ad
                // with isPreloadVideo still true is only preloaded here and is not added to the
                // container.
                if (nativeExpressADView == null || adData == null || adData.adPatternType != AdPatternType.NATIVE_VIDEO) {
                    isPreloadVideo = false
                } else {
                    nativeExpressADView?.setMediaListener(mediaListener)
                    if (isPreloadVideo) {
                        nativeExpressADView?.preloadVideo()
                    }
                }
                if (!isPreloadVideo) {
                    mContainer.visibility = View.VISIBLE
                    mContainer.addView(nativeExpressADView)
                    nativeExpressADView?.render()
                }
            }

            override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
                LogcatUtil.d("onRenderFail")
                mContainer?.removeAllViews()
                loadResultListener?.onLoadFail()
            }

            override fun onRenderSuccess(nativeExpressADView: NativeExpressADView?) {
                // A successful render is reported as a show through loadNativeExpressAdListener,
                // not through loadResultListener.
                loadNativeExpressAdListener?.onADShow()
            }

            override fun onADExposure(nativeExpressADView: NativeExpressADView?) {}
            override fun onADClicked(nativeExpressADView: NativeExpressADView?) {}
            override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
                LogcatUtil.d("onADClosed")
                // Closing empties and hides the container only when it still holds a view.
                if (mContainer != null && mContainer.childCount > 0) {
                    mContainer.removeAllViews()
                    mContainer.visibility = View.GONE
                }
            }

            override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {}
            override fun onADOpenOverlay(nativeExpressADView: NativeExpressADView?) {}
            override fun onADCloseOverlay(nativeExpressADView: NativeExpressADView?) {}
        }
        // The request uses the dp width and automatic height, and loadAD(1) asks for a single ad.
        // The play policy comes from BaseAd's getVideoPlayPolicy with ALWAYS.
        val nativeExpressAD = NativeExpressAD(mContext, ADSize(adWidthDp, ADSize.AUTO_HEIGHT), posID, adListener)
        nativeExpressAD.setMinVideoDuration(0)
        nativeExpressAD.setMaxVideoDuration(0)
        nativeExpressAD.setVideoPlayPolicy(getVideoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS, mContext))
        nativeExpressAD.loadAD(1)
    }

    override fun destroy() {
        // Releases whichever platform ad was last loaded; either field may be null.
        ttNativeExpressAd?.destroy()
        nativeExpressADView?.destroy()
    }

}
