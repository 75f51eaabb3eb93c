/*
 * Rewarded video loader. loadAd picks Pangle or GDT from ab_type, sends a count event, and starts
 * a load for the zoneid. When a load succeeds, that platform's callback shows the ad at once over
 * mContext. Reward and close callbacks from either SDK go to the one RewardVideoAdListener, and
 * load errors are reported as a close. destroy drops that listener.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

/**
 * Loads a rewarded video from Pangle or GDT, by the config's ab_type, and shows it once loaded.
 * mContext must be an Activity. The listener hears onReward when the reward is granted and
 * onAdClose when the ad closes or fails to load.
 */
class LoadRewardVideoAd(mContext: Context) : BaseAd(mContext) {
    /**
     * Kept so the GDT load callback can call showAD on the same object that loaded the ad.
     */
    private var rewardVideoAD: RewardVideoAD? = null
    var rewardVideoAdListener: RewardVideoAdListener? = null

    /**
     * A null config, an unknown ab_type, a missing Pangle SDK and an SDK load error all report
     * onAdClose, so a caller waiting on the listener is released.
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        if (adConfig == null) {
            rewardVideoAdListener?.onAdClose()
            return
        }
        mContainer = container
        name = adConfig.name
        if (adConfig.ab_type == Const.AdType.PANGOLIN.adType) {
            loadTouTiaoAd(adConfig.zoneid)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_pangle, name))
        } else if (adConfig.ab_type == Const.AdType.QQ.adType) {
            loadQQAd(adConfig.zoneid)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, mContext.getString(R.string.ad_type_gdt, name))
        } else {
            rewardVideoAdListener?.onAdClose()
        }
    }

    private fun loadTouTiaoAd(codeId: String?) {
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .build()
        // Without the Pangle SDK the listener hears onAdClose here, and the safe call below then
        // skips the load.
        if (mTTAdNative == null) {
            LogcatUtil.d("没有初始化")
            rewardVideoAdListener?.onAdClose()
        }
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("onError$code $message")
                rewardVideoAdListener?.onAdClose()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // A null ad is neither bound nor shown.
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        LogcatUtil.d("onAdShow")
                    }

                    override fun onAdClose() {
                        rewardVideoAdListener?.onAdClose()
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {
                        // Only a verified reward calls onReward; rewardAmount and rewardName are
                        // not used.
                        if (rewardVerify) rewardVideoAdListener?.onReward()
                    }
                })
                // The cast needs mContext to be an Activity; any other Context throws
                // ClassCastException once the ad arrives.
                ad?.showRewardVideoAd(mContext as Activity)
            }

            // The loader does not wait for caching; the ad is shown as soon as it loads.
            override fun onRewardVideoCached() {}
        })
    }

    private fun loadQQAd(posId: String?) {
        // The callback reads rewardVideoAD, which is assigned before loadAD is called, so onADLoad
        // shows the object that loaded.
        rewardVideoAD = RewardVideoAD(mContext, posId, object : RewardVideoADListener {
            override fun onADLoad() {
                rewardVideoAD?.showAD(mContext as Activity)
            }

            override fun onADShow() {
                LogcatUtil.d("onADShow")
            }

            override fun onReward() {
                rewardVideoAdListener?.onReward()
            }

            override fun onADClose() {
                rewardVideoAdListener?.onAdClose()
            }

            override fun onError(adError: AdError?) {
                LogcatUtil.d("onError ${adError?.errorCode} ${adError?.errorMsg}")
                rewardVideoAdListener?.onAdClose()
            }
        })
        rewardVideoAD?.loadAD()
    }

    /**
     * Only the listener is dropped. Later SDK callbacks still run but reach no one.
     */
    override fun destroy() {
        rewardVideoAdListener = null
    }

    /**
     * onAdClose marks the end of an ad, whether it was watched, closed or never loaded.
     */
    interface RewardVideoAdListener {
        fun onReward()
        fun onAdClose()
    }
}
