/*
 * Returns a copy of the screen data whose custom period starts on the given date.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import java.time.LocalDate

private class CustomPeriodDateUpdate(
    private val date: LocalDate
) {

    suspend operator fun invoke(data: HistoryViewModel.Data): HistoryViewModel.Data {
        return data.copy(firstDateOfCustomPeriod = date)
    }
}
