/*
 * Builds java.time formatters that show times and date-times in a locale, which defaults to the
 * device locale. The localized formatters follow the locale's SHORT style. The 24-hour and 12-hour
 * formatters use fixed patterns and take only text such as the AM/PM marker from the locale. The
 * shortest variants get the JDK's SHORT localized pattern through getPattern, which shortens the
 * year.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils

import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

fun localTimeFormatter(locale: Locale = Locale.getDefault()): DateTimeFormatter =
    DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)

fun local24HourTimeFormatter(locale: Locale = Locale.getDefault()): DateTimeFormatter =
    DateTimeFormatter.ofPattern("HH:mm").withLocale(locale)

fun local12HourTimeFormatter(locale: Locale = Locale.getDefault()): DateTimeFormatter =
    DateTimeFormatter.ofPattern("h:mm a").withLocale(locale)

fun localDateTimeFormatter(locale: Locale = Locale.getDefault()): DateTimeFormatter =
    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale)

/**
 * A call with no arguments resolves to this overload rather than the defaulted one, and both use
 * the default locale.
 */
fun localDateTimeFormatter(): DateTimeFormatter = localDateTimeFormatter(Locale.getDefault())

fun shortestLocalDateTimeFormatter(locale: Locale = Locale.getDefault()): DateTimeFormatter =
    DateTimeFormatter.ofPattern(getPattern(locale, FormatStyle.SHORT), locale)

fun shortestLocalDateFormatter(locale: Locale = Locale.getDefault()): DateTimeFormatter =
    DateTimeFormatter.ofPattern(getPattern(locale), locale)

// Short localized date pattern (with time if a style is given), with the year cut to two digits
private fun getPattern(locale: Locale, style: FormatStyle? = null): String {
    // Only the first run of y letters is replaced, so "d.M.yyyy" becomes "d.M.yy", and a pattern
    // without y passes through unchanged.
    return DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        FormatStyle.SHORT,
        style,
        IsoChronology.INSTANCE,
        locale,
    ).replaceFirst("y+".toRegex(), "yy")
}

fun shortestLocalDateTimeFormatter(): DateTimeFormatter =
    shortestLocalDateTimeFormatter(Locale.getDefault())
