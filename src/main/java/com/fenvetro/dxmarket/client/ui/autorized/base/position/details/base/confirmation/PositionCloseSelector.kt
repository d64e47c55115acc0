/*
 * Gives position closing its own named ConfirmationSelectorDialog type, passing the listener
 * straight through and adding no behaviour.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorListener as ConfirmationListener
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorDialog

class PositionCloseSelector(
    exchange: ConfirmationListener
) : ConfirmationSelectorDialog(exchange)
