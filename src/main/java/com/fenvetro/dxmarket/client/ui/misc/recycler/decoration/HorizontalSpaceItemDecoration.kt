/*
 * Adds horizontal gaps around RecyclerView items: every item gets middleSpace on its right, the
 * first item also gets startSpace on its left, and the last item's right gap becomes endSpace. For
 * example, with 3 items and middle 8, start 16, end 16, the gaps are 16|item|8|item|8|item|16.
 */
package com.fenvetro.dxmarket.client.ui.misc.recycler.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(
    private val middleSpace: Int,
    private val startSpace: Int = 0,
    private val endSpace: Int = 0,
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        outRect.right = middleSpace

        if (position == 0) {
            outRect.left = startSpace
        }

        // The last item is found through the adapter's itemCount, so with no adapter attached the
        // right gap stays middleSpace.
        parent.adapter?.apply {
            if (position + 1 == itemCount) {
                outRect.right = endSpace
            }
        }
    }
}
