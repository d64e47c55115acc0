/*
 * Formats non-NaN Decimals through DecimalFormat with the locale's symbols and returns null for
 * NaN. The default pattern's fraction digits follow the value's scale.
 */
@file:JvmName("DecimalFormatterKt")

package com.fenvetro.aurora.mobile.decimal.format

import com.fenvetro.aurora.mobile.decimal.Decimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * For example, Decimal("1234.50") has scale 2, giving "#,##0.00" and "1,234.50" in an English
 * locale.
 */
fun Decimal.format(
    pattern: String = patternFromScale(toBigDecimal()?.scale() ?: 0),
    locale: Locale = Locale.getDefault()
): String? {
    if (!isNaN()) {
        val formatter = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale))
        return formatter.format(toBigDecimal())
    }
    return null
}

// Grouped integer part plus as many fraction digits as the scale
private fun patternFromScale(scale: Int): String =
    "#,##0".plus(
        if (scale > 0) {
            "." + "0".repeat(scale)
        } else {
            ""
        }
    )
