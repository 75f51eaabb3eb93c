/*
 * Names the ad views of a list row as typed properties. Every read repeats the getView lookup by
 * id, so nothing is cached in the holder and a view only has to exist when it is read.
 */
package com.welreto.app.ui.wallpaper

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.welreto.app.app.R

/**
 * A row of the wallpaper list; the views of a GDT draw ad (wallpaper_list_ad_item_layout) are
 * looked up when asked for, so wallpaper rows, which lack them, never ask.
 */
class ItemHolder(view: View) : BaseViewHolder(view) {
    /**
     * The property's type fixes getView's type argument, so a layout view of another class fails
     * with a cast error when it is read.
     */
    val container: NativeAdContainer get() = getView(R.id.native_ad_container)
    val logo: ImageView get() = getView(R.id.img_logo)
    val poster: ImageView get() = getView(R.id.img_poster)
    val name: TextView get() = getView(R.id.text_title)
    val desc: TextView get() = getView(R.id.text_desc)
    val download: Button get() = getView(R.id.btn_download)
    val mediaView: MediaView get() = getView(R.id.gdt_media_view)
    val adInfoContainer: RelativeLayout get() = getView(R.id.ad_info_container)
}
