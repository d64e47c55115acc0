/*
 * A horizontal row of three equal-width blocks, each a value stacked above its title. The blocks
 * are built in property initialisers, and only the middle one uses a PipsTextView for the price.
 * update fills all six views from one State, so a partial update needs a full State.
 */
package com.fenvetro.dxmarket.client.ui.common.multiBlock

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView

/**
 * A row of three blocks side by side, each a value above its title. Details screens fill it from
 * a [State] (size, price with its pip parts, P/L); editor view holders fill the blocks directly.
 */
class DynamicContentBlocksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The value is typed as View, so callers must cast it. update casts the first and third to
     * TextView and the second to PipsTextView, matching what addBlock received.
     */
    class Block(val valueView: View, val titleView: TextView)

    /**
     * Declaration order is the order of the blocks on screen, left to right: first, second, third.
     */
    val blockFirst = addBlock(TextView(context))
    val blockSecond = addBlock(PipsTextView(context, null))
    val blockThird = addBlock(TextView(context))

    init {
        orientation = HORIZONTAL
    }

    private fun addBlock(value: TextView): Block {
        val title = TextView(context)
        val block = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(value)
            addView(title)
        }
        // Width 0 with weight 1 gives each of the three blocks a third of the row, whatever its
        // content.
        addView(block, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return Block(value, title)
    }

    fun update(state: State) {
        (blockFirst.valueView as TextView).apply(state.sizeValue)
        // The size title takes a TextViewState, while the price and P/L titles are plain text.
        blockFirst.titleView.apply(state.sizeTitle)
        (blockSecond.valueView as PipsTextView).pipsText = state.priceValue
        blockSecond.titleView.text = state.priceTitle
        (blockThird.valueView as TextView).apply(state.plValue)
        blockThird.titleView.text = state.plTitle
    }

    data class State(
        val sizeValue: TextViewState,
        val sizeTitle: TextViewState,
        val priceValue: PipsText,
        val priceTitle: CharSequence,
        val plValue: TextViewState,
        val plTitle: CharSequence
    )
}
