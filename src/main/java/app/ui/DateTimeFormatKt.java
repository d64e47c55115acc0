/*
 * Static java.time helpers for display: 12-hour clock arithmetic, AM/PM tests and shifts,
 * locale-aware month and weekday names, minute truncation, and a polar-to-Offset conversion. The
 * functions are independent of each other, except that toAm and toPm build on isAm.
 */
package app.ui;

import androidx.compose.ui.geometry.OffsetKt;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Month;
import java.time.format.TextStyle;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateTimeFormatKt {
    /**
     * Maps the 0–23 hour onto a 12-hour clock face. For example, 13 % 12 = 1, while both midnight
     * and noon give 0, which is returned as 12.
     */
    public static final int hour12(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        int hour = localTime.getHour() % 12;
        return hour == 0 ? 12 : hour;
    }

    /**
     * Packs a polar point into an Offset; angle is in radians, so radius=10, angle=0 gives
     * (10, 0).
     */
    public static final long polarOffset(float radius, double angle) {
        return OffsetKt.Offset((float) (Math.cos(angle) * radius), (float) (radius * Math.sin(angle)));
    }

    /**
     * Uses TextStyle.FULL, so an English locale gives the whole word, such as January.
     */
    public static final String fullMonthName(Month month, Locale locale) {
        Intrinsics.checkNotNullParameter(month, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return month.getDisplayName(TextStyle.FULL, locale);
    }

    /**
     * Uses TextStyle.SHORT, so MONDAY gives Mon in an English locale.
     */
    public static final String shortDayName(DayOfWeek dayOfWeek, Locale locale) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return dayOfWeek.getDisplayName(TextStyle.SHORT, locale);
    }

    /**
     * Gives the abbreviated form, such as Jan for JANUARY in an English locale.
     */
    public static final String shortMonthName(Month month, Locale locale) {
        Intrinsics.checkNotNullParameter(month, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String displayName = month.getDisplayName(TextStyle.SHORT, locale);
        Intrinsics.checkNotNullExpressionValue(displayName, "this.getDisplayName(java….TextStyle.SHORT, locale)");
        return displayName;
    }

    /**
     * Rebuilds the time from the hour and minute alone, dropping seconds and nanoseconds, so
     * 10:15:42.5 becomes 10:15.
     */
    public static final LocalTime truncateToMinute(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        LocalTime truncated = LocalTime.of(localTime.getHour(), localTime.getMinute());
        Intrinsics.checkNotNullExpressionValue(truncated, "of(this.hour, this.minute)");
        return truncated;
    }

    /**
     * Hours 0 through 11 count as AM, so 00:00 is AM and 12:00 is PM.
     */
    public static final boolean isAm(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        int hour = localTime.getHour();
        return hour >= 0 && hour < 12;
    }

    /**
     * AM times pass through unchanged and PM times move back 12 hours, so 14:30 becomes 02:30 and
     * 12:00 becomes 00:00.
     */
    public static final LocalTime toAm(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        if (isAm(localTime)) {
            return localTime;
        }
        LocalTime shifted = localTime.minusHours(12L);
        Intrinsics.checkNotNullExpressionValue(shifted, "this.minusHours(12)");
        return shifted;
    }

    /**
     * Mirror of toAm: 09:15 becomes 21:15, 00:00 becomes 12:00, and PM times pass through
     * unchanged.
     */
    public static final LocalTime toPm(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        if (!isAm(localTime)) {
            return localTime;
        }
        LocalTime shifted = localTime.plusHours(12L);
        Intrinsics.checkNotNullExpressionValue(shifted, "this.plusHours(12)");
        return shifted;
    }
}
