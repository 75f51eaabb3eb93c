/*
 * Gson fills it from api/wallpaper/list; item type 1 sets these rows apart from DrawBean ad rows
 * (type 2) in one multi-type list.
 */
package com.welreto.app.entity.http

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A wallpaper of a category: wmurl is the picture (and the MMKV key of its unlock), isShow whether
 * it is unlocked. A row of type 1 in the wallpaper list.
 */
data class WallPaperTabList(
    var id: Int = 0,
    var name: String = "",
    var wmurl: String = "",
    var isShow: Boolean = false
) : MultiItemEntity, Serializable {
    override fun getItemType() = 1
}
