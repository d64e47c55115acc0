/*
 * Contract for a date picker: it exposes year bounds, week start, month format and a highlighter,
 * checks and selects dates by year, month and day, and accepts listeners.
 */
package app.ui;

import java.util.Calendar;

public interface CalendarPicker {
    void clearSelection();

    Calendar[] getCalendars();

    DayHighlighter getHighlighter();

    int getMaxYear();

    int getMinYear();

    MonthView.MonthFormat getMonthFormat();

    int getWeekStart();

    boolean isDateSelectable(int year, int month, int day);

    void registerListener(DatePickerView.DatePickerListener datePickerListener);

    void selectDate(int year, int month, int day);

    void setMode(int mode);
}
