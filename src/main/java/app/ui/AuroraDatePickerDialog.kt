/*
 * Shows a date-picker dialog and hands the confirmed date to the caller. AuroraDatePickerDialog
 * wraps a MaterialDialog around the library datepicker. It keeps the latest date the picker
 * reports in local state, and the confirm button reads that state. auroraDatePickerColors builds
 * the default DatePickerColors from app color resources. The two private helpers supply the
 * default date filter and the default cancel callback.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.R
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.datetime.date.DatePickerColors
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.time.LocalDate

/**
 * The caller owns state and must show it for the dialog to appear. onDayPick receives only a date
 * the user has changed to, and the default yearRange covers the current year and the next, both
 * inclusive.
 */
@Composable
fun AuroraDatePickerDialog(
    state: MaterialDialogState = rememberMaterialDialogState(),
    date: LocalDate = LocalDate.now(),
    title: String = stringResource(R.string.date_picker_title),
    positiveText: String = stringResource(R.string.date_picker_confirm),
    colors: DatePickerColors = auroraDatePickerColors(),
    yearRange: IntRange = IntRange(LocalDate.now().year, LocalDate.now().year + 1),
    isDateEnabled: (LocalDate) -> Boolean = ::isTodayOrLater,
    onCancel: () -> Unit = ::noOp,
    onDayPick: (LocalDate) -> Unit
) {
    // Stays null until the picker reports a change through onDateChange. Until then the confirm
    // button does nothing and the dialog stays open, even if the initial date is showing.
    var selectedDate by remember { mutableStateOf<LocalDate?>(null) }
    // One style is shared by both buttons, so they keep the same typography and color.
    val textStyle = MaterialTheme.typography.button.copy(color = colorResource(R.color.dialog_button_text))

    MaterialDialog(
        dialogState = state,
        onCloseRequest = { onCancel() },
        buttons = {
            positiveButton(
                text = positiveText,
                textStyle = textStyle,
                onClick = {
                    selectedDate?.let {
                        // The callback runs before the dialog hides, and neither runs when no date
                        // has been picked.
                        onDayPick(it)
                        state.hide()
                    }
                }
            )

            negativeButton(
                text = stringResource(R.string.date_picker_cancel),
                textStyle = textStyle,
                onClick = onCancel
            )
        }
    ) {
        // The picker only reports dates through onDateChange into selectedDate. isDateEnabled
        // decides which days it allows.
        datepicker(
            initialDate = date,
            title = title,
            colors = colors,
            yearRange = yearRange,
            onDateChange = { selectedDate = it },
            allowedDateValidator = isDateEnabled
        )
    }
}

/**
 * Reads the clock on every call, so today passes and yesterday fails. A dialog left open past
 * midnight judges dates against the new day.
 */
private fun isTodayOrLater(date: LocalDate) = date >= LocalDate.now()

/**
 * Default for onCancel, so closing or cancelling has no effect beyond what the dialog itself does.
 */
private fun noOp() {}

/**
 * Each parameter defaults to an app color resource or a fixed color, so callers override only the
 * colors they need.
 */
@Composable
fun auroraDatePickerColors(
    titleColor: Color = colorResource(R.color.date_picker_primary),
    subheaderColor: Color = colorResource(R.color.date_picker_header_text),
    headerColor: Color = colorResource(R.color.date_picker_calendar_header_text),
    selectedColor: Color = colorResource(R.color.date_picker_selected_background),
    disabledColor: Color = Color.Transparent,
    dateTextSelected: Color = Color.White,
    dateTextDefault: Color = colorResource(R.color.date_picker_primary)
): DatePickerColors = object : DatePickerColors {
    override val headerBackgroundColor = titleColor

    override val headerTextColor = subheaderColor

    override val calendarHeaderTextColor = headerColor

    @Composable
    override fun dateBackgroundColor(selected: Boolean) = animateColorAsState(
        when {
            // Unselected days get disabledColor, which is transparent by default, so only the
            // selected day shows a background.
            selected -> selectedColor
            else -> disabledColor
        }
    )

    @Composable
    override fun dateTextColor(selected: Boolean) = animateColorAsState(
        when {
            // The text color animates between the two states as the selection moves.
            selected -> dateTextSelected
            else -> dateTextDefault
        }
    )
}
