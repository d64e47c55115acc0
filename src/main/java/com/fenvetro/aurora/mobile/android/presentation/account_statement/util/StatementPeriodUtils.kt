/*
 * Turns a StatementPeriod into display text for the account statement. asString gives a fixed
 * label for each case, including one generic label for Custom. asStringWithCustomDetails differs
 * only for Custom, where it formats the real date range from period() in the system time zone and
 * the given locale. Both read string resources, so they must run inside composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.util

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.StatementPeriod
import com.fenvetro.dxmarket.library.R
import java.time.LocalTime
import java.time.ZoneId
import java.util.Formatter
import java.util.Locale

/**
 * Custom always maps to the same resource, whatever its dates are.
 */
@Composable
internal fun StatementPeriod.asString(): String =
    when (this) {
        is StatementPeriod.Custom -> stringResource(R.string.account_statement_period_as_string_custom)
        StatementPeriod.LastMonth -> stringResource(R.string.account_statement_period_as_string_last_month)
        StatementPeriod.LastWeek -> stringResource(R.string.account_statement_period_as_string_last_week)
        StatementPeriod.Today -> stringResource(R.string.account_statement_period_as_string_today)
    }

/**
 * context and locale are used only by the Custom branch. The other branches use the same resources
 * as asString.
 */
@Composable
internal fun StatementPeriod.asStringWithCustomDetails(
    context: Context,
    locale: Locale = Locale.getDefault()
): String =
    when (this) {
        is StatementPeriod.Custom -> {
            // Start of the first day in the device's zone, as epoch milliseconds.
            val startTime =
                period().first.atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            // LocalTime.MAX puts the end at the last instant of the final day, so that whole day
            // is covered and not cut off at its midnight. toEpochMilli then truncates the
            // nanoseconds to milliseconds.
            val endTime =
                period().second
                    .atTime(LocalTime.MAX)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            // Dates print as numbers with the year shown, and the order of day, month and year
            // follows the locale.
            val flags = DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
            // Each call makes a new Formatter to hold the output, and toString copies the
            // formatted text out of it.
            DateUtils.formatDateRange(context, Formatter(locale), startTime, endTime, flags).toString()
        }

        StatementPeriod.LastMonth -> stringResource(R.string.account_statement_period_as_string_last_month)
        StatementPeriod.LastWeek -> stringResource(R.string.account_statement_period_as_string_last_week)
        StatementPeriod.Today -> stringResource(R.string.account_statement_period_as_string_today)
    }
