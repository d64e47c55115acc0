/*
 * getItemOffsets reserves height pixels below each row that is not last in the adapter. onDraw
 * paints a rectangle into that gap for every attached child that passes the same test. Builder
 * converts dp to pixels from the display density, so the line is about one dp thick but never
 * thinner than one pixel.
 */
package com.fenvetro.dxmarket.client.ui.misc.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws a thin line of one colour under every item but the last; with an inset the line starts
 * that far from the list's left edge.
 */
class ColorDividerDecoration private constructor(
    color: Int,
    private val height: Int,
    private val insetStart: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Comparing with count - 1 skips the last row. With an empty adapter the limit is -1, so
        // no row gets a gap, and a view without an adapter position gets none either.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < count - 1) height else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            // Adding translationY keeps the line under its row while item animations move that
            // row.
            val top = child.bottom + child.translationY
            canvas.drawRect(
                (parent.paddingLeft + insetStart).toFloat(),
                top,
                (parent.width - parent.paddingRight).toFloat(),
                top + height,
                paint
            )
        }
    }

    class Builder(private val context: Context) {
        private var color: Int = 0
        private var inset: Boolean = false

        fun color(color: Int) = apply { this.color = color }

        /**
         * Starts the line 16 dp from the left edge, under the item's text rather than its icon.
         */
        fun inset() = apply { inset = true }

        fun build(): ColorDividerDecoration {
            val density = context.resources.displayMetrics.density
            // Example: density 2.625 gives a 3 px line and a 42 px inset, and density 0.75 gives a
            // 1 px line and a 12 px inset.
            return ColorDividerDecoration(
                color,
                density.roundToInt().coerceAtLeast(1),
                if (inset) (16 * density).roundToInt() else 0
            )
        }
    }
}
