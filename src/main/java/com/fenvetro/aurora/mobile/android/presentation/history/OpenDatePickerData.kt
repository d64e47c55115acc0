/*
 * Builds a copy of the view-model data that asks for a date picker with the given goal, start date
 * and check for selectable dates.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import java.time.LocalDate

internal fun openDatePickerData(
    data: HistoryViewModel.Data,
    datePickerGoal: HistoryViewModel.DatePickerGoal,
    initialDate: LocalDate,
    dateValidationPredicate: (LocalDate) -> Boolean,
): HistoryViewModel.Data {
    // Any earlier picker request is replaced, and all other fields stay as they were.
    return data.copy(
        datePickerData = HistoryViewModel.DatePickerData(
            datePickerGoal = datePickerGoal,
            initialDate = initialDate,
            dateValidationPredicate = dateValidationPredicate
        )
    )
}
