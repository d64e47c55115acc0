/*
 * Shows a date picker dialog built on the compose-material-dialogs library, styled with the app's
 * colors. auroraDatePickerColors supplies the colors, and AuroraDatePickerDialog passes them to
 * datepicker together with the initial date, the allowed years and a date validator. Each date the
 * picker reports is kept in local state. Only the positive button hands that date to onDayPicked
 * and then hides the dialog. The caller owns the MaterialDialogState and is the one who shows the
 * dialog.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.datetime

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
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.datetime.date.DatePickerColors
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.time.LocalDate

/**
 * Each parameter overrides one color, and the defaults come from color resources. The Boolean
 * passed to the two day functions picks the active or the inactive value.
 */
@Composable
fun auroraDatePickerColors(
    calendarHeaderTextColor: Color = colorResource(R.color.date_picker_primary_text),
    headerBackgroundColor: Color = colorResource(R.color.date_picker_secondary_bg),
    headerTextColor: Color = colorResource(R.color.date_picker_secondary_text),
    dateBackgroundColorActive: Color = colorResource(R.color.date_picker_selected_bg),
    dateBackgroundColorInactive: Color = Color.Transparent,
    dateTextColorActive: Color = Color.White,
    dateTextColorInactive: Color = colorResource(R.color.date_picker_primary_text)
) = object : DatePickerColors {
    override val calendarHeaderTextColor = calendarHeaderTextColor
    override val headerBackgroundColor = headerBackgroundColor
    override val headerTextColor = headerTextColor

    // animateColorAsState fades between the two colors when the Boolean flips, instead of
    // switching at once.
    @Composable
    override fun dateBackgroundColor(enabled: Boolean) =
        animateColorAsState(
            if (enabled) dateBackgroundColorActive else dateBackgroundColorInactive
        )

    @Composable
    override fun dateTextColor(enabled: Boolean) =
        animateColorAsState(
            if (enabled) dateTextColorActive else dateTextColorInactive
        )
}

/**
 * The defaults read LocalDate.now() when the dialog is composed. If the current year is Y, range
 * covers Y through Y+1. The validator allows only today or later, so earlier days within that
 * range are rejected.
 */
@Composable
fun AuroraDatePickerDialog(
    state: MaterialDialogState = rememberMaterialDialogState(false),
    date: LocalDate = LocalDate.now(),
    titleText: String = stringResource(id = R.string.date_picker_title),
    positiveButtonText: String = stringResource(id = R.string.date_picker_button_done),
    colors: DatePickerColors = auroraDatePickerColors(),
    range: IntRange = IntRange(
        start = LocalDate.now().year,
        endInclusive = LocalDate.now().year + 1
    ),
    allowedDateValidator: (LocalDate) -> Boolean = { it >= LocalDate.now() },
    onDismiss: () -> Unit = {},
    onDayPicked: (LocalDate) -> Unit
) {
    // Date reported by the picker; null until one has been chosen
    var dayChosen by remember {
        mutableStateOf<LocalDate?>(null)
    }
    // A close request hides the dialog before calling onDismiss; Cancel only calls onDismiss, so
    // hiding the dialog on that path is left to the caller's state.
    MaterialDialog(dialogState = state,
        onCloseRequest = { it.hide(); onDismiss.invoke() },
        buttons = {
            positiveButton(positiveButtonText,
                textStyle = MaterialTheme.typography.button.copy(color = colorResource(R.color.button_action_text)),
                onClick = {
                    dayChosen?.let {
                        // While dayChosen is null, the positive button does nothing and the dialog
                        // stays open. Once a date is set, the caller receives it before the dialog
                        // is hidden.
                        onDayPicked.invoke(it)
                        state.hide()
                    }
                })
            negativeButton("Cancel",
                textStyle = MaterialTheme.typography.button.copy(color = colorResource(R.color.button_action_text)),
                onClick = onDismiss)
        }) {
        // onDateChange only records the date. The caller hears of it only through the positive
        // button.
        datepicker(
            initialDate = date,
            title = titleText,
            colors = colors,
            yearRange = range,
            allowedDateValidator = allowedDateValidator,
            onDateChange = { dayChosen = it }
        )
    }
}

@AuroraPreview
@Composable
private fun AuroraDatePickerDialogPreview() {
    AuroraTheme {
        // The dialog state here is created hidden, and nothing in the preview calls show.
        AuroraDatePickerDialog(onDayPicked = {})
    }
}
