/*
 * Decides whether a locale uses 24-hour time by scanning its long time pattern for an unquoted
 * 'H'; formats that are not SimpleDateFormat yield false.
 */
package com.fenvetro.aurora.mobile.android.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

fun Locale.is24HoursFormat(): Boolean {
    val inFormat = DateFormat.getTimeInstance(DateFormat.LONG, this)
    val pattern = if (inFormat is SimpleDateFormat) {
        inFormat.toPattern()
    } else {
        null
    }
    return pattern.hasDesignator('H')
}

private fun CharSequence?.hasDesignator(designator: Char): Boolean {
    if (this == null) {
        return false
    }

    var inQuote = false
    for (character in this) {
        when {
            // Each quote toggles literal mode, so an 'H' inside quotes is ignored.
            character == '\'' -> inQuote = !inQuote
            !inQuote && character == designator -> return true
        }
    }
    return false
}
