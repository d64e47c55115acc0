package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.DXBaseSelectorExchange

/**
 * Selector for choosing how to close a position.
 */
interface PositionCloseSelectorExchange: DXBaseSelectorExchange
