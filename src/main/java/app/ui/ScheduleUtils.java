/*
 * Converts weekly trading hours given as UTC time ranges into per-weekday ranges in a zone's local
 * time. buildWeekSchedule walks the days from TradingHoursMapper. For each day, splitByOffset uses
 * splitInterval and isWrappingRange to decide which parts of each range stay on that day and which
 * spill into the next. mergeIntervals then folds the previous day's spill into the current day.
 * The spill list is the only state carried between iterations, so the order of days matters.
 */
package app.ui;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleUtils {
    public static final List buildWeekSchedule(List list, ZoneId zone) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(zone, "zone");
        HashMap map = new HashMap();
        // One offset, read for the current instant, is applied to every day processed.
        ZoneOffset offset = zone.getRules().getOffset(Instant.now());
        DayHoursIterator dayHoursIterator = TradingHoursMapper.toCollection(list);
        List carryOver = new ArrayList();
        int i = 0;
        // Ranges moved to the next day are carried over; at most nine days are processed.
        while (dayHoursIterator.hasNext() || (!((Collection) carryOver).isEmpty())) {
            int nextIteration = i + 1;
            // Because the map is keyed by DayOfWeek, an eighth or ninth iteration overwrites the
            // entry stored earlier for the same weekday.
            if (i > 8) {
                break;
            }
            DayTradingHours next = dayHoursIterator.next();
            // With a negative offset each entry is stored under the previous weekday; its ranges
            // that stay on the original date go to the carry list instead.
            DayOfWeek day = offset.getTotalSeconds() < 0 ? next.getDay().minus(1L) : next.getDay();
            // A day without ranges yields two empty lists, so it stores only what was carried in
            // and passes nothing on.
            RangePair splitByOffset = (RangePair) (!((Collection) next.getTimeRanges()).isEmpty() ? splitByOffset(next.getTimeRanges(), offset) : new RangePair(EmptyLists.empty(), EmptyLists.empty()));
            List importants = (List) splitByOffset.component1();
            List secondary = (List) splitByOffset.component2();
            List mergedImportants = mergeIntervals(importants, carryOver);
            // XOR with true negates isEmpty, so the flag is true when the day has at least one
            // range.
            boolean isNotEmpty = mergedImportants.isEmpty() ^ true;
            Intrinsics.checkNotNull(day);
            map.put(day, new DayTradingHours(day, mergedImportants, isNotEmpty));
            // Replaced, not appended, so only this day's spill reaches the next iteration.
            carryOver = secondary;
            dayHoursIterator.advance();
            i = nextIteration;
        }
        // HashMap defines no iteration order, so the result is not guaranteed to be in weekday
        // order.
        return new ArrayList(map.values());
    }

    /**
     * Merges carried ranges into the first range of list. Each carried range is combined by
     * mergeRanges with the current earliest range, the results are sorted by start, and list's
     * other ranges are appended unmerged. For example, list [A, B] with carry [C] gives the sorted
     * mergeRanges(A, C) followed by B.
     */
    public static final List mergeIntervals(List list, List list2) {
        // An empty list returns the carry list object itself; an empty carry returns a new list
        // with list's ranges.
        if (list.isEmpty()) {
            return list2;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(list.get(0));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            TimeRange timeRange = (TimeRange) it.next();
            // Taking index 0 after the sort makes each carried range merge against the earliest
            // range so far.
            Object objRemoveAt = arrayList.remove(0);
            Intrinsics.checkNotNullExpressionValue(objRemoveAt, "removeAt(...)");
            arrayList.addAll(TimeRangeKt.mergeRanges((TimeRange) objRemoveAt, timeRange));
            if (arrayList.size() > 1) {
                CollectionSorts.sortWith(arrayList, new Comparator() {
                    @Override
                    public final int compare(Object t1, Object t2) {
                        return ValueComparisons.compareValues(((TimeRange) t1).getStart(), ((TimeRange) t2).getStart());
                    }
                });
            }
        }
        // Ranges after the first are neither merged nor re-sorted, so their given order is kept.
        arrayList.addAll(list.subList(1, list.size()));
        return arrayList;
    }

    /**
     * Splits every range and concatenates the parts in input order: the first list for the day
     * being built, the second for the next iteration.
     */
    public static final RangePair splitByOffset(List list, ZoneOffset zoneOffset) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RangePair rangePairSplitInterval = splitInterval((TimeRange) it.next(), zoneOffset);
            arrayList.addAll((Collection) rangePairSplitInterval.component1());
            if (!((Collection) rangePairSplitInterval.component2()).isEmpty()) {
                arrayList2.addAll((Collection) rangePairSplitInterval.component2());
            }
        }
        return new RangePair(arrayList, arrayList2);
    }

    /**
     * Converts one UTC range to the given offset and returns the ranges for the day being built
     * and the ranges carried to the next iteration. For example, at +03:00, 20:00–23:00Z becomes
     * local 23:00–02:00, which is neither wrapping nor in order, so it is split into
     * [23:00–23:59:59] and [00:00–02:00].
     */
    public static final RangePair splitInterval(TimeRange timeRange, ZoneOffset zoneOffset) {
        ZoneOffset zoneOffset2 = ZoneOffset.UTC;
        OffsetTime offsetTimeAtOffset = timeRange.getStart().atOffset(zoneOffset2);
        OffsetTime offsetTimeAtOffset2 = timeRange.getEnd().atOffset(zoneOffset2);
        OffsetTime offsetTimeWithOffsetSameInstant = offsetTimeAtOffset.withOffsetSameInstant(zoneOffset);
        OffsetTime offsetTimeWithOffsetSameInstant2 = offsetTimeAtOffset2.withOffsetSameInstant(zoneOffset);
        LocalTime localTimeOf = LocalTime.of(offsetTimeWithOffsetSameInstant.getHour(), offsetTimeWithOffsetSameInstant.getMinute(), offsetTimeWithOffsetSameInstant.getSecond());
        LocalTime localTimeOf2 = LocalTime.of(offsetTimeWithOffsetSameInstant2.getHour(), offsetTimeWithOffsetSameInstant2.getMinute(), offsetTimeWithOffsetSameInstant2.getSecond());
        if (isWrappingRange(offsetTimeAtOffset, offsetTimeAtOffset2, offsetTimeWithOffsetSameInstant, offsetTimeWithOffsetSameInstant2, zoneOffset)) {
            // With a negative offset the day label is already shifted back, so a range that stays
            // on the UTC date is carried; for example, 09:00–17:00Z at -05:00 carries
            // [04:00–12:00].
            if (zoneOffset.getTotalSeconds() < 0) {
                List of = EmptyLists.empty();
                Intrinsics.checkNotNull(localTimeOf);
                Intrinsics.checkNotNull(localTimeOf2);
                return new RangePair(of, ListFactory.of(new TimeRange(localTimeOf, localTimeOf2)));
            }
            Intrinsics.checkNotNull(localTimeOf);
            Intrinsics.checkNotNull(localTimeOf2);
            // Otherwise the range stays on the day being built; for example, 09:00–17:00Z at
            // +03:00 gives [12:00–20:00].
            return new RangePair(ListFactory.of(new TimeRange(localTimeOf, localTimeOf2)), EmptyLists.empty());
        }
        LocalTime localTimeOf3 = LocalTime.of(0, 0, 0);
        // A range cut at local midnight ends at 23:59:59, so the final second of the day is not
        // covered.
        LocalTime localTimeOf4 = LocalTime.of(23, 59, 59);
        if (zoneOffset.getTotalSeconds() < 0) {
            // isBefore compares instants, so a local start before the end means the range did not
            // cross local midnight; for example, 03:00–04:00Z at -05:00 gives [22:00–23:00] whole.
            if (offsetTimeWithOffsetSameInstant.isBefore(offsetTimeWithOffsetSameInstant2)) {
                Intrinsics.checkNotNull(localTimeOf);
                Intrinsics.checkNotNull(localTimeOf2);
                return new RangePair(ListFactory.of(new TimeRange(localTimeOf, localTimeOf2)), EmptyLists.empty());
            }
            // The range crosses local midnight; for example, 02:00–06:00Z at -05:00 gives
            // [21:00–23:59:59] and carries [00:00–01:00].
            Intrinsics.checkNotNull(localTimeOf);
            Intrinsics.checkNotNull(localTimeOf4);
            List of2 = ListFactory.of(new TimeRange(localTimeOf, localTimeOf4));
            Intrinsics.checkNotNull(localTimeOf3);
            Intrinsics.checkNotNull(localTimeOf2);
            return new RangePair(of2, ListFactory.of(new TimeRange(localTimeOf3, localTimeOf2)));
        }
        // The whole range falls after local midnight, so it is carried entirely; for example,
        // 22:00–23:00Z at +03:00 carries [01:00–02:00].
        if (offsetTimeWithOffsetSameInstant.isBefore(offsetTimeWithOffsetSameInstant2)) {
            List of3 = EmptyLists.empty();
            Intrinsics.checkNotNull(localTimeOf);
            Intrinsics.checkNotNull(localTimeOf2);
            return new RangePair(of3, ListFactory.of(new TimeRange(localTimeOf, localTimeOf2)));
        }
        Intrinsics.checkNotNull(localTimeOf);
        Intrinsics.checkNotNull(localTimeOf4);
        List of4 = ListFactory.of(new TimeRange(localTimeOf, localTimeOf4));
        Intrinsics.checkNotNull(localTimeOf3);
        Intrinsics.checkNotNull(localTimeOf2);
        return new RangePair(of4, ListFactory.of(new TimeRange(localTimeOf3, localTimeOf2)));
    }

    /**
     * Arguments are UTC start, UTC end, local start and local end. OffsetTime.compareTo orders
     * first by instant, taken as local time minus offset without wrapping at 24 hours, then by
     * local time on a tie, so 21:00-05:00 ranks as 26:00 UTC, after 02:00Z. Traced results: at
     * +03:00, 09:00–17:00Z gives true and 20:00–23:00Z gives false; at -05:00, 09:00–17:00Z gives
     * true and 02:00–06:00Z gives false.
     */
    public static final boolean isWrappingRange(OffsetTime offsetTime, OffsetTime offsetTime2, OffsetTime offsetTime3, OffsetTime offsetTime4, ZoneOffset zoneOffset) {
        if (zoneOffset.getTotalSeconds() < 0) {
            return offsetTime.compareTo(offsetTime3) > 0 && offsetTime.compareTo(offsetTime4) > 0 && offsetTime2.compareTo(offsetTime4) > 0 && offsetTime2.compareTo(offsetTime3) > 0 || offsetTime.compareTo(offsetTime3) > 0 && offsetTime.compareTo(offsetTime4) < 0 && offsetTime2.compareTo(offsetTime4) > 0 && offsetTime2.compareTo(offsetTime3) > 0;
        }
        // OffsetTime equality needs the same local time and offset, so this first test holds
        // exactly when the offset is zero, which makes every range wrapping.
        return Intrinsics.areEqual(offsetTime, offsetTime3) || (offsetTime.compareTo(offsetTime3) < 0 && offsetTime.compareTo(offsetTime4) < 0 && offsetTime2.compareTo(offsetTime3) > 0 && offsetTime2.compareTo(offsetTime4) < 0) || (offsetTime.compareTo(offsetTime3) < 0 && offsetTime.compareTo(offsetTime4) < 0 && offsetTime2.compareTo(offsetTime3) < 0 && offsetTime2.compareTo(offsetTime4) < 0);
    }
}
