package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorListener
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.DXBaseSelectorExchange

/**
 * Selector for choosing how to close a position; the selector dialog reads it as its
 * confirmation rows.
 */
interface PositionCloseSelectorExchange: DXBaseSelectorExchange, ConfirmationSelectorListener
