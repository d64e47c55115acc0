/*
 * Chains a date picker dialog into a time picker dialog and reports the two choices as one
 * LocalDateTime. Choosing a day stores it in remembered state and opens the time dialog. The time
 * dialog is composed only once that state holds a date, and its time limits come from timeRange
 * applied to that date. A preview ties the result to a text label.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.datetime

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * With the defaults, only today and later days in this year or next are allowed. Picking today at
 * 10:00 limits times to 10:00 through LocalTime.MAX, while any other day allows the whole day.
 */
@Composable
fun AuroraDateTimePickerDialog(
    dateState: MaterialDialogState = rememberMaterialDialogState(),
    timeState: MaterialDialogState = rememberMaterialDialogState(),
    datePickerTitleText: String = stringResource(R.string.date_picker_title),
    datePickerPositiveButtonText: String = stringResource(R.string.date_picker_button_done),
    timePickerTitleText: String = stringResource(R.string.time_picker_title),
    timePickerPositiveButtonText: String = stringResource(R.string.time_picker_button_done),
    initialDateTime: LocalDateTime = LocalDateTime.now(),
    yearRange: IntRange = LocalDate.now().year..LocalDate.now().year + 1,
    allowedDateValidator: (LocalDate) -> Boolean = { it >= LocalDate.now() },
    timeRange: (LocalDate) -> ClosedRange<LocalTime> = {
        if (it == LocalDate.now()) LocalTime.now()..LocalTime.MAX else LocalTime.MIN..LocalTime.MAX
    },
    onDateTimePicked: (LocalDateTime) -> Unit,
    onDismiss: () -> Unit = { },
) {
    // Shared by both dialogs and kept across recompositions; null means no day has been picked
    // yet.
    val pickedDate = remember { mutableStateOf<LocalDate?>(null) }
    // Both dialogs share onDismiss. The time dialog is opened through timeState, which lives
    // outside it, so it can be shown before that dialog is composed.
    AuroraDatePickerDialog(
        state = dateState,
        date = initialDateTime.toLocalDate(),
        titleText = datePickerTitleText,
        positiveButtonText = datePickerPositiveButtonText,
        range = yearRange,
        allowedDateValidator = allowedDateValidator,
        onDismiss = onDismiss,
        onDayPicked = {
            pickedDate.value = it
            timeState.show()
        },
    )
    // The time picker exists only once a date has been chosen
    pickedDate.value?.also {
        // The callback re-reads pickedDate rather than the captured date, so it combines the time
        // with the latest stored day.
        AuroraTimePickerDialog(
            state = timeState,
            initialTime = initialDateTime.toLocalTime(),
            titleText = timePickerTitleText,
            positiveButtonText = timePickerPositiveButtonText,
            timeRange = timeRange(it),
            onDismiss = onDismiss,
            onTimePicked = { time ->
                pickedDate.value?.also { date ->
                    onDateTimePicked(LocalDateTime.of(date, time))
                }
            },
        )
    }
}

@AuroraPreview
@Composable
private fun AuroraDateTimePickerDialogPreview() {
    // Passing true opens the date dialog as soon as the preview renders.
    val dateState = rememberMaterialDialogState(true)
    val dateTime: MutableState<LocalDateTime?> = remember { mutableStateOf(null) }
    // Shows "null" until a value is picked. Tapping it reopens the date dialog.
    Text("${dateTime.value}", modifier = Modifier.clickable { dateState.show() })
    AuroraTheme {
        AuroraDateTimePickerDialog(
            dateState = dateState,
            onDateTimePicked = {
                dateTime.value = it
            },
        )
    }
}
