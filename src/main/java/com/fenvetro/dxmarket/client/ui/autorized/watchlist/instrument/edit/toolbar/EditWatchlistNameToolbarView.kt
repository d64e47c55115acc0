package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.library.databinding.ToolbarEditWatchlistNameBinding

/**
 * The custom view of EditWatchlistNameToolbar: the editable name with its edit button and
 * validation indicator.
 */
class EditWatchlistNameToolbarView(context: Context) : ConstraintLayout(context) {

    // The layout is inflated into this view.
    val binding: ToolbarEditWatchlistNameBinding =
        ToolbarEditWatchlistNameBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
