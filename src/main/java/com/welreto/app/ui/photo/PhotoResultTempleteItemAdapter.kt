/*
 * Binds each template to a row. It highlights the one that is the same instance as the selected
 * field, and loads either its background or its template image according to showBgimg.
 */
package com.welreto.app.ui.photo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welreto.app.app.R
import com.welreto.app.app.databinding.PhotoResultTempleteItemLayoutBinding
import com.welreto.app.entity.http.Templete
import com.welreto.app.utils.GlideUtils

/**
 * A template of a tab; the chosen one is shown selected.
 */
class PhotoResultTempleteItemAdapter : BaseQuickAdapter<Templete, BaseViewHolder>(R.layout.photo_result_templete_item_layout) {

    var selected: Templete? = null
    var showBgimg = false

    override fun convert(helper: BaseViewHolder, item: Templete) {
        val binding = PhotoResultTempleteItemLayoutBinding.bind(helper.itemView)
        // The test is ===, so an equal but separate Templete object is not shown as chosen.
        binding.photoResultTempleteItemImgLl.isSelected = item === selected
        GlideUtils.load(mContext, if (showBgimg) item.bgimg else item.tplimg, binding.photoResultTempleteItemImg)
    }
}
