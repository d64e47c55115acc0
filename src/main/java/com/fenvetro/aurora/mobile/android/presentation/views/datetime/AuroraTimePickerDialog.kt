/*
 * Builds a themed time-picker dialog on the composematerialdialogs library. auroraTimePickerColors
 * turns color resources into a TimePickerColors. AuroraTimePickerDialog hosts a timepicker inside
 * a MaterialDialog and stores each time the picker reports in local state. It passes that time to
 * onTimePicked only when the positive button is pressed.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.datetime

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import com.vanpra.composematerialdialogs.datetime.time.TimePickerColors
import com.vanpra.composematerialdialogs.datetime.time.timepicker

import java.time.LocalTime

import kotlin.ranges.ClosedRange

/**
 * Reads its defaults from color resources, so it can only be called during composition; only the
 * three selection-dependent colors are animated, and the rest are returned as fixed values.
 */
@Composable
fun auroraTimePickerColors(
    borderColor: Color = colorResource(R.color.input_default_border),
    backgroundColorActive: Color = colorResource(R.color.date_picker_selected_bg),
    backgroundColorInactive: Color = Color.Transparent,
    headerTextColor: Color = colorResource(R.color.date_picker_secondary_text),
    periodBackgroundColorActive: Color = colorResource(R.color.date_picker_selected_bg),
    periodBackgroundColorInactive: Color = Color.Transparent,
    selectorColor: Color = colorResource(R.color.date_picker_clock_line),
    selectorTextColor: Color = Color.White,
    textColorActive: Color = Color.White,
    textColorInactive: Color = colorResource(R.color.date_picker_secondary_text)
) : TimePickerColors = object : TimePickerColors {
    // Only the border color can be configured; the 0.8dp width is fixed.
    override val border = BorderStroke(0.8.dp, borderColor)
    // Because animateColorAsState is used, toggling selected fades between the active and inactive
    // colors instead of switching at once.
    @Composable
    override fun backgroundColor(selected: Boolean) =
        animateColorAsState(if (selected) backgroundColorActive else backgroundColorInactive)
    override fun headerTextColor(): Color = headerTextColor
    @Composable
    override fun periodBackgroundColor(selected: Boolean) =
        animateColorAsState(if (selected) periodBackgroundColorActive else periodBackgroundColorInactive)
    override fun selectorColor(): Color = selectorColor
    override fun selectorTextColor(): Color = selectorTextColor
    @Composable
    override fun textColor(selected: Boolean) =
        animateColorAsState(if (selected) textColorActive else textColorInactive)
}

/**
 * The caller shows or hides the dialog through state; the default timeRange of MIN..MAX allows any
 * time of day.
 */
@Composable
fun AuroraTimePickerDialog(
    state: MaterialDialogState = rememberMaterialDialogState(),
    initialTime: LocalTime = LocalTime.now(),
    titleText: String = stringResource(R.string.time_picker_title),
    positiveButtonText: String = stringResource(R.string.time_picker_button_done),
    timeRange: ClosedRange<LocalTime> = LocalTime.MIN..LocalTime.MAX,
    colors: TimePickerColors = auroraTimePickerColors(),
    onTimePicked: (LocalTime) -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Stays null until the picker reports a change through onTimeChange, and while it is null the
    // positive button does nothing; since remember has no key, the value survives recomposition
    // and is not reset after a pick.
    var timeChosen: LocalTime? by remember { mutableStateOf(null) }
    // Keyed on onDismiss so the same lambda instance is passed while onDismiss is unchanged; the
    // dialog state argument is hidden before onDismiss is called.
    val onCloseRequest = remember(onDismiss) {
        { dialogState: MaterialDialogState ->
            dialogState.hide()
            onDismiss()
        }
    }
    // Close requests go through onCloseRequest, which calls onDismiss, but the positive button
    // hides state directly, so a successful pick never calls onDismiss.
    MaterialDialog(
        dialogState = state,
        onCloseRequest = onCloseRequest,
        buttons = {
            positiveButton(
                positiveButtonText,
                MaterialTheme.typography.button.copy(
                    color = colorResource(R.color.button_action_text)
                )
            ) {
                // The time is delivered to onTimePicked before the dialog is hidden, so the
                // callback runs while the dialog is still shown.
                timeChosen?.apply {
                    onTimePicked(this)
                    state.hide()
                }
            }
        }
    ) {
        // Every change updates timeChosen, so only the latest time reported before the button
        // press is delivered.
        timepicker(
            initialTime = initialTime,
            title = titleText,
            colors = colors,
            timeRange = timeRange,
            onTimeChange = { timeChosen = it }
        )
    }
}

/**
 * The preview renders only a themed placeholder button, not the dialog itself.
 */
@AuroraPreview
@Composable
fun AuroraTimePickerDialogPreview() {
    AuroraTheme {
        Button(onClick = {}) {
            Text("INPUT BUTTON")
        }
    }
}
