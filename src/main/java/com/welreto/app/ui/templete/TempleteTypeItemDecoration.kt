/*
 * Sets the fixed margins that the two-column background grid relies on; the bottom gap is twice
 * the side gap.
 */
package com.welreto.app.ui.templete

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.DimenUtils

/**
 * 3dp on each side and 6dp below every background: with the list's and the items' padding a
 * picture is half the screen less 22dp wide, the width the adapter is given.
 */
class TempleteTypeItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For example, at a density of 2 side is 6px and the bottom gap is 12px.
        val side = DimenUtils.dp2px(view.context, 3f)
        outRect.set(side, 0, side, side * 2)
    }
}
