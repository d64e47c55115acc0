package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.AppResources
import app.ui.ClickAction
import com.fenvetro.dxmarket.library.R.drawable as DrawableIds
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.menu as MenuIds
import app.ui.TitleToolbarConfig
import app.ui.TitleToolbarExchange
import app.ui.WatchlistComponent
import app.ui.bind

/**
 * Screen for editing an existing watchlist, titled from its toolbar exchange and closed through
 * onClose.
 */
class EditWatchlistFragment(
    private val exchange: WatchlistComponent,
    private val onClose: ClickAction
) : AbstractEditWatchlistFragment(exchange.viewModel) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(IdResources.toolbar)
        toolbar.bind(
            config = TitleToolbarConfig(
                (exchange.toolbarExchange as TitleToolbarExchange).title,
                AppResources.toolbarTint,
                DrawableIds.navigationIcon
            ),
            onClick = {
                onClose()
            }
        )

        toolbar.inflateMenu(MenuIds.editWatchlist)
        // The listener is set on the action view, not the menu item; if the item has no action
        // view, none is set.
        toolbar.menu.findItem(IdResources.addSymbolsAction).actionView?.setOnClickListener {
            exchange.viewModel.addSymbols()
        }
    }
}
