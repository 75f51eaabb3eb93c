/*
 * BaseQuickAdapter inflates setting_item_layout for each entry and calls convert, which turns the
 * entry's titleId into text with the adapter's context.
 */
package com.welreto.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welreto.app.app.R
import com.welreto.app.entity.LayoutElementParcelable

/**
 * The settings list: one title per entry.
 */
class SettingAdapter : BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder>(R.layout.setting_item_layout) {

    override fun convert(helper: BaseViewHolder, item: LayoutElementParcelable) {
        helper.setText(R.id.setting_item_title, mContext.getString(item.titleId))
    }
}
