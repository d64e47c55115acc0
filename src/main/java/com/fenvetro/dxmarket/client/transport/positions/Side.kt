/*
 * Classifies a position size by its sign, passing NEUTRAL, BUY and SELL to onSign as its neutral,
 * positive and negative results.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.onSign

enum class Side {
    BUY, SELL, NEUTRAL;

    companion object {

        fun fromSize(size: ClientDecimal) =
            size.onSign(neutral = NEUTRAL, positive = BUY, negative = SELL)
    }
}
