/*
 * Dialog asking the user to confirm deleting one watchlist, with its text from string resources
 * and its delete action supplied by a DeleteWatchlistExchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.confirmation

import com.fenvetro.dxmarket.client.ui.generic.dialog.BaseConfirmationDialogFragment
import com.fenvetro.dxmarket.library.R

class DeleteWatchlistConfirmation(
    private val exchange: DeleteWatchlistExchange
) : BaseConfirmationDialogFragment() {
    /**
     * Runs at construction, so the exchange's onDelete is registered as the OK action and
     * cancelling dismisses the dialog.
     */
    init {
        isCancelable = true
        addOkAndDismissListener(exchange.onDelete)
        dismissOnCancel()
    }

    /**
     * The watchlist's name is substituted into the title format string.
     */
    override fun getTitle(): String = getString(R.string.private_watchlist_delete_confirmation_title, exchange.watchlistToDelete.name)

    override fun getText(): String = getString(R.string.private_watchlist_delete_confirmation_text)

    override fun getOkButtonText(): String = getString(R.string.private_watchlist_delete_confirmation_delete)

    override fun getCancelButtonText(): String = getString(R.string.private_watchlist_delete_confirmation_cancel)
}
