/*
 * Shows a timestamp as two small texts in a row, with time and date in an order chosen by
 * Priority. The Long overload wraps epoch milliseconds in a Date and passes it on to the Date
 * overload, which does the zone conversion, formatting and layout.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.Priority
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@Composable
fun DateTime(time: Long, priority: Priority, modifier: Modifier = Modifier) {
    val timestampAsUtcLocalDateTime = Date(time)
    DateTime(timestampAsUtcLocalDateTime, priority, modifier)
}

@Composable
fun DateTime(date: Date, priority: Priority, modifier: Modifier = Modifier) {
    // The conversion uses the device's default zone, so the same instant reads differently from
    // device to device. For example, epoch 0 in a UTC+2 zone becomes 02:00 on 1 January 1970.
    val localDateTime: LocalDateTime = Instant.ofEpochMilli(date.time)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
    // TIME_DATE puts the time first and DATE_TIME puts the date first. Both strings are always
    // formatted, and only their order changes.
    val (first, second) = when (priority) {
        Priority.TIME_DATE -> localDateTime.format(DateFormats.timeFormatter()) to localDateTime.format(DateFormats.dateFormatter())
        Priority.DATE_TIME -> localDateTime.format(DateFormats.dateFormatter()) to localDateTime.format(DateFormats.timeFormatter())
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the first text has end padding, which keeps 8dp between the two parts.
        Text(
            text = first,
            modifier = Modifier.padding(end = 8.dp),
            fontSize = 12.sp, fontWeight = FontWeight.W500,
            color = MaterialTheme.colors.onSurface
        )
        Text(
            text = second,
            fontSize = 12.sp, fontWeight = FontWeight.W500,
            color = MaterialTheme.colors.onSurface
        )
    }
}
