/*
 * Builds weekday-range labels: daysDuration counts the days in a DayOfWeekRange, and createTitle
 * picks either a single day name or a string resource filled with two abbreviated names. Names
 * come from the English DayOfWeek constants, so "MONDAY" becomes "Monday" or, with 2 letters,
 * "Mo".
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import android.content.Context
import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.util.getDayOfWeekSortingData
import java.time.DayOfWeek
import java.util.Locale

fun DayOfWeekRange.createTitle(
    context: Context,
    @StringRes formatStringWithComma: Int,
    @StringRes formatStringWithDash: Int,
    lettersToTakeForCompositeTitle: Int = 2,
    lettersToTakeForSingleDayTitle: Int? = null
): String = when (daysDuration()) {
    1 -> startDay.getTitle(
        lettersToTakeForSingleDayTitle
    )
    // Two days use the comma format; three or more, and the -1 returned when the end comes before
    // the start, use the dash format.
    2 -> context.getCompositeTitle(
        this,
        formatStringWithComma,
        lettersToTakeForCompositeTitle
    )
    else -> context.getCompositeTitle(
        this,
        formatStringWithDash,
        lettersToTakeForCompositeTitle
    )
}

/**
 * Takes the end position minus the start position in the locale's sorting map, plus one, so
 * positions 0 and 4 give 5; a result below 1 becomes -1, and a day missing from the map throws.
 */
fun DayOfWeekRange.daysDuration(locale: Locale = Locale.getDefault()): Int {
    val daysMap = getDayOfWeekSortingData(locale)
    return (daysMap[endDay]!! - daysMap[startDay]!! + 1).let {
        if(it < 1) -1 else it
    }
}

private fun DayOfWeek.getDayFullName() = toString().lowercase().replaceFirstChar { it.uppercase() }

private fun DayOfWeek.getDayNameFirstLetters(lettersToTake: Int) = this.toString().subSequence(0, lettersToTake).toString().lowercase().replaceFirstChar { it.uppercase() }

private fun DayOfWeek.getTitle(lettersToTake: Int? = null): String = when(lettersToTake) {
    null -> getDayFullName()
    else -> getDayNameFirstLetters(lettersToTake)
}

private fun Context.getCompositeTitle(
    dayOfWeekRange: DayOfWeekRange,
    @StringRes formatString: Int,
    lettersToTake: Int
): String {
    val startTitle = dayOfWeekRange.startDay.getDayNameFirstLetters(lettersToTake)
    val stopTitle = dayOfWeekRange.endDay.getDayNameFirstLetters(lettersToTake)
    return getString(formatString, startTitle, stopTitle)
}
