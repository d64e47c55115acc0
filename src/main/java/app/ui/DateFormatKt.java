/*
 * Formats a date as a localized phrase relative to the current clock, with a minimum unit of one
 * minute.
 */
package app.ui;

import android.text.format.DateUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatKt {
    public static final String formatRelativeTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // A minimum resolution of 60000 ms stops spans shorter than a minute from being reported
        // in seconds.
        CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 60000L);
        return relativeTimeSpanString.toString();
    }
}
