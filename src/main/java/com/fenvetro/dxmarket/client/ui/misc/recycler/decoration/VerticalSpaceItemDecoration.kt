/*
 * Adds vertical gaps around RecyclerView items: every item gets middleSpace below it, the first
 * item also gets topSpace above it, and the last item's bottom gap becomes bottomSpace. A single
 * item is both first and last, so it gets topSpace above and bottomSpace below.
 */
package com.fenvetro.dxmarket.client.ui.misc.recycler.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceItemDecoration(
    private val middleSpace: Int,
    private val topSpace: Int = 0,
    private val bottomSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        outRect.bottom = middleSpace

        if (position == 0) {
            outRect.top = topSpace
        }

        // Without an adapter the last item can't be detected, and middleSpace stays as the bottom
        // gap.
        parent.adapter?.apply {
            if (position + 1 == itemCount) {
                outRect.bottom = bottomSpace
            }
        }
    }
}
