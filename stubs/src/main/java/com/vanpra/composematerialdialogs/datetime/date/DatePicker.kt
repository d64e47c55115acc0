// Stand-in for com.vanpra compose-material-dialogs' date picker: a plain day stepper with the members the app uses.
package com.vanpra.composematerialdialogs.datetime.date

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import java.time.LocalDate

interface DatePickerColors {
    val headerBackgroundColor: Color
    val headerTextColor: Color
    val calendarHeaderTextColor: Color

    @Composable
    fun dateBackgroundColor(active: Boolean): State<Color>

    @Composable
    fun dateTextColor(active: Boolean): State<Color>
}

/**
 * Calls onDateChange at once with the initial date, then on every step. The library's datepicker,
 * by default (waitForPositiveButton), reports the date only when the positive button is pressed.
 */
@Composable
fun MaterialDialogScope.datepicker(
    initialDate: LocalDate = LocalDate.now(),
    title: String = "SELECT DATE",
    colors: DatePickerColors,
    yearRange: IntRange = IntRange(1900, 2100),
    allowedDateValidator: (LocalDate) -> Boolean = { true },
    onDateChange: (LocalDate) -> Unit = {},
) {
    var date by remember { mutableStateOf(initialDate) }
    fun allowed(d: LocalDate) = d.year in yearRange && allowedDateValidator(d)
    LaunchedEffect(Unit) { if (allowed(date)) onDateChange(date) }
    Column(Modifier.fillMaxWidth()) {
        Text(title, color = colors.headerTextColor,
            modifier = Modifier.fillMaxWidth().background(colors.headerBackgroundColor).padding(16.dp))
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            TextButton(enabled = allowed(date.minusDays(1)), onClick = {
                date = date.minusDays(1); onDateChange(date)
            }) { Text("<") }
            val active = allowed(date)
            Text(date.toString(), color = colors.dateTextColor(active).value,
                modifier = Modifier.background(colors.dateBackgroundColor(active).value).padding(8.dp))
            TextButton(enabled = allowed(date.plusDays(1)), onClick = {
                date = date.plusDays(1); onDateChange(date)
            }) { Text(">") }
        }
    }
}
