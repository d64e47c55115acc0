/*
 * Holds an optional instant and an optional time zone, and rebuilds a Calendar from them. A null
 * instant gives the current time, and a null zone gives the default zone.
 */
package app.ui;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarSnapshot {
    /**
     * Both fields are null, so calendars built from DEFAULT show the current time in the default
     * zone.
     */
    public static final CalendarSnapshot DEFAULT = new CalendarSnapshot(null, null);
    public final Long timeInMillis;
    public final TimeZone timeZone;

    public CalendarSnapshot(Long timeInMillis, TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }

    public static CalendarSnapshot getDefault() {
        return DEFAULT;
    }

    public Calendar toCalendar() {
        return toCalendarIn(this.timeZone);
    }

    /**
     * Uses the zone passed in rather than this snapshot's own zone, so the stored instant can be
     * viewed in another zone.
     */
    public Calendar toCalendarIn(TimeZone calendarTimezone) {
        Calendar calendarRequest = calendarTimezone == null ? Calendar.getInstance() : Calendar.getInstance(calendarTimezone);
        if (this.timeInMillis != null) {
            calendarRequest.setTimeInMillis(this.timeInMillis.longValue());
        }
        return calendarRequest;
    }
}
