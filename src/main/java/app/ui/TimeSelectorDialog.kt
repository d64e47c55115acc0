/*
 * Shows a Material dialog holding a time picker and hands a time to the caller only when the
 * positive button is pressed. The picker writes each change into remembered selectedTime state.
 * The button's callback reads that state, or falls back to the preset time, then calls onTimePick
 * and hides the dialog. Closing the dialog calls onCancel and then hides it.
 * auroraTimePickerColors supplies the picker's colours: animated colours that switch on the
 * enabled flag, plus fixed header, period-text and border values.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.datetime.time.TimePicker
import com.vanpra.composematerialdialogs.datetime.time.TimePickerColors
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.time.LocalTime

@Composable
fun AuroraTimePickerDialog(
    state: MaterialDialogState = rememberMaterialDialogState(),
    time: LocalTime = LocalTime.now(),
    title: String = stringResource(R.string.time_picker_title),
    positiveText: String = stringResource(R.string.time_picker_positive_button),
    timeRange: ClosedRange<LocalTime> = LocalTime.MIN..LocalTime.MAX,
    colors: TimePickerColors = auroraTimePickerColors(),
    onCancel: ClickAction = {},
    onTimePick: ResultAction<LocalTime>,
) {
    // Time chosen in the picker; only delivered when the positive button is pressed
    val selectedTime = remember { mutableStateOf<LocalTime?>(null) }

    // The close handler is remembered with onCancel and state as keys, so a new lambda is built
    // only when one of them changes.
    MaterialDialog(
        dialogState = state,
        onCloseRequest = remember(onCancel, state) {
            {
                onCancel()
                state.hide()
            }
        },
        buttons = {
            positiveButton(
                text = positiveText,
                onClick = remember(onTimePick, state, time, timeRange) {
                    {
                        // Until the picker reports a change, pressing the positive button
                        // delivers the preset time, when it lies in the allowed range.
                        (selectedTime.value ?: time.takeIf { it in timeRange })?.let {
                            // If nothing was picked and the preset lies outside the range, nothing
                            // is delivered and the dialog stays open. For example, a preset of
                            // 23:00 with a range of 08:00..18:00 leaves the button with no effect.
                            onTimePick(it)
                            // The dialog is hidden only after the callback has received the time.
                            state.hide()
                        }
                    }
                },
                textStyle = MaterialTheme.typography.button.copy(
                    color = colorResource(id = R.color.dialog_button_text),
                ),
            )
        },
    ) {
        // The picker starts at the preset time and is limited to timeRange. Its callback only
        // records the choice and does not close the dialog.
        TimePicker(time, title = title, colors = colors, timeRange = timeRange, onTimePick = {
            selectedTime.value = it
        })
    }
}

@Composable
fun auroraTimePickerColors(
    borderColor: Color = colorResource(R.color.time_picker_border),
    selectedBackground: Color = colorResource(R.color.time_picker_selected_background),
    unselectedBackground: Color = Color.Transparent,
    headerBackground: Color = colorResource(R.color.time_picker_accent),
    selectedPeriodBackground: Color = colorResource(R.color.time_picker_selected_background),
    unselectedPeriodBackground: Color = Color.Transparent,
    periodTextColor: Color = colorResource(R.color.time_picker_period_text),
    headerTextColor: Color = Color.White,
    selectedTextColor: Color = Color.White,
    unselectedTextColor: Color = colorResource(R.color.time_picker_accent),
): TimePickerColors {
    // A new colours object is built on each call, capturing the parameter values given to this
    // function.
    return object : TimePickerColors {
        /**
         * The border is built once per colours object, 0.8 dp wide, and borderStroke returns this
         * same instance.
         */
        private val border = BorderStroke(0.8.dp, borderColor)

        /**
         * animateColorAsState returns a State that animates towards the selected background when
         * enabled is true, and towards the unselected one otherwise.
         */
        @Composable
        override fun backgroundColor(enabled: Boolean) = animateColorAsState(
            targetValue = if (enabled) {
                selectedBackground
            } else {
                unselectedBackground
            }
        )

        /**
         * Header and period-text colours are returned as they are, with no animation.
         */
        override fun headerBackground() = headerBackground

        /**
         * The AM/PM period chips follow the same enabled-to-colour pattern, using their own pair
         * of colours.
         */
        @Composable
        override fun periodBackgroundColor(enabled: Boolean) = animateColorAsState(
            targetValue = if (enabled) {
                selectedPeriodBackground
            } else {
                unselectedPeriodBackground
            }
        )

        override fun periodTextColor() = periodTextColor

        override fun headerTextColor() = headerTextColor

        override fun borderStroke() = border

        /**
         * By default, text is white when enabled and uses the accent colour otherwise, animating
         * between the two.
         */
        @Composable
        override fun textColor(enabled: Boolean) = animateColorAsState(
            targetValue = if (enabled) {
                selectedTextColor
            } else {
                unselectedTextColor
            }
        )

    }
}
