/*
 * Runs a two-step pick, first the date and then the time, and reports them together as one
 * LocalDateTime. A date chosen in DateSelectorDialog is stored in remembered state, and then g()
 * is called on timeDialogState. AuroraTimePickerDialog is composed only once that state holds a
 * date, and its allowed times come from timeRange for that date. When a time is picked, the stored
 * date and that time are joined and passed to onDateTimePick. Both dialogs send dismissal to the
 * same onDismiss.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * By default the current and next year can be chosen, and any date from today on. For today the
 * time range runs from the present clock time to LocalTime.MAX; any other date gets the whole day
 * from LocalTime.MIN.
 */
@Composable
fun AuroraDateTimePickerDialog(
        dateDialogState: MaterialDialogState = rememberMaterialDialogState(),
        timeDialogState: MaterialDialogState = rememberMaterialDialogState(),
        dateOkText: String = stringResource(StringIds.date_ok),
        dateCancelText: String = stringResource(StringIds.date_cancel),
        timeOkText: String = stringResource(StringIds.time_ok),
        timeCancelText: String = stringResource(StringIds.time_cancel),
        time: LocalDateTime = LocalDateTime.now(),
        dateSelectableYears: IntRange = (LocalDate.now().year..LocalDate.now().year + 1),
        isDateSelectable: (LocalDate) -> Boolean = {
            it >= LocalDate.now()
        },
        timeRange: (LocalDate) -> ClosedTimeRange = { date ->
            if (date == LocalDate.now()) {
                createTimeRange(
                        start = LocalTime.now(),
                        end = LocalTime.MAX,
                )
            } else {
                createTimeRange(
                        start = LocalTime.MIN,
                        end = LocalTime.MAX,
                )
            }
        },
        onDismiss: () -> Unit = {},
        onDateTimePick: (LocalDateTime) -> Unit
) {
    // Stays null until the date dialog reports a pick. remember keeps the choice across
    // recompositions, and the null check below holds back the time dialog until then.
    val date = remember { mutableStateOf<LocalDate?>(null) }
    DateSelectorDialog(
            state = dateDialogState,
            initialDate = time.toLocalDate(),
            okText = dateOkText,
            cancelText = dateCancelText,
            isDateSelectable = isDateSelectable,
            dateSelectableYears = dateSelectableYears,
            onDismiss = onDismiss
    ) {
        date.setSelectedDate(it)
        // Once a date is chosen, move on to the time dialog
        timeDialogState.g()
    }
    date.getSelectedDate()?.let { d ->
        val t = time.toLocalTime()
        // Computed again on each recomposition. With the default lambda, a date equal to today
        // starts the range at the clock time of that recomposition.
        val tr = timeRange(d)
        AuroraTimePickerDialog(
                timeDialogState,
                t,
                timeOkText,
                timeCancelText,
                tr,
                onDismiss = onDismiss
        ) {
            // Read the date at pick time, not the one captured at composition
            date.getSelectedDate()?.let { selected ->
                val dt = LocalDateTime.of(selected, it)
                onDateTimePick(dt)
            }
        }
    }
}

private fun MutableState<LocalDate?>.getSelectedDate(): LocalDate? {
    return value
}

private fun MutableState<LocalDate?>.setSelectedDate(date: LocalDate?) {
    value = date
}
