/*
 * Edit-mode screen built on the shared list: it adds a toolbar titled from the exchange's edit
 * mode, a back button that calls onClose, and a menu action that starts adding instruments through
 * the exchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.ClickAction
import com.fenvetro.dxmarket.library.R.drawable as DrawableIds
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.menu as MenuIds
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ModalToolbarConfiguration as TitleToolbarConfig
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import app.ui.configure as bind

class EditWatchlistFragment(
    private val exchange: EditWatchlistExchange,
    private val onClose: ClickAction
) : AbstractEditWatchlistFragment(exchange) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs first, so the list, drag handling and apply-on-stop are in place before the toolbar
        // is set up.
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(IdResources.toolbar)
        // Titled with the name of the watchlist edited; Edit is the mode this screen is given.
        toolbar.bind(
            TitleToolbarConfig(
                (exchange.editMode as? EditMode.Edit)?.watchlist?.name.orEmpty(),
                DrawableIds.ic_back
            )
        )
        // configure shows an up indicator only for configurations that enable home-as-up.
        toolbar.setNavigationIcon(DrawableIds.ic_back)
        toolbar.setNavigationOnClickListener {
            onClose()
        }

        toolbar.inflateMenu(MenuIds.edit_watchlist)
        // The click listener goes on the action's own view, so if the menu item has no action
        // view, no listener is set; the action does the same as the base add button.
        toolbar.menu.findItem(IdResources.add_symbols_action).actionView?.setOnClickListener {
            exchange.addInstruments()
        }
    }
}
