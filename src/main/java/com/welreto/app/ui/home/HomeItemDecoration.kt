/*
 * Gives every home grid cell 4dp on all four sides, so neighbouring cells end up 8dp apart and
 * edge cells sit 4dp from the list's border.
 */
package com.welreto.app.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.DimenUtils

/**
 * Spacing around the cells of the home grid.
 */
class HomeItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = DimenUtils.dp2px(parent.context, 4f)
        outRect.set(space, space, space, space)
    }
}
