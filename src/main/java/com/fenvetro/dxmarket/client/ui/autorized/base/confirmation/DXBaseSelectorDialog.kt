/*
 * Bottom selector dialog fed by a DXBaseSelectorExchange: SelectorRows wraps each emitted state
 * list in rows, and a tap hands the row's state back to the exchange before the dialog closes.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import io.reactivex.Observable

open class DXBaseSelectorDialog(
    private val exchange: DXBaseSelectorExchange
) : BottomConfirmationSelectorDialog(SelectorRows(exchange)) {

    /**
     * Items that are not SelectorRows.Row are ignored, but the dialog still dismisses on any tap.
     */
    override fun createAdapter(): ConfirmationAdapter<*> {
        return ConfirmationItemAdapter { item ->
            (item as? SelectorRows.Row)?.let { exchange.selectItem(it.state) }
            dismiss()
        }
    }

    /** The exchange's states as the text rows the dialog shows; each row keeps the state it shows. */
    private class SelectorRows(private val exchange: DXBaseSelectorExchange) : ConfirmationView {
        class Row(val state: DXBaseSelectorItemVH.State) :
            SelectorItemViewHolder.SelectorItem(state.value, state.selected)

        /**
         * Each emission from the exchange is mapped to a fresh list of Row objects.
         */
        override fun observeSelection(): Observable<List<ConfirmationViewHolder.ConfirmationItem>> =
            exchange.items.map { states -> states.map { Row(it) } }

        override fun select(item: ConfirmationViewHolder.ConfirmationItem) {
            (item as? Row)?.let { exchange.selectItem(it.state) }
        }
    }
}
