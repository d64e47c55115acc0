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

    /**
     * The number in text, or defaultValue when the text is no number: ("1.5", 0.0) gives 1.5,
     * ("", 0.0) gives 0.0.
     */
    @JvmStatic
    fun parseDouble(text: String, defaultValue: Double): Double = text.trim().toDoubleOrNull() ?: defaultValue

    /**
     * A study's price-field value as shown to the user: its first letter upper case ("close" gives
     * "Close").
     */
    @JvmStatic
    fun capitalizeStudyParameter(value: String): String = value.replaceFirstChar { it.titlecase() }

    /**
     * The text to put back in an order field whose typed value the order did not take: the typed
     * text while it is still a decimal being written (digits with at most one point: "12.", ".5",
     * ""), else the value's current text.
     */
    @JvmStatic
    fun patchDecimal(typed: String, current: String): String =
        if (typed.matches(Regex("\\d*\\.?\\d*"))) typed else current
}
