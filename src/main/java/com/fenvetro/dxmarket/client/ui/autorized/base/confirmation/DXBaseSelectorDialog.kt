package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

open class DXBaseSelectorDialog(
    private val exchange: DXBaseSelectorExchange
) : BottomConfirmationSelectorDialog<DXBaseSelectorItemVH.State, DXBaseSelectorItemVH>(exchange) {

    override fun createAdapter(): ConfirmationItemsAdapter<DXBaseSelectorItemVH.State, DXBaseSelectorItemVH> {
        // Reports the choice before closing the dialog, so the pick is delivered even as the
        // dialog goes away.
        return DXBaseSelectorAdapter { item ->
            exchange.selectItem(item)
            dismiss()
        }
    }
}
