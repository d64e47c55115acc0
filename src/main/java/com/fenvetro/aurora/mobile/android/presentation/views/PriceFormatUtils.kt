/*
 * Turns a ClientDecimal price into locale-formatted text and finds digits inside that text. Only
 * DecimalNumber values are handled, and every other ClientDecimal gives null. The separator lookup
 * converts the locale the same way the formatter does, so by default it matches the text that
 * formatPriceOrNull produces.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.Locale
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

@Composable
fun ClientDecimal.formatPriceOrNull(
    languageLocale: Locale = Locale.current
): String? {
    return when (this) {
        is DecimalNumber -> {
            val bigDecimal = bigDecimal
            val locale = java.util.Locale.forLanguageTag(languageLocale.toLanguageTag())
            val format = (NumberFormat.getInstance(locale) as DecimalFormat).apply {
                // Both bounds are pinned to the scale so trailing zeros stay; 1.2000 with scale 4
                // prints all four fraction digits, not 1.2.
                minimumFractionDigits = bigDecimal.scale()
                maximumFractionDigits = bigDecimal.scale()
            }
            format.format(bigDecimal)
        }
        else -> null
    }
}

@Composable
fun ClientDecimal.priceDecimalSeparator(
    languageLocale: Locale = Locale.current
): Char? {
    return when (this) {
        is DecimalNumber -> {
            val bigDecimal = bigDecimal
            val locale = java.util.Locale.forLanguageTag(languageLocale.toLanguageTag())

            DecimalFormatSymbols.getInstance(locale).decimalSeparator
        }
        else -> null
    }
}

/**
 * Finds the character index of the digit that lies [digitIndex] digits away from the start of
 * the fractional part, skipping non-digit characters. Returns null when running off the string.
 */
@Composable
fun String.getCharIndexFromDigitIndex(digitIndex: Int, price: ClientDecimal): Int? {
    val separator = price.priceDecimalSeparator() ?: return null

    val fractionalPartStartIndex = indexOf(separator) + 1

    // When there is no separator, indexOf gives -1 and adding one gives 0, so the index of the
    // last character is returned.
    if (fractionalPartStartIndex == 0) return length - 1

    var digits = 0

    // Digit 0 is the first fractional digit. For "1.2345" the fraction starts at index 2,
    // digitIndex 1 steps to index 3, and -1 walks back past '.' to index 0.
    return if (digitIndex > 0) {
        var charIndex = fractionalPartStartIndex
        while (digits < digitIndex) {
            charIndex++

            when (getOrNull(charIndex)?.isDigit() ?: return null) {
                true -> digits++
                false -> continue
            }
        }

        charIndex
    } else {
        var charIndex = fractionalPartStartIndex

        while (digits > digitIndex) {
            charIndex--

            when (getOrNull(charIndex)?.isDigit() ?: return null) {
                true -> digits--
                false -> continue
            }
        }

        charIndex
    }
}
