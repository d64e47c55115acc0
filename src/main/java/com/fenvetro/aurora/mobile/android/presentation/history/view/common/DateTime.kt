/*
 * Renders a timestamp as two small labels side by side, the local time and a short local date, in
 * the order chosen by Priority. The epoch-millisecond overload wraps its value in a Date and
 * passes it on to the Date overload, which moves the instant into the device's default time zone
 * and then formats it. A preview shows the time-first layout for the current moment inside the app
 * theme.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.utils.localTimeFormatter
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateFormatter

import java.time.Instant
import java.time.ZoneId
import java.util.Date

@Composable
internal fun DateTime(date: Long, priority: Priority, modifier: Modifier = Modifier) {
    // The Long is read as milliseconds since the epoch.
    DateTime(date = Date(date), priority = priority, modifier = modifier)
}

@Composable
internal fun DateTime(date: Date, priority: Priority, modifier: Modifier = Modifier) {
    // The zone is the device's own, so midnight UTC shows as 19:00 on the previous day at UTC-5.
    val localDateTime = Instant.ofEpochMilli(date.time)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
    // The pair's first element is drawn first: TIME_DATE leads with the time, DATE_TIME leads with
    // the date.
    val dateTimes = when (priority) {
        Priority.TIME_DATE -> localDateTime.format(localTimeFormatter()) to
                localDateTime.format(shortestLocalDateFormatter())
        Priority.DATE_TIME -> localDateTime.format(shortestLocalDateFormatter()) to
                localDateTime.format(localTimeFormatter())
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only this label carries end padding, which gives the 8dp gap between the two.
        Text(
            text = dateTimes.first,
            modifier = Modifier.padding(end = 8.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            color = MaterialTheme.colors.onSurface
        )
        Text(
            text = dateTimes.second,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            color = MaterialTheme.colors.onSurface
        )
    }
}

@Preview
@Composable
fun DateTimePreview() {
    AuroraTheme {
        DateTime(
            date = Date(),
            priority = Priority.TIME_DATE,
            modifier = Modifier
        )
    }
}
