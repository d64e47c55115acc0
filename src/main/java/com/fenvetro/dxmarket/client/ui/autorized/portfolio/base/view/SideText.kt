/*
 * Pairs a formatted number with its sign-derived side; createDashGuardedFrom formats at default
 * precision and picks the side with ViewSide.createFrom.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision

data class SideText(val value: String, val side: ViewSide) {
    companion object {
         fun createDashGuardedFrom(decimal: ClientDecimal): SideText {
             return SideText(decimal.formatDefaultPrecision(), ViewSide.createFrom(decimal))
         }
    }
}
