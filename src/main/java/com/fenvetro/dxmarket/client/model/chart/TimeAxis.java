/*
 * Turns a series of bar times into time-axis labels and draws them. buildAxis looks at each pair
 * of neighbouring times, finds the coarsest calendar field that grows between them and the largest
 * round multiple of it that is crossed, and stores a label with text, length and a fractional
 * offset back toward the earlier time. buildVisibleLabels then picks, for a window of bars and a
 * candle width, labels that are large enough and do not overlap, and sets their x positions for
 * the static draw methods. Day and month names live in static arrays shared by every axis.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.dxmarket.client.util.CalendarHolder;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

/**
 * Time axis with labels.
 */
public class TimeAxis {
    /**
     * Period lengths from the aggregation enum; they become each label's length and select its
     * text format.
     */
    private static final int MINUTE_LENGTH = ChartAggregationPeriodEnum.MIN1.getValue();
    private static final int HOUR_LENGTH = ChartAggregationPeriodEnum.HOUR1.getValue();
    private static final int DAY_LENGTH = ChartAggregationPeriodEnum.DAY.getValue();
    private static final int MONTH_LENGTH = ChartAggregationPeriodEnum.MONTH.getValue();
    private static final int YEAR_LENGTH = ChartAggregationPeriodEnum.YEAR.getValue();

    /**
     * Multiplier sets parallel to STEPS: minutes 1 to 30, hours 1 to 12, days 1 to 15, months 1 to
     * 6, years 1 or 5. Every set holds 1, so a field that grows always yields a label.
     */
    private static final java.util.Vector MULTIPLIERS_VECTOR = new java.util.Vector(5);
    static {
        MULTIPLIERS_VECTOR.addElement(new int[]{1, 5, 10, 15, 30});
        MULTIPLIERS_VECTOR.addElement(new int[]{1, 3, 6, 12});
        MULTIPLIERS_VECTOR.addElement(new int[]{1, 5, 10, 15});
        MULTIPLIERS_VECTOR.addElement(new int[]{1, 3, 6});
        MULTIPLIERS_VECTOR.addElement(new int[]{1, 5});
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one and by the zero-based Calendar.MONTH, so
     * replacements need seven names starting on Sunday and twelve starting with January.
     */
    private static String[] DAYS_OF_WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Calendar fields from finest to coarsest, parallel to STEP_LENGTHS and MULTIPLIERS_VECTOR;
     * buildLabels walks them from the end, so the coarsest is tried first.
     */
    private static final int[] STEPS = {
            Calendar.MINUTE,
            Calendar.HOUR_OF_DAY,
            Calendar.DAY_OF_MONTH,
            Calendar.MONTH,
            Calendar.YEAR
    };
    private static final int[] STEP_LENGTHS = {
            MINUTE_LENGTH,
            HOUR_LENGTH,
            DAY_LENGTH,
            MONTH_LENGTH,
            YEAR_LENGTH
    };

    /**
     * One slot per input time; a null slot means no label there.
     */
    private TimeAxisLabel[] labels;

    /**
     * The hour is unpadded and the minute has two digits: 09:05 gives 9:05, 14:30 gives 14:30.
     */
    static String calculateHourString(Calendar calendar){
        final int hour = getHour(calendar);
        final String hourString = hour + ":" + addZeros(String.valueOf(calendar.get(Calendar.MINUTE)));
        return hourString;
    }
    static int getHour(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) ;
    }

    /**
     * Pads a one-character string with a leading zero and cuts longer ones to their first two
     * characters, so "7" gives "07" and an empty string gives "0".
     */
    static String addZeros(String str){
        if (str.length() >= 2) {
            return (str.substring(0,2));
        } else {
            return "0" + str;
        }
    }

    /**
     * Builds axis with labels for the given times.
     *
     * @param times times
     * @return axis, filled with labels with marks for times and head labels
     */
    public static TimeAxis buildAxis(long[] times) {
        TimeAxis axis = new TimeAxis();
        axis.labels = buildLabels(times);

        return axis;
    }

    /**
     * Labels must have their x positions set.
     *
     * @param labels labels to draw
     * @param drawer graphics to draw on
     * @param color color to use for drawing
     * @param height y coordinate where the vertical line starts
     * @param y y coordinate where the vertical line ends
     */
    public static void drawVerticals(List<TimeAxisLabel> labels, ChartGraphics drawer, int color, int height, int y) {
        drawer.setColor(color);
        for (final TimeAxisLabel label : labels) {
            final int x = label.getXPos();
            drawer.drawDashedLine(x, height, x, y);
        }
    }

    /**
     * @param labels labels to draw dots for
     * @param drawer graphics to draw on
     * @param color color to use for drawing
     */
    public static void drawDots(List<TimeAxisLabel> labels, ChartGraphics drawer, int color) {
        drawer.setColor(color);
        for (final TimeAxisLabel label : labels) {
            final int x = label.getXPos();
            drawer.fillRect(x - 1, -1, x + 1, 1);
        }
    }

    public static void drawAxis(List<TimeAxisLabel> labels, ChartGraphics drawer, int color) {
        drawer.setColor(color);
        for (final TimeAxisLabel label : labels) {
            final String string = label.getText();
            // Subtracting half the text width centers the string on the label's x position.
            final int right = label.getXPos() - drawer.getStringWidth(string) / 2;
            drawer.drawString(right, 0, string);
        }
    }

    public List<TimeAxisLabel> buildVisibleLabels(int firstIndex, int lastIndex, int gridWidth, int candleWidth, int labelWidth) {
        final List<TimeAxisLabel> visibleLabels = new ArrayList<TimeAxisLabel>(20);
        TimeAxisLabel currentLabel = null;
        // Minimum label size for this zoom, gridWidth times labelWidth over candleWidth in float,
        // truncated; labels whose doubled scale is below it are skipped. With a positive
        // labelWidth and zero candleWidth the quotient is infinite and the cast yields
        // Integer.MAX_VALUE.
        final int labelStep = (int)(((float)gridWidth) * labelWidth / candleWidth);
        int i = lastIndex;
        if (i >= labels.length) { i = labels.length - 1; }
        int nextLabelX, currentLabelX = 0;
        if (firstIndex < 0) { firstIndex = 0; }
        // Walks right to left from the clamped lastIndex, so the result is ordered by decreasing
        // x; currentLabel is the pending label to the right, added only once a label to its left
        // clears it by labelWidth.
        for (; i >= firstIndex; i--) {
            final TimeAxisLabel nextLabel = labels[i];
            if ((nextLabel != null) && ((nextLabel.getScale() * 2) >= labelStep)) {
                // Center of candle i moved left by the offset in candle widths: candle 10 at width
                // 8 with offset 0.5 gives 84 - 4 = 80.
                nextLabelX = (i * candleWidth + candleWidth/2) - (int)(nextLabel.getOffset() * candleWidth) ;
                if (currentLabel != null) {
                    // On overlap the left label is dropped when its scale is not larger, or when
                    // it shares the pending label's step and the last added label has a smaller
                    // scale than the pending one; otherwise it replaces the pending label, which
                    // is then never shown.
                    if (nextLabelX + labelWidth <= currentLabelX) {
                        currentLabel.setXPos(currentLabelX);
                        visibleLabels.add(currentLabel);
                    } else if (((nextLabel.getStep() == currentLabel.getStep()) && (visibleLabels.size() > 0) && (visibleLabels.get(visibleLabels.size()-1).getScale() < currentLabel.getScale())) ||
                               (nextLabel.getScale() <= currentLabel.getScale())) {
                        // overlapping label that doesn't replace the current one
                        continue;
                    }
                }
                currentLabel = nextLabel;
                currentLabelX = nextLabelX;
            }
        }
        // The leftmost pending label is added after the loop.
        if (currentLabel != null) {
            currentLabel.setXPos(currentLabelX);
            visibleLabels.add(currentLabel);
        }
        return visibleLabels;
    }

    /**
     * The format follows the label's length: hour and minute below a day, weekday and date below a
     * month, month name below a year, otherwise the year.
     */
    private static String buildLabelText(Calendar currentTime, int timeStep) {
        if (timeStep < DAY_LENGTH) {
            return calculateHourString(currentTime);
        } else if (timeStep < MONTH_LENGTH) {
            final int dayOfWeek = currentTime.get(Calendar.DAY_OF_WEEK);
            return DAYS_OF_WEEK[dayOfWeek - 1] + " " + String.valueOf(currentTime.get(Calendar.DAY_OF_MONTH));
        } else if (timeStep < YEAR_LENGTH) {
            return MONTHS[currentTime.get(Calendar.MONTH)];
        } else {
            return String.valueOf(currentTime.get(Calendar.YEAR));
        }
    }

    /**
     * Affects every TimeAxis, but only labels built afterwards; texts already stored in labels
     * keep the old names.
     */
    public static void setDaysLabels(String[] newLabels) {
        DAYS_OF_WEEK = newLabels;
    }

    public static void setMonthsLabels(String[] newLabels) {
        MONTHS = newLabels;
    }

    /**
     * Builds axis labels with default rules.
     *
     * @param times times for which axis labels should be built
     * @return built axis labels
     */
    private static TimeAxisLabel[] buildLabels(long[] times) {
        final int timeCount = times.length;
        final TimeAxisLabel[] axisLabels = new TimeAxisLabel[timeCount];
        final Calendar currentTime = CalendarHolder.getInstance(), previousTime = CalendarHolder.getInstance();
        final Calendar nextTime = CalendarHolder.getInstance();
        // An empty times array yields an empty label array.
        if (timeCount == 0) { return axisLabels; }
        int currentTimeMultiplier, step, nextTimeStep, prevTimeStep;
        final int[] stepsArrays = STEPS;
        final int[] stepLengths = STEP_LENGTHS;
        final Vector multipliersVector = MULTIPLIERS_VECTOR;

        // Each pass labels slot i-1 for the pair times[i-1], times[i], from the last pair
        // backwards, so the label for the later pair in slot i already exists when slot i-1 is
        // built.
        for (int i = timeCount-1; i > 0; --i) {
            int ti = i - 1;
            final long prevTime = times[ti];
            previousTime.setTimeInMillis(prevTime);
            final long nxtTime = times[i];
            nextTime.setTimeInMillis(nxtTime);
            // Fields are tried from YEAR down to MINUTE and the first whose value grows between
            // the two times wins; if none grows, for example two times in the same minute, the
            // slot stays null.
            for (int j = stepsArrays.length-1; (axisLabels[ti] == null) && (j >= 0); j -= 1) {
                step = stepsArrays[j];
                nextTimeStep = nextTime.get(step);
                prevTimeStep = previousTime.get(step);
                if (prevTimeStep < nextTimeStep) {
                    int[] multipliers = (int[])multipliersVector.elementAt(j);
                    // When the label already in slot i reports a step greater than this calendar
                    // field, only multiplier 1 is tried. The comparison is on raw Calendar
                    // constants, where MINUTE is 12 and YEAR is 1.
                    if ((i < (timeCount - 1)) && (axisLabels[i] != null) && (axisLabels[i].getStep() > step)) {
                        multipliers = new int[]{1};
                    }
                    // Multipliers are tried largest first and the first whose multiple is crossed
                    // wins: minutes 14 and 16 in one hour fail 30 (0 vs 0) and pass 15 (0 vs 1),
                    // so the label marks minute 15 with a length of 15 minutes.
                    for (int k = multipliers.length-1; k >= 0; k -= 1) {
                        currentTimeMultiplier = multipliers[k];
                        if (((previousTime.get(step) / currentTimeMultiplier) < (nextTime.get(step) / currentTimeMultiplier))) {
                            final int timeStep = stepLengths[j] * currentTimeMultiplier;
                            final long timeTime = setCal(currentTime, step, currentTimeMultiplier, nxtTime);
                            // The offset is the rounded boundary's distance back from the later
                            // time as a fraction of the gap: for minutes 14 and 16, (15 - 16) /
                            // (14 - 16) = 0.5.
                            final double offset = (timeTime - nxtTime);
                            axisLabels[ti] = new TimeAxisLabel(buildLabelText(currentTime, timeStep),
                                                               timeStep,
                                                               offset / (prevTime - nxtTime),
                                                               step);
                            break;
                        }
                    }
                }
            }
        }

        // Otherwise a new label for the first time goes at slot 0 and existing labels follow one
        // slot later, keeping their gaps.
        if ((timeCount == 1) || (axisLabels[0] == null)) {
            return axisLabels;
        } else {
            final TimeAxisLabel[] newAxisLabels = new TimeAxisLabel[timeCount];
            currentTime.setTimeInMillis(times[0]);
            final TimeAxisLabel topLabel = axisLabels[0];
            final int scale = topLabel.getScale();
            final int timeStep = topLabel.getStep();
            // The new first label reuses the first computed label's scale and step with zero
            // offset, and its text is built from times[0].
            newAxisLabels[0] = new TimeAxisLabel(buildLabelText(currentTime, scale), scale, 0.0, timeStep);
            for (int i = 0, j = 1; i < timeCount; i += 1, j += 1) {
                // The loop above fills slots only up to timeCount - 2, so the last slot is always
                // null and the j < timeCount guard drops no label.
                if ((axisLabels[i] != null) && (j < timeCount)) {
                    newAxisLabels[j] = axisLabels[i];
                }
            }
            return newAxisLabels;
        }
    }

    /**
     * Sets <code>cal</code> with specified values and returns time in
     * milliseconds after 1970 for set value.
     *
     * @param cal Calendar object to be set
     * @param step time step to be set
     * @param multiplier value of time step
     * @param time time to initialize <code>cal</code>
     * @return time in milliseconds corresponding to set time
     */
    private static long setCal(Calendar cal, int step, int multiplier, long time) {
        // Rounds the time down to a multiple of the given field: every finer field is zeroed (the
        // day becomes 1) and the field itself is cut to a multiple of multiplier, so 10:47:30 with
        // HOUR_OF_DAY and 6 gives 06:00:00 on the same day.
        cal.setTimeInMillis(time);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);

        if (step != Calendar.MINUTE) {
            cal.set(Calendar.MINUTE, 0);
            if (step != Calendar.HOUR_OF_DAY) {
                cal.set(Calendar.HOUR_OF_DAY, 0);
                if (step != Calendar.DAY_OF_MONTH) {
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    if (step != Calendar.MONTH) {
                        cal.set(Calendar.MONTH, 0);
                        cal.set(Calendar.YEAR, (cal.get(Calendar.YEAR) / multiplier) * multiplier);
                    } else {
                        // MONTH is zero-based, so multiplier 3 lands on January, April, July or
                        // October.
                        cal.set(Calendar.MONTH, (cal.get(Calendar.MONTH) / multiplier) * multiplier);
                    }
                } else {
                    final int calGetDate = cal.get(Calendar.DAY_OF_MONTH);
                    int currentTimeValue = (calGetDate / multiplier) * multiplier;
                    // Days start at 1, so a quotient of 0 (a day below the multiplier) is raised
                    // to the first of the month.
                    if (currentTimeValue == 0) { currentTimeValue = 1; }
                    cal.set(Calendar.DAY_OF_MONTH, currentTimeValue);
                }
            } else {
                cal.set(Calendar.HOUR_OF_DAY, (cal.get(Calendar.HOUR_OF_DAY) / multiplier) * multiplier);
            }
        } else {
            cal.set(Calendar.MINUTE, (cal.get(Calendar.MINUTE) / multiplier) * multiplier);
        }
        return cal.getTimeInMillis();
    }
}
