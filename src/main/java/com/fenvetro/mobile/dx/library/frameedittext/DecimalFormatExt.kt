/*
 * Reformats a numeric string with locale grouping and at most eleven fraction digits, returning it
 * unchanged when it does not parse.
 */
package com.fenvetro.mobile.dx.library.frameedittext

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private const val DECIMAL_FORMAT = "###,###.###########"
private const val COMMA_SEPARATOR = ','

@SuppressWarnings("unused")
fun String.withDecimalSeparators(locale: Locale = Locale.getDefault()): String {
    return try {
        val dfs = DecimalFormatSymbols.getInstance(locale)
        val decimalSeparator = dfs.decimalSeparator
        // With a '.' locale, "1234,5" becomes "1234.5" and prints "1,234.5"; with a ',' locale
        // BigDecimal rejects it, so the input comes back.
        val correctDecimalSeparatorValue = replace(COMMA_SEPARATOR, decimalSeparator)
        val bigDecimal = BigDecimal(correctDecimalSeparatorValue)
        DecimalFormat(DECIMAL_FORMAT, dfs).format(bigDecimal)
    } catch (ex: NumberFormatException) {
        this
    }
}
