/*
 * Sorts a decimal by its sign into Neutral, Positive or Negative via selectBySign, and the result
 * chooses label text and colors.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.selectBySign

enum class ViewSide {
    Neutral,
    Positive,
    Negative;

    companion object {
        /**
         * Arguments follow selectBySign's order, with Neutral first.
         */
        fun createFrom(decimal: ClientDecimal) = decimal.selectBySign(Neutral, Positive, Negative)
    }
}
