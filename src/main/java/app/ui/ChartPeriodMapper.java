/*
 * Converts chart settings in both directions between the platform's enum values and the app's
 * singleton AggregationPeriod and CandleType objects. toChartKey reads the candle type and the
 * period from ChartParams and builds a ChartKey through toCandleKind and toPeriodKey. The period
 * mappings run through a chain of Objects.equals tests, so a null or unmatched value reaches the
 * final return instead of throwing. The chart-type mappings throw NoWhenBranchMatchedException for
 * anything outside their five cases.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public abstract class ChartPeriodMapper {
    /**
     * Each of the 15 named periods maps to its own singleton. For example, MIN5 gives
     * Minute5Period and HOUR8 gives Hour8Period, and toAggregationPeriod maps each of them back to
     * the same enum value.
     */
    public static final AggregationPeriod toPeriodKey(ChartAggregationPeriodEnum period) {
        if (Objects.equals(period, ChartAggregationPeriodEnum.AUTO)) {
            return AggregationPeriod.AutoPeriod.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.MIN1)) {
            return AggregationPeriod.Minute1Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.MIN5)) {
            return AggregationPeriod.Minute5Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.MIN10)) {
            return AggregationPeriod.Minute10Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.MIN15)) {
            return AggregationPeriod.Minute15Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.MIN30)) {
            return AggregationPeriod.Minute30Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.HOUR1)) {
            return AggregationPeriod.Hour1Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.HOUR2)) {
            return AggregationPeriod.Hour2Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.HOUR4)) {
            return AggregationPeriod.Hour4Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.HOUR6)) {
            return AggregationPeriod.Hour6Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.HOUR8)) {
            return AggregationPeriod.Hour8Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.DAY)) {
            return AggregationPeriod.Day1Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.WEEK)) {
            return AggregationPeriod.Week1Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.MONTH)) {
            return AggregationPeriod.Month1Period.INSTANCE;
        }
        if (Objects.equals(period, ChartAggregationPeriodEnum.YEAR)) {
            return AggregationPeriod.Year1Period.INSTANCE;
        }
        // A null period, or any enum value not tested above, ends here rather than throwing.
        return AggregationPeriod.UndefinedPeriod.INSTANCE;
    }

    /**
     * The two parts are converted independently. A chart type outside the five handled by
     * toCandleKind makes the whole call throw, while an unknown period only yields UndefinedPeriod
     * inside the key.
     */
    public static final ChartKey toChartKey(ChartParams params) {
        ChartMetrics.ChartType chartType = params.getCandleType();
        CandleType type = toCandleKind(chartType);
        ChartAggregationPeriodEnum aggregationPeriod = params.getPeriod();
        AggregationPeriod period = toPeriodKey(aggregationPeriod);
        return new ChartKey(type, period);
    }

    public static final CandleType toCandleKind(ChartMetrics.ChartType chartType) {
        // Switching on a null chartType throws NullPointerException before any case is tested, and
        // any enum constant not listed reaches the default branch.
        switch (chartType) {
            case TYPE_BAR:
                return CandleType.BarType.INSTANCE;
            case TYPE_CANDLE:
                return CandleType.CandleStickType.INSTANCE;
            case TYPE_LINE:
                return CandleType.LineType.INSTANCE;
            case TYPE_AREA:
                return CandleType.AreaType.INSTANCE;
            case TYPE_GRADIENT_AREA:
                return CandleType.GradientAreaType.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * This is the inverse of toCandleKind. It uses equality tests against the singletons instead
     * of a switch, so null is tested like any other value and ends in the exception.
     */
    public static final ChartMetrics.ChartType toChartType(CandleType kind) {
        if (Objects.equals(kind, CandleType.AreaType.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_AREA;
        }
        if (Objects.equals(kind, CandleType.BarType.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_BAR;
        }
        if (Objects.equals(kind, CandleType.CandleStickType.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_CANDLE;
        }
        if (Objects.equals(kind, CandleType.GradientAreaType.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_GRADIENT_AREA;
        }
        // LineType is the last case, so anything not equal to it, including null, throws here.
        if (!Objects.equals(kind, CandleType.LineType.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return ChartMetrics.ChartType.TYPE_LINE;
    }

    /**
     * This is the inverse of toPeriodKey for the 15 named periods. UndefinedPeriod, null and any
     * other value fall through every test to the last line.
     */
    public static final ChartAggregationPeriodEnum toAggregationPeriod(AggregationPeriod period) {
        if (Objects.equals(period, AggregationPeriod.AutoPeriod.INSTANCE)) {
            return ChartAggregationPeriodEnum.AUTO;
        }
        if (Objects.equals(period, AggregationPeriod.Minute1Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.MIN1;
        }
        if (Objects.equals(period, AggregationPeriod.Minute5Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.MIN5;
        }
        if (Objects.equals(period, AggregationPeriod.Minute10Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.MIN10;
        }
        if (Objects.equals(period, AggregationPeriod.Minute15Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.MIN15;
        }
        if (Objects.equals(period, AggregationPeriod.Minute30Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.MIN30;
        }
        if (Objects.equals(period, AggregationPeriod.Hour1Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.HOUR1;
        }
        if (Objects.equals(period, AggregationPeriod.Hour2Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.HOUR2;
        }
        if (Objects.equals(period, AggregationPeriod.Hour4Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.HOUR4;
        }
        if (Objects.equals(period, AggregationPeriod.Hour6Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.HOUR6;
        }
        if (Objects.equals(period, AggregationPeriod.Hour8Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.HOUR8;
        }
        if (Objects.equals(period, AggregationPeriod.Day1Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.DAY;
        }
        if (Objects.equals(period, AggregationPeriod.Week1Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.WEEK;
        }
        if (Objects.equals(period, AggregationPeriod.Month1Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.MONTH;
        }
        if (Objects.equals(period, AggregationPeriod.Year1Period.INSTANCE)) {
            return ChartAggregationPeriodEnum.YEAR;
        }
        return new ChartAggregationPeriodEnum().findByOrdinal(-1);
    }

}
