/*
 * Hands out Calendar objects from a settable static TimeProvider, else the system default
 * Calendar.
 */
package com.fenvetro.dxmarket.client.util;

import java.util.Calendar;

public class CalendarHolder {

  private static TimeProvider factory;

  public static Calendar getInstance() {
    // A single read keeps the null check and the call on one value.
    TimeProvider factory = CalendarHolder.factory;
    return factory != null ? factory.getCalendar() : Calendar.getInstance();
  }

  public static void setCalendarProvider(TimeProvider factory) {
    CalendarHolder.factory = factory;
  }
}
