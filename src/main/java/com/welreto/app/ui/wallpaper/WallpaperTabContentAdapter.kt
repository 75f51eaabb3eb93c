/*
 * Binds each wallpaper of a category to a grid cell by loading its wmurl into the cell's image.
 */
package com.welreto.app.ui.wallpaper

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welreto.app.app.R
import com.welreto.app.entity.http.WallPaperTabList
import com.welreto.app.utils.GlideUtils

/**
 * The thumbnails of one wallpaper category.
 */
class WallpaperTabContentAdapter :
    BaseQuickAdapter<WallPaperTabList, BaseViewHolder>(R.layout.wallpaper_tab_content_item) {

    override fun convert(helper: BaseViewHolder, item: WallPaperTabList) {
        // Glide's into(imageView) replaces any load still pending on a recycled view, so a cell
        // never ends up showing its previous wallpaper.
        GlideUtils.load(mContext, item.wmurl, helper.getView<ImageView>(R.id.test_img))
    }
}
