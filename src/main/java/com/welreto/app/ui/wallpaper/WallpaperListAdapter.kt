/*
 * Binds a mixed list of wallpaper rows and native ad rows, each row picking its layout from its
 * MultiItemEntity item type. Wallpaper rows load their image and show a locked or unlocked state;
 * the unlock is stored in MMKV under the wallpaper URL. Ad rows load a draw ad through LoadDrawad
 * on first bind and cache it on the DrawBean, so later binds go straight to showAd. showAd renders
 * either a TTNativeExpressAd view or a NativeUnifiedADData layout, then wires dislike or status
 * listeners that update or remove the row.
 */
package com.welreto.app.ui.wallpaper

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.ad.core.LoadDrawad
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.coreutil.ActivityUtils
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welreto.app.app.R
import com.welreto.app.data.DataManager
import com.welreto.app.entity.DrawBean
import com.welreto.app.entity.http.WallPaperTabList
import com.welreto.app.utils.GlideUtils
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError

class WallpaperListAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, ItemHolder>(
        data
    ) {

    /**
     * Maps each view type to its layout; every item's itemType must be one of these two values, or
     * the base adapter has no layout for it.
     */
    init {
        addItemType(ITEM_TYPE_1, R.layout.wallpaper_list_item_layout)
        addItemType(ITEM_TYPE_2, R.layout.wallpaper_list_ad_item_layout)
    }

    /**
     * Dispatches on view type, so the casts below rely on type-1 items being WallPaperTabList and
     * type-2 items being DrawBean; a mismatch throws ClassCastException.
     */
    override fun convert(helper: ItemHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            ITEM_TYPE_1 -> {
                val entity = item as WallPaperTabList
                GlideUtils.load(mContext, entity.wmurl, helper.getView<ImageView>(R.id.wallpaper_list_item_img))
                helper.addOnClickListener(R.id.walllpaper_list_item_btn_ll)
                // When the "wallpaper_chakan" config exists, a wallpaper stays locked unless MMKV
                // holds true for its URL; without that config every wallpaper is shown unlocked.
                if (DataManager.getInstance()
                        .getAdConfigFormKey("wallpaper_chakan") != null
                ) {
                    // 已看过视频的壁纸直接解锁
                    if (MMKVUtil.decodeBoolean(entity.wmurl)) {
                        entity.isShow = true
                    }
                } else {
                    entity.isShow = true
                }
                if (entity.isShow) {
                    // Writes the unlock flag on every unlocked bind, so a wallpaper unlocked by
                    // either path stays unlocked on later binds even after the config appears.
                    MMKVUtil.encode(entity.wmurl, true)
                    helper.setText(
                        R.id.walllpaper_list_item_btn,
                        mContext.getString(R.string.wallpaper_set)
                    )
                    // setGone with false hides the view entirely, while setVisible with true below
                    // shows it again for locked rows; both are needed because holders are reused
                    // between rows.
                    helper.setGone(R.id.walllpaper_list_item_img, false)
                } else {
                    helper.setText(
                        R.id.walllpaper_list_item_btn,
                        mContext.getString(R.string.wallpaper_watch_video)
                    )
                    helper.setVisible(R.id.walllpaper_list_item_img, true)
                }
            }
            ITEM_TYPE_2 -> {
                val entity: DrawBean = item as DrawBean
                // The ad is fetched only when neither ad field is cached, so scrolling a row back
                // into view reuses the loaded ad instead of requesting a new one.
                if (entity.nativeUnifiedADData == null && entity.ttNativeExpressAd == null) {
                    val loadDrawad = LoadDrawad(mContext)
                    loadDrawad.setOnLoadDrawAdResult(object : LoadDrawad.OnLoadDrawAdResult {
                        override fun onLoadDrawAdResult(ads: Any) {
                            if (ads is MutableList<*>) {
                                // Only the first element of the returned list is used; it is
                                // stored in whichever field matches its class.
                                val ad = ads[0]
                                if (ad is NativeUnifiedADData) {
                                    entity.nativeUnifiedADData = ad
                                } else if (ad is TTNativeExpressAd) {
                                    entity.ttNativeExpressAd = ad
                                }
                                // The holder may show another row by now; this row then shows its
                                // ad when it is bound again.
                                if (data.getOrNull(helper.layoutPosition) === entity) showAd(entity, helper)
                            }
                        }

                    })
                    // The request uses the config stored under "wallpaper_draw".
                    loadDrawad.loadAd(
                        DataManager.getInstance()
                            .getAdConfigFormKey("wallpaper_draw"),
                        null
                    )
                } else {
                    showAd(entity, helper)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Fills the ad row from whichever ad the DrawBean holds; the express ad goes into the
     * FrameLayout, and the unified ad is laid out in the holder's own views.
     */
    private fun showAd(entity: DrawBean, helper: ItemHolder) {
        val ttNativeExpressAd = entity.ttNativeExpressAd
        if (ttNativeExpressAd != null) {
            val viewGroup = helper.getView<FrameLayout>(R.id.container)
            viewGroup.visibility = View.VISIBLE
            bindDislike(ttNativeExpressAd, helper)
            val expressView = ttNativeExpressAd.expressAdView
            if (expressView != null) {
                // A reused express view can still be attached to an earlier row's container; it
                // must be detached first, because Android throws when adding a view that already
                // has a parent.
                if (expressView.parent != null) {
                    (expressView.parent as ViewGroup).removeAllViews()
                }
                viewGroup.removeAllViews()
                viewGroup.addView(expressView)
            }
        }

        val gdtAd = entity.nativeUnifiedADData
        if (gdtAd != null) {
            val container = helper.container
            container.visibility = View.VISIBLE
            // Glide loads are skipped once the activity is no longer alive, while the text fields
            // are still filled.
            if (ActivityUtils.isActivityAlive(mContext)) {
                GlideUtils.load(
                    mContext,
                    if (TextUtils.isEmpty(gdtAd.iconUrl)) gdtAd.imgUrl else gdtAd.iconUrl,
                    helper.logo
                )
                GlideUtils.load(mContext, gdtAd.imgUrl, helper.poster)
            }

            helper.name.text = gdtAd.title
            helper.desc.text = gdtAd.desc

            // Only the download button is registered as a click target for the ad.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(helper.download)
            // Video ads hide the poster and keep the info bar transparent and hidden until
            // playback starts; image ads show the poster with a gray info bar.
            if (gdtAd.adPatternType == AdPatternType.NATIVE_VIDEO) {
                helper.poster.visibility = View.INVISIBLE
                helper.mediaView.visibility = View.VISIBLE
                helper.adInfoContainer.setBackgroundColor(Color.parseColor("#00000000"))
                helper.adInfoContainer.visibility = View.GONE
            } else {
                helper.poster.visibility = View.VISIBLE
                helper.mediaView.visibility = View.INVISIBLE
                helper.adInfoContainer.setBackgroundColor(Color.parseColor("#999999"))
                helper.adInfoContainer.visibility = View.VISIBLE
            }

            gdtAd.bindAdToView(
                mContext,
                helper.container,
                null,
                clickableViews
            )
            setAdListener(helper, gdtAd)
        }
    }

    /**
     * Status changes rewrite the download button label; for video ads the media view is bound so
     * that onVideoStart can reveal the info bar.
     */
    private fun setAdListener(helper: ItemHolder, ad: NativeUnifiedADData) {
        ad.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {}
            override fun onADStatusChanged() {
                updateAdAction(helper.download, ad)
            }

            override fun onADError(error: AdError) {}
            override fun onADClicked() {}
        })

        if (ad.adPatternType == AdPatternType.NATIVE_VIDEO) {
            ad.bindMediaView(
                helper.mediaView, null,
                object : NativeADMediaListener {
                    override fun onVideoInit() {}
                    override fun onVideoLoading() {}
                    override fun onVideoReady() {}
                    override fun onVideoLoaded(i: Int) {}
                    override fun onVideoStart() {
                        helper.adInfoContainer.visibility = View.VISIBLE
                    }

                    override fun onVideoPause() {}
                    override fun onVideoResume() {}
                    override fun onVideoCompleted() {}
                    override fun onVideoStop() {}
                    override fun onVideoClicked() {}
                    override fun onVideoError(adError: AdError) {}
                }
            )
        }
    }

    /**
     * Needs mContext to be an Activity, since it is cast directly. Choosing a dislike reason
     * removes the row at the holder's current position from data and animates the removal.
     */
    fun bindDislike(ad: TTNativeExpressAd, holder: BaseViewHolder) {
        ad.setDislikeCallback(mContext as Activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onSelected(i: Int, s: String) {
                LogcatUtil.d("i" + i + " s" + s + " " + holder.layoutPosition + " ")
                data.removeAt(holder.layoutPosition)
                notifyItemRemoved(holder.layoutPosition)
            }

            override fun onCancel() {}
            override fun onRefuse() {}
        })
    }

    /**
     * Sets the button label from the app status. For example, status 4 with progress 37 shows
     * "37%". Non-app ads and unlisted statuses show "浏览".
     */
    fun updateAdAction(button: Button, ad: NativeUnifiedADData) {
        if (!ad.isAppAd) {
            button.text = "浏览"
            return
        }
        // appStatus: 0 未安装, 1 已安装, 2 需更新, 4 下载中, 8 已下载, 16 下载失败
        when (ad.appStatus) {
            1 -> {
                button.text = "启动"
            }
            0 -> {
                button.text = "下载"
            }
            8 -> {
                button.text = "安装"
            }
            4 -> {
                button.text = ad.progress.toString() + "%"
            }
            2 -> {
                button.text = "更新"
            }
            16 -> {
                button.text = "下载失败，重新下载"
            }
            else -> button.text = "浏览"
        }
    }

    /**
     * These values must equal the itemType returned by each entity, because convert picks its cast
     * from them.
     */
    companion object {
        //第一个布局
        const val ITEM_TYPE_1 = 1

        //广告布局
        const val ITEM_TYPE_2 = 2
    }
}
