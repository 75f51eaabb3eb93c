/*
 * Shows each picture of the selection grid by handing its file path to GlideUtils, which loads it
 * into the cell's image view.
 */
package com.welreto.app.ui.photo

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welreto.app.app.R
import com.welreto.app.utils.GlideUtils

/**
 * The pictures of PhotoSelectActivity, by file path.
 */
class PhotoSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.photo_select_item_layout) {

    override fun convert(helper: BaseViewHolder, item: String) {
        GlideUtils.load(mContext, item, helper.getView<ImageView>(R.id.photo_select_item_img_iv))
    }
}
