/*
 * Shows a two-column grid of cards that is inflated from card_content_view. Callers push each new
 * card list through submitCards, which passes it to the CardAdapter. The grid uses a vertical
 * divider decoration drawn with the card_spacing drawable, and nested scrolling is off.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardAdapter
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import com.fenvetro.dxmarket.library.R

class CardContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val adapter = CardAdapter()
    private val layoutManager = GridLayoutManager(context, 2)
    private val spacingDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The !! throws a NullPointerException if card_spacing does not resolve to a drawable.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.card_spacing)!!)
        }
    private val cardListView: RecyclerView

    init {
        // Inflation attaches the layout to this view, so findViewById searches the newly added
        // children for the RecyclerView.
        cardListView = LayoutInflater.from(context).inflate(R.layout.card_content_view, this, true).findViewById(R.id.card_recycler)
        cardListView.apply {
            addItemDecoration(spacingDecoration)
            // Turning nested scrolling off keeps the list from joining nested scrolling with an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = this@CardContentView.layoutManager
            adapter = this@CardContentView.adapter
        }
        // The lookup can be set after the layout manager is given to the list, because the lookup
        // is read when items are laid out.
        layoutManager.spanSizeLookup = CardSpanSizeLookup()
    }

    fun submitCards(listOfCardContent: List<CardContentState>) {
        adapter.submitItems(listOfCardContent)
    }

    class CardSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        /**
         * Every item takes one of the two spans, so cards fill rows in pairs: positions 0 and 1
         * share the first row and position 2 starts the second.
         */
        override fun getSpanSize(position: Int): Int = 1
    }
}
