/*
 * Accepts a date only if it is on or before today's system-clock date.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import java.time.LocalDate

internal object NotAfterTodayValidator : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean = date <= LocalDate.now()
}
