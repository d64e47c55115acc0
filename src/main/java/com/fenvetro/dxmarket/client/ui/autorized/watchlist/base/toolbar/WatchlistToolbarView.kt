package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarWatchlistBinding

class WatchlistToolbarView(
    context: Context
) : ConstraintLayout(context) {

    /**
     * The layout is attached to this view, so its views become this view's children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_watchlist, this, true)
        // The toolbar fills its parent in both directions.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    // Declared after the init block so the layout is already inflated when the binding is created.
    val binding by viewBinding(ToolbarWatchlistBinding::bind)
}
