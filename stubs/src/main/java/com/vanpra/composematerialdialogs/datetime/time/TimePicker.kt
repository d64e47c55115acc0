// Stand-in for com.vanpra compose-material-dialogs' time picker: a plain hour/minute stepper with the members the app uses.
package com.vanpra.composematerialdialogs.datetime.time

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialogScope
import java.time.LocalTime

interface TimePickerColors {
    val border: BorderStroke

    @Composable
    fun backgroundColor(active: Boolean): State<Color>

    @Composable
    fun textColor(active: Boolean): State<Color>

    fun selectorColor(): Color

    fun selectorTextColor(): Color

    fun headerTextColor(): Color

    @Composable
    fun periodBackgroundColor(active: Boolean): State<Color>
}

/**
 * Calls onTimeChange at once with the initial time, then on every step. The library's timepicker,
 * by default (waitForPositiveButton), reports the time only when the positive button is pressed.
 */
@Composable
fun MaterialDialogScope.timepicker(
    initialTime: LocalTime = LocalTime.now(),
    title: String = "SELECT TIME",
    colors: TimePickerColors,
    timeRange: ClosedRange<LocalTime> = LocalTime.MIN..LocalTime.MAX,
    onTimeChange: (LocalTime) -> Unit = {},
) {
    var time by remember { mutableStateOf(initialTime.withSecond(0).withNano(0)) }
    fun step(minutes: Long) {
        val next = time.plusMinutes(minutes)
        if (next in timeRange) { time = next; onTimeChange(next) }
    }
    androidx.compose.runtime.LaunchedEffect(Unit) { if (time in timeRange) onTimeChange(time) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, color = colors.headerTextColor())
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { step(-60) }) { Text("-1h") }
            TextButton(onClick = { step(-1) }) { Text("-1m") }
            Text(time.toString(), color = colors.textColor(true).value,
                modifier = Modifier.border(colors.border).padding(8.dp))
            TextButton(onClick = { step(1) }) { Text("+1m") }
            TextButton(onClick = { step(60) }) { Text("+1h") }
        }
    }
}
