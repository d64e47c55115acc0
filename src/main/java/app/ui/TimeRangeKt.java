/*
 * Interval logic on TimeRange values with inclusive endpoints. containsTime tests a single
 * instant, rangesOverlap builds on containsTime, and mergeRanges uses rangesOverlap to return
 * either one combined range or both ranges unchanged.
 */
package app.ui;

import java.time.LocalTime;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimeRangeKt {
    public static final boolean containsTime(LocalTime localTime, TimeRange timeRange) {
        LocalTime start = timeRange.getStart();
        LocalTime end = timeRange.getEnd();
        // Both ends are inclusive: for 09:00–10:00, both 09:00 and 10:00 are contained, while
        // 10:01 is not.
        return (Intrinsics.areEqual(localTime, start) || localTime.isAfter(start)) && (Intrinsics.areEqual(localTime, end) || localTime.isBefore(end));
    }

    public static final List mergeRanges(TimeRange timeRange, TimeRange timeRange2) {
        List ranges;
        Intrinsics.checkNotNullParameter(timeRange, "<this>");
        Intrinsics.checkNotNullParameter(timeRange2, "other");
        // Touching ranges count as overlapping, so 09:00–10:00 and 10:00–11:00 merge into
        // 09:00–11:00, taking the earlier start and the later end.
        if (rangesOverlap(timeRange, timeRange2)) {
            ranges = ListFactory.listOf(new TimeRange(timeRange.getStart().isBefore(timeRange2.getStart()) ? timeRange.getStart() : timeRange2.getStart(), timeRange.getEnd().isAfter(timeRange2.getEnd()) ? timeRange.getEnd() : timeRange2.getEnd()));
        } else {
            // Disjoint ranges are returned ordered by their start time
            ranges = ListUtils2.sortedWith(ArrayFactory.listOf(new TimeRange[]{timeRange, timeRange2}), new Comparator() {
                @Override // java.util.Comparator
                public final int compare(Object o, Object o1) {
                    return FloatCompare.compareValues(((TimeRange) o).getStart(), ((TimeRange) o1).getStart());
                }
            });
        }
        return ranges;
    }

    public static final boolean rangesOverlap(TimeRange timeRange, TimeRange timeRange2) {
        // The four endpoint checks also catch one range inside another. For 09:00–12:00 against
        // 10:00–11:00, the first two checks fail but the third, 10:00 within 09:00–12:00, passes.
        return containsTime(timeRange.getStart(), timeRange2) || containsTime(timeRange.getEnd(), timeRange2) || containsTime(timeRange2.getStart(), timeRange) || containsTime(timeRange2.getEnd(), timeRange);
    }
}
