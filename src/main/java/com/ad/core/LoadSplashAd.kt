/*
 * Shows a splash ad in a container using the backup (bak_) platform fields of an ADConfig, from
 * either the ByteDance or the qq.e ad SDK. loadAd(ADConfig, ViewGroup) stores the container and
 * name, then the string overload picks the platform, starts the load and logs an AD_NUM event. On
 * both paths skipContainer shows a countdown in seconds. For ByteDance a five-second
 * CountDownTimer drives it, because the SDK countdown is turned off; for qq.e the SDK's own ticks
 * drive it. Load and close events reach splashAdListener, and failures reach the
 * OnLoadResultListener.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import kotlin.math.roundToInt

class LoadSplashAd(mContext: Context) : BaseAd(mContext) {

    var splashAdListener: SplashAdListener? = null
    private var splashAD: SplashAD? = null
    /**
     * When non-null it must be a TextView, because setSkipValue casts it to one.
     */
    var skipContainer: View? = null

    /**
     * Only started on the ByteDance path; destroy() cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    override fun loadAd(adConfig: ADConfig?, container: ViewGroup) {
        // A null config returns without reporting failure to any listener.
        if (adConfig == null) {
            return
        }
        mContainer = container
        name = adConfig.name

        loadAd(adConfig.bak_ab_type, adConfig.bak_app_id, adConfig.bak_zoneid, LoadSplashAdResultListener(this, adConfig))
    }


    fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("开屏广告 $ab_type $appID $zoneID")
        // Failure is reported when all three values are empty or the type is neither platform.
        if (ab_type.isEmpty() && appID.isEmpty() && zoneID.isEmpty()) {
            loadResultListener?.onLoadFail()
            return
        }
        if (ab_type == Const.AdType.PANGOLIN.adType) {
            loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM,mContext.getString(R.string.ad_type_pangle,name))
        } else if (ab_type == Const.AdType.QQ.adType) {
            // This path needs mContext to be an Activity, otherwise the cast throws; a fetchDelay
            // of 0 is passed through to SplashAD.
            fetchSplashAD(mContext as Activity, mContainer, skipContainer,
                    appID, zoneID, loadResultListener, 0)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM,mContext.getString(R.string.ad_type_gdt,name))
        } else {
            loadResultListener?.onLoadFail()
        }
    }

    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?) {

        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(adWidth.toInt(), adHeight.toInt())
                .build()
        // Failure is reported here, and the ?. load call below is then skipped when mTTAdNative is
        // null.
        if (mTTAdNative == null) {
            LogcatUtil.d("没有初始化")
            loadResultListener?.onLoadFail()
        }
        // The trailing 5000 is the load timeout in milliseconds; when it expires, onTimeout
        // reports failure.
        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onTimeout() {
                LogcatUtil.d("onTimeout:")
                loadResultListener?.onLoadFail()
            }

            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("load error : $code, $message")
                loadResultListener?.onLoadFail()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {

                mContainer.removeAllViews()
                //获取SplashView
                mContainer.addView(ad?.splashView)

                // The SDK countdown is turned off so the skip view shows this class's own timer
                // instead, which runs 5000 ms and ticks every 1000 ms.
                ad?.setNotAllowSdkCountdown()
                skipContainer?.visibility = View.VISIBLE
                splashAdListener?.onSplashAdLoad()
                countDownTimer = SplashCountDownTimer(this@LoadSplashAd, 5 * 1000, 1000)
                countDownTimer?.start()
            }

        }, 5000)
    }

    internal class SplashCountDownTimer(private val loadSplashAd: LoadSplashAd, millisInFuture: Long,
                                        countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4999 ms left shows 4 and 999 ms shows 0.
            loadSplashAd.setSkipValue((millisUntilFinished / 1000).toString())
        }
    }

    internal fun setSkipValue(time: String) {
        // post() runs the text update on the view's UI thread, whichever thread the caller is on.
        skipContainer?.post {
            (skipContainer as TextView).text = mContext?.getString(R.string.skip,time)
        }
    }

    private fun fetchSplashAD(activity: Activity, adContainer: ViewGroup, skipContainer: View?,
                              appId: String, posId: String, loadResultListener: OnLoadResultListener?,
                              fetchDelay: Int) {
        val adListener: SplashADListener = object : SplashADListener {
            override fun onADDismissed() {
                LogcatUtil.d("onADDismissed")
                splashAdListener?.onAdClose()
            }

            override fun onNoAD(error: AdError?) {
                LogcatUtil.d("onNoAD error code:" + error?.errorCode.toString() + "error msg:" + error?.errorMsg)
                loadResultListener?.onLoadFail()
            }

            override fun onADPresent() {
                LogcatUtil.d("onADPresent")
            }

            override fun onADClicked() {
                // Logs the clickUrl entry from splashAD.ext when ext is present, and an empty
                // string otherwise.
                LogcatUtil.d("SplashADClicked clickUrl: " + if (splashAD?.ext != null) splashAD?.ext?.get("clickUrl") else "")
            }

            override fun onADTick(millisUntilFinished: Long) {
                // Rounds to the nearest second instead of truncating, so 4600 ms shows 5 and 4400
                // ms shows 4.
                val seconds = (millisUntilFinished / 1000f).roundToInt()
                LogcatUtil.d(seconds.toString())
                setSkipValue(seconds.toString())
            }

            override fun onADExposure() {
                LogcatUtil.d("onADExposure")
            }

            override fun onADLoaded(expireTimestamp: Long) {
                LogcatUtil.d("onADLoaded")
                splashAdListener?.onSplashAdLoad()
            }
        }
        // skipContainer is given to SplashAD as its skip view, and fetchAndShowIn both loads the
        // ad and displays it in adContainer.
        splashAD = SplashAD(activity, skipContainer, posId, adListener, fetchDelay)
        splashAD?.fetchAndShowIn(adContainer)
    }

    interface SplashAdListener {
        fun onSplashAdLoad()
        fun onAdClose()
    }

    override fun destroy() {
        // Clearing the listener stops later SDK callbacks from reaching the caller, and the
        // ByteDance countdown is stopped if it was started.
        splashAdListener = null
        countDownTimer?.cancel()
    }

}
