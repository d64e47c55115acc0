package com.fenvetro.dxmarket.client.util

import com.fenvetro.pipestone.common.api.Decimal

/**
 * Formatting helpers of the legacy screens.
 */
object Utils {

    /**
     * The text of a price or amount held in the Decimal long encoding.
     */
    @JvmStatic
    fun formatDecimalValue(value: Long): String = Decimal.toString(value)
}
