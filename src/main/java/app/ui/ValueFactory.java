/*
 * Converts trading-model values into chart values: periods to resolutions and back, bars to chart
 * bars, and an instrument to a SeriesInfo. The session string for SeriesInfo is built by
 * formatSessions, which calls formatDay, which calls formatInterval, which calls formatTime.
 * weekDayIndex orders the days, and dayToText and sessionToText are the per-item formatters handed
 * to joinToString. Every method is a stateless static.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.tradingview.Resolution;
import com.fenvetro.aurora.mobile.common.tradingview.SeriesFormat;
import com.fenvetro.aurora.mobile.common.tradingview.SeriesInfo;
import com.fenvetro.aurora.mobile.common.tradingview.Timezone;
import com.fenvetro.aurora.mobile.common.tradingview.VisiblePlotsSet;
import com.fenvetro.aurora.mobile.model.chart.Period;
import com.fenvetro.aurora.mobile.model.instrument.Instrument;
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueFactory {
    /**
     * Thin delegates that give the joinToString lambdas and the sort comparator a fixed entry
     * point.
     */
    public static CharSequence dayToText(TradingSessions.Day day) {
        return formatDay(day);
    }

    public static CharSequence sessionToText(TradingSessions.Session session) {
        return formatInterval(session);
    }

    public static final int sortIndex(TradingSessions.WeekDay weekDay) {
        return weekDayIndex(weekDay);
    }

    public static final AdvancedChartBar toRange(Bar bar) {
        Intrinsics.checkNotNullParameter(bar, "<this>");
        // The arguments go into AdvancedChartBar by position: time, high, low, open, close,
        // volume.
        return new AdvancedChartBar(bar.getTime(), bar.getHigh(), bar.getLow(), bar.getOpen(), bar.getClose(), bar.getVolume());
    }

    public static final Period periodFor(Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "<this>");
        // Scans Period.getEntries() in order and returns the first period whose resolution
        // compares equal, so resolutionOf decides the reverse lookup too. A resolution that no
        // period maps to throws NoSuchElementException. For example, Resolution(4, HOURS) yields
        // HOUR4.
        for (Period period : (Iterable<Period>) Period.getEntries()) {
            if (resolutionOf(period).compareTo(resolution) == 0) {
                return period;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final Resolution resolutionOf(Period period) {
        Intrinsics.checkNotNullParameter(period, "<this>");
        // Each period maps to a count and a unit, e.g. MIN15 to 15 MINUTES and HOUR4 to 4 HOURS.
        // The default branch throws NoWhenBranchMatchedException for any constant not listed.
        switch (period) {
            case MIN1:
                return new Resolution(1, Resolution.Units.MINUTES);
            case MIN5:
                return new Resolution(5, Resolution.Units.MINUTES);
            case MIN10:
                return new Resolution(10, Resolution.Units.MINUTES);
            case MIN15:
                return new Resolution(15, Resolution.Units.MINUTES);
            case MIN30:
                return new Resolution(30, Resolution.Units.MINUTES);
            case HOUR1:
                return new Resolution(1, Resolution.Units.HOURS);
            case HOUR2:
                return new Resolution(2, Resolution.Units.HOURS);
            case HOUR4:
                return new Resolution(4, Resolution.Units.HOURS);
            case HOUR6:
                return new Resolution(6, Resolution.Units.HOURS);
            case HOUR8:
                return new Resolution(8, Resolution.Units.HOURS);
            case DAY:
                return new Resolution(1, Resolution.Units.DAYS);
            case WEEK:
                return new Resolution(1, Resolution.Units.WEEKS);
            case MONTH:
                return new Resolution(1, Resolution.Units.MONTHS);
            case YEAR:
                return new Resolution(1, Resolution.Units.YEARS);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Formats a millisecond time as four digits: hours then minutes
    public static final String formatTime(long time) {
        // Integer division drops sub-second and sub-minute parts. For example, 34,200,000 ms gives
        // 34,200 s, 570 min, minuteOfHour 30 and hours 9, printed digit by digit as 0930. Hours
        // are not reduced modulo 24, so 25 hours prints as 2500.
        long seconds = time / 1000;
        long sixty = 60;
        long minutes = seconds / sixty;
        long minuteOfHour = minutes % sixty;
        long hours = minutes / sixty;
        long ten = 10;
        return "" + hours / ten + hours % ten + minuteOfHour / ten + minuteOfHour % ten;
    }

    public static final double roundPrice(Amount tickSize, double value) {
        // Wraps value in an Amount, rounds it against tickSize with PriceRounding.round, and
        // converts the result back to double.
        return PriceRounding.round(Amount.Companion.of(value), tickSize).toDouble();
    }

    public static final double pow10(int exponent) {
        return Math.pow(10.0d, (double) exponent);
    }

    public static final int weekDayIndex(TradingSessions.WeekDay weekDay) {
        // Numbers the days 1 to 7, starting with Sunday. formatSessions sorts days by this value,
        // and formatDay appends it after the colon.
        switch (weekDay) {
            case SUNDAY:
                return 1;
            case MONDAY:
                return 2;
            case TUESDAY:
                return 3;
            case WEDNESDAY:
                return 4;
            case THURSDAY:
                return 5;
            case FRIDAY:
                return 6;
            case SATURDAY:
                return 7;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final SeriesInfo toSeriesInfo(Instrument instrument) {
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        // The price scale is 10 to the power of the instrument's precision, e.g. precision 2 gives
        // 100.0. That scale is also rounded to the tick size and passed right after it.
        double pow10 = pow10(instrument.getPrecision());
        double roundPrice = roundPrice(instrument.getTickSize(), pow10);
        String symbol = instrument.getSymbol();
        String tickers = instrument.getTicker();
        String description = instrument.getDescription();
        String currency = instrument.getCurrency();
        String sessions = formatSessions(instrument.getTradingSessions());
        // Time zone is fixed to UTC and the format to PRICE. The offered resolutions are 1, 5, 15,
        // 30, 60, 120 and 240 minutes, plus one day, one week and one month.
        return new SeriesInfo(tickers, null, symbol, description, null, currency, sessions, null, null, null, "", "", Timezone.UTC, SeriesFormat.PRICE, pow10, roundPrice, false, null, Double.valueOf(1.0d), null, true, ArrayFactory.listOf(new Resolution[]{new Resolution(1, Resolution.Units.MINUTES), new Resolution(5, Resolution.Units.MINUTES), new Resolution(15, Resolution.Units.MINUTES), new Resolution(30, Resolution.Units.MINUTES), new Resolution(60, Resolution.Units.MINUTES), new Resolution(120, Resolution.Units.MINUTES), new Resolution(240, Resolution.Units.MINUTES), new Resolution(1, Resolution.Units.DAYS), new Resolution(1, Resolution.Units.WEEKS), new Resolution(1, Resolution.Units.MONTHS)}), null, null, null, null, true, null, true, null, null, false, VisiblePlotsSet.OHLCV,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                1808401298, 524286, null);
    }

    public static final String formatSessions(TradingSessions tradingSessions) {
        Iterable days = (Iterable) tradingSessions.getDays();
        // Days with no sessions are dropped before sorting, so they leave no entry in the joined
        // string.
        Collection nonEmptyDays = new ArrayList();
        for (Object day : days) {
            if (!((Collection) ((TradingSessions.Day) day).getSessions()).isEmpty()) {
                nonEmptyDays.add(day);
            }
        }
        // Days are ordered Sunday to Saturday by sortIndex and joined with a pipe. For example,
        // Monday and Tuesday, each trading 0900 to 1730, give 0900-1730:2|0900-1730:3.
        return IterableUtils.joinToString((Iterable) IterableUtils.sortedWith(nonEmptyDays, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return FloatCompare.compareValues(ValueFactory.sortIndex(((TradingSessions.Day) first).getWeekDay()), ValueFactory.sortIndex(((TradingSessions.Day) second).getWeekDay()));
            }
        }), "|", null, null, 0, null, entry -> dayToText((TradingSessions.Day) entry), 30, null);
    }

    public static final CharSequence formatDay(TradingSessions.Day day) {
        Intrinsics.checkNotNullParameter(day, "day");
        // Sessions are joined by commas, followed by a colon and the weekday number. For example,
        // Friday with 0800-1200 and 1300-1700 gives 0800-1200,1300-1700:6.
        return IterableUtils.joinToString((Iterable) day.getSessions(), ",", null, null, 0, null, entry -> sessionToText((TradingSessions.Session) entry), 30, null) + ":" + weekDayIndex(day.getWeekDay());
    }

    public static final CharSequence formatInterval(TradingSessions.Session session) {
        Intrinsics.checkNotNullParameter(session, "it");
        // Start and end are each rendered by formatTime and joined with a hyphen, e.g. 0900-1730.
        return formatTime(session.getStart()) + "-" + formatTime(session.getEnd());
    }
}
