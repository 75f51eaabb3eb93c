/*
 * Binds each background of a category to a cell, fixing the image's width to itemWidth and loading
 * its bgimg.
 */
package com.welreto.app.ui.templete

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welreto.app.app.R
import com.welreto.app.entity.http.BackgroundTemplete
import com.welreto.app.utils.GlideUtils

/**
 * The backgrounds of one category, each picture itemWidth wide (one of two columns).
 */
class TempleteTypeItemAdapter :
    BaseQuickAdapter<BackgroundTemplete, BaseViewHolder>(R.layout.templete_type_item_layout) {

    /**
     * Stays 0 until the owner sets it, and rows bound before then get images of zero width.
     */
    var itemWidth: Int = 0

    override fun convert(helper: BaseViewHolder, item: BackgroundTemplete) {
        val img = helper.getView<ImageView>(R.id.img)
        img.layoutParams.width = itemWidth
        GlideUtils.load(mContext, item.bgimg, img)
    }
}
