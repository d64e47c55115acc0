package com.fenvetro.dxmarket.client.util

import com.fenvetro.pipestone.common.api.Decimal

/**
 * Formatting and array helpers of the legacy screens.
 */
object Utils {

    /**
     * The text of a price or amount held in the Decimal long encoding.
     */
    @JvmStatic
    fun formatDecimalValue(value: Long): String = Decimal.toString(value)

    /**
     * The elements of first followed by those of second: {1,2} and {3} give {1,2,3}.
     */
    @JvmStatic
    fun concat(first: IntArray, second: IntArray): IntArray = first + second
}
