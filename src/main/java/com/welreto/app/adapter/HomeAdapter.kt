/*
 * BaseQuickAdapter inflates home_item for each HomeItem and calls convert to fill it; the title
 * and icon are resource ids, resolved here against the adapter's context.
 */
package com.welreto.app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welreto.app.app.R
import com.welreto.app.entity.HomeItem

/**
 * The home grid: each function's icon and title.
 */
class HomeAdapter : BaseQuickAdapter<HomeItem, BaseViewHolder>(R.layout.home_item) {

    override fun convert(helper: BaseViewHolder, item: HomeItem) {
        helper.setText(R.id.home_item_title, mContext.getString(item.title))
        helper.getView<ImageView>(R.id.home_item_icon).setImageResource(item.icon)
    }
}
