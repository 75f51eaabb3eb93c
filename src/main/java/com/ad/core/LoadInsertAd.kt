/*
 * Loads one full-screen ad for an ADConfig and shows it at once, at most once per config name,
 * from one of two ad networks chosen by the config's ab_type. loadAd checks and clears a stored
 * per-name flag, then sends the PANGOLIN type to a full-screen video request that shows on load,
 * and the QQ type to a unified interstitial that shows on receipt. A failure of the primary
 * network reaches an OnLoadResultListener, which retries once with the bak_ fields. Closing the
 * interstitial is reported to the InsertAdCloseListener set by the caller.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import java.util.Locale

/**
 * Keeps the current interstitial in iad so that a later load or destroy can release it; mContext
 * must be an Activity, because both show paths cast it.
 */
class LoadInsertAd(mContext: Context) : BaseAd(mContext) {
    private var mTTAd: TTNativeExpressAd? = null
    private var iad: UnifiedInterstitialAD? = null
    /**
     * Read only when the ad closes, so it may be set before or after loadAd, as long as it is set
     * before the close.
     */
    private var insertAdCloseListener: InsertAdCloseListener? = null

    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        adConfig ?: return
        mContainer = container
        // The width is 80% of the screen width in pixels, passed through DimenUtils.px2dp: a
        // 1080-pixel screen gives 864 pixels before the conversion.
        mAdWidth = DimenUtils.px2dp(mContext, (DimenUtils.getScreenWidth(mContext).toFloat() * 0.8).toFloat()).toFloat()
        mAdHeight = 0f
        name = adConfig.name

        // Each ad config is shown only once; the flag is cleared after the first load
        val canShow = MMKVUtil.decodeBoolean(adConfig.name, true)
        LogcatUtil.d("${adConfig.name}是否显示" + canShow)
        // A config that was already shown returns here before any network call, so no callback or
        // event fires.
        if (!canShow)  return

        // The flag is written false before the load starts, so a config whose load fails, or whose
        // fields below are null, is still not tried again.
        MMKVUtil.encode(adConfig.name, false)
        // A null ab_type, app_id or zoneid throws NullPointerException here, while the backup
        // fields are only checked with isEmpty.
        val ab_type = adConfig.ab_type!!
        val app_id = adConfig.app_id!!
        val zoneid = adConfig.zoneid!!
        loadAd(ab_type, app_id, zoneid,object : OnLoadResultListener{
            override fun onLoadFail() {
                // All three backup fields must be non-empty; if any is null or empty, there is no
                // retry.
                if (!TextUtils.isEmpty(adConfig.bak_ab_type)
                    && !TextUtils.isEmpty(adConfig.bak_app_id)
                    && !TextUtils.isEmpty(adConfig.bak_zoneid)
                ) {
                    // The backup gets a null listener, so if it fails, no further load follows.
                    loadAd(adConfig.bak_ab_type!!, adConfig.bak_app_id!!, adConfig.bak_zoneid!!,null)
                }
            }
        })
    }

    /**
     * @param loadResultListener 加载广告失败的回调
     */
    private fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("$ab_type $appID $zoneID")
        // An unrecognised ab_type loads nothing and logs no event; it fails at once, so the backup
        // is tried.
        if (ab_type == Const.AdType.PANGOLIN.adType) {
            loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
            // AD_NUM is logged right after the request starts, not on success, so it counts
            // attempts per network and config name.
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_pangle, name))
        } else if (ab_type == Const.AdType.QQ.adType) {
            fetchInterstitialAD(appID, zoneID, loadResultListener)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_gdt, name))
        } else {
            loadResultListener?.onLoadFail()
        }
    }

    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("loadTouTiaoAd")
        // The slot asks for a view the size of the whole screen, converted to dp.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true) //是否支持DeepLink
            .setOrientation(2)
            .setExpressViewAcceptedSize(
                DimenUtils.px2dp(mContext, DimenUtils.getScreenWidth(mContext)).toFloat(),
                DimenUtils.px2dp(mContext, DimenUtils.getScreenHeight(mContext)).toFloat()
            )
            .build()
        // A missing mTTAdNative, like an error below, reaches the fallback.
        if (mTTAdNative == null && loadResultListener != null) {
            loadResultListener.onLoadFail()
        }
        // When mTTAdNative is null, the ?. call skips the request, so the fail callback above is
        // the only outcome.
        mTTAdNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("onError$code $message")
                loadResultListener?.onLoadFail()
            }

            override fun onFullScreenVideoCached() {
                LogcatUtil.d("onFullScreenVideoCached")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                // The video is shown as soon as it loads, without waiting for
                // onFullScreenVideoCached; a non-Activity mContext makes the cast throw.
                ad?.showFullScreenVideoAd(mContext as Activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                LogcatUtil.d("onFullScreenVideoAdLoad")
            }
        })

    }

    private fun bindInteractionAdListener(ad: TTNativeExpressAd?, loadResultListener: OnLoadResultListener?) {
        if (ad == null) return
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                LogcatUtil.d("广告关闭")
                insertAdCloseListener?.isClose()
            }

            override fun onAdClicked(view: View, type: Int) {
                LogcatUtil.d("广告被点击")
            }

            override fun onAdShow(view: View, type: Int) {
                LogcatUtil.d("广告展示")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                loadResultListener?.onLoadFail()
                LogcatUtil.d("$msg code:$code ExpressView render onLoadFail:")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                LogcatUtil.d("渲染成功")
                mTTAd?.showInteractionExpressAd(mContext as Activity)
            }
        })

    }

    private fun fetchInterstitialAD(appId: String, posId: String, loadResultListener: OnLoadResultListener?) {
        // getIAD closes and destroys any earlier interstitial first, so iad holds at most one.
        iad = getIAD(appId, posId, loadResultListener)
        val videoOption = VideoOption.Builder()
            .setAutoPlayMuted(true)
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
            .setDetailPageMuted(false)
            .build()
        iad?.setVideoOption(videoOption)
        iad?.setMinVideoDuration(0)
        iad?.setMaxVideoDuration(0)
        if (mContext != null) {
            iad?.setVideoPlayPolicy(getVideoPlayPolicy(videoOption.autoPlayPolicy, mContext))
            // loadAD returns before the result arrives; the listener built in getIAD shows the ad
            // on receipt or falls back on onNoAD.
            iad?.loadAD()
        }
    }

    private fun getIAD(appId: String, posId: String, loadResultListener: OnLoadResultListener?): UnifiedInterstitialAD {
        if (iad != null) {
            iad?.close()
            iad?.destroy()
            iad = null
        }
        // The listener captures loadResultListener, so a failure of this request reaches the
        // fallback of the config that made it.
        iad = UnifiedInterstitialAD(mContext as Activity, posId, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                showAD()
            }

            override fun onVideoCached() {}

            override fun onNoAD(adError: AdError) {
                val message = String.format(
                    Locale.getDefault(),
                    "onNoAD, error code: %d, error msg: %s",
                    adError.errorCode,
                    adError.errorMsg
                )
                LogcatUtil.d(message)
                // For a backup request, loadResultListener is null, so nothing follows the log.
                loadResultListener?.onLoadFail()
            }

            override fun onADOpened() {}

            override fun onADExposure() {}

            override fun onADClicked() {}

            override fun onADLeftApplication() {}

            override fun onADClosed() {
                // If no close listener has been set by now, the close is not reported.
                insertAdCloseListener?.isClose()
            }

        })

        return iad!!
    }

    private fun showAD() {
        // Called from onADReceive; the else branch only logs and shows nothing.
        if (iad != null) {
            iad?.show()
        } else {
            LogcatUtil.d("请加载广告后再进行展示 ！ ")
        }
    }


    /**
     * Releases the held ads, but iad is not set to null here.
     */
    override fun destroy() {
        iad?.destroy()
        mTTAd?.destroy()
    }

    fun setInsertAdCloseListener(insertAdCloseListener: InsertAdCloseListener) {
        this.insertAdCloseListener = insertAdCloseListener
    }

    /**
     * Callers implement this to learn when an interstitial has closed; isClose takes no arguments
     * and carries no result.
     */
    interface InsertAdCloseListener {
        fun isClose()
    }
}
