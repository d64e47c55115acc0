/*
 * Converts trading-hours transfer objects into app types: a list into a TradingHoursCollection, a
 * day object into DayTradingHours with a weekday and mapped time ranges, and a range object into a
 * TimeRange through TimeMapper.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO;

import java.time.DayOfWeek;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TradingHoursMapper {
    public static final TradingHoursCollection toCollection(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return new TradingHoursCollection(ListUtils.toList(list));
    }

    public static final DayTradingHours toDayHours(DayTradingHoursTO to) {
        Intrinsics.checkNotNullParameter(to, "<this>");
        // DayOfWeek.of accepts only 1 to 7 and throws DateTimeException otherwise.
        DayOfWeek of = DayOfWeek.of(to.P());
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        Iterable timeRanges = to.R();
        Intrinsics.checkNotNullExpressionValue(timeRanges, "getTimeRanges(...)");
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(timeRanges, 10));
        for (final Object next : timeRanges) {
            // A null range element throws here instead of reaching toTimeRange.
            Intrinsics.checkNotNull(next);
            arrayList.add(toTimeRange((TimeRangeTO)next));
        }
        return new DayTradingHours(of, arrayList, to.T());
    }

    public static final TimeRange toTimeRange(TimeRangeTO to) {
        Intrinsics.checkNotNullParameter(to, "<this>");
        // R() becomes the first TimeRange argument and P() the second.
        return new TimeRange(TimeMapper.toTime(to.R()), TimeMapper.toTime(to.P()));
    }
}
