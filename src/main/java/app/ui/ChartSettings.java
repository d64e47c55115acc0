/*
 * Holds a chart's range and aggregation period and turns them into display text using a
 * ChartSettingsSource that supplies the label strings. The instance format methods pass their
 * argument and this object's label source to the static resolvers. Period titles map each listed
 * period to one label accessor. Range labels are built from a count and a unit parsed out of the
 * enum constant's name. Equality and hashing look only at range and period, so two settings with
 * different label sources compare equal.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;

public class ChartSettings {
    public ChartAggregationPeriodEnum aggregationPeriod;
    public ChartRangeEnum range;
    /**
     * The label source handed to every resolver; it is not part of equals or hashCode.
     */
    public ChartSettingsSource chartConfig;

    public ChartSettings(ChartAggregationPeriodEnum aggregationPeriodEnum, ChartRangeEnum chartRangeEnum,
                                               ChartSettingsSource labels) {
        this.aggregationPeriod = aggregationPeriodEnum;
        this.range = chartRangeEnum;
        this.chartConfig = labels;
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return this.aggregationPeriod;
    }

    public ChartRangeEnum getRange() {
        return this.range;
    }

    /**
     * Formats any given range, not only this.range, with this instance's label source.
     */
    public String formatRange(ChartRangeEnum chartRangeEnum) {
        return resolveRangeLabel(chartRangeEnum, chartConfig);
    }

    public String formatPeriod(ChartAggregationPeriodEnum aggregationPeriodEnum) {
        return resolvePeriodTitle(aggregationPeriodEnum, chartConfig);
    }

    public String formatPeriodShort(ChartAggregationPeriodEnum aggregationPeriodEnum) {
        return resolvePeriodShortTitle(aggregationPeriodEnum, chartConfig);
    }

    /**
     * Compares range first, then period; both must be non-null on this object, since equals is
     * called on them directly.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartSettings)) {
            return false;
        }
        ChartSettings binding = (ChartSettings) obj;
        if (!this.range.equals(binding.range)) {
            return false;
        }
        return this.aggregationPeriod.equals(binding.aggregationPeriod);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal settings hash equally.
        return (this.aggregationPeriod.hashCode() * 31) + this.range.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // A range named DAY10 would give "10d", then ':', then the period's short title.
        return formatRange(this.range) + ':' + formatPeriodShort(this.aggregationPeriod);
    }

    /**
     * Known periods take their title from the label source; any other falls back to the enum's own
     * name().
     */
    public static String resolvePeriodTitle(ChartAggregationPeriodEnum aggregationPeriodEnum,
                                     ChartSettingsSource labels) {
        // Each check uses equals on the constant, so a null period matches none and then fails at
        // name().
        if (ChartAggregationPeriodEnum.MIN1.equals(aggregationPeriodEnum)) {
            return labels.periodTitleZ();
        }
        if (ChartAggregationPeriodEnum.MIN5.equals(aggregationPeriodEnum)) {
            return labels.periodTitleA();
        }
        if (ChartAggregationPeriodEnum.MIN10.equals(aggregationPeriodEnum)) {
            return labels.periodTitleB();
        }
        if (ChartAggregationPeriodEnum.MIN15.equals(aggregationPeriodEnum)) {
            return labels.periodTitleC();
        }
        if (ChartAggregationPeriodEnum.MIN30.equals(aggregationPeriodEnum)) {
            return labels.periodTitleD();
        }
        if (ChartAggregationPeriodEnum.DAY.equals(aggregationPeriodEnum)) {
            return labels.periodTitleJ();
        }
        if (ChartAggregationPeriodEnum.WEEK.equals(aggregationPeriodEnum)) {
            return labels.periodTitleK();
        }
        if (ChartAggregationPeriodEnum.MONTH.equals(aggregationPeriodEnum)) {
            return labels.periodTitleL();
        }
        if (ChartAggregationPeriodEnum.HOUR1.equals(aggregationPeriodEnum)) {
            return labels.periodTitleE();
        }
        if (ChartAggregationPeriodEnum.HOUR2.equals(aggregationPeriodEnum)) {
            return labels.periodTitleF();
        }
        if (ChartAggregationPeriodEnum.HOUR4.equals(aggregationPeriodEnum)) {
            return labels.periodTitleG();
        }
        if (ChartAggregationPeriodEnum.HOUR6.equals(aggregationPeriodEnum)) {
            return labels.periodTitleH();
        }
        if (ChartAggregationPeriodEnum.HOUR8.equals(aggregationPeriodEnum)) {
            return labels.periodTitleI();
        }
        // Any period without a listed accessor shows its raw constant name instead of a label.
        return aggregationPeriodEnum.name();
    }

    public static String resolvePeriodShortTitle(ChartAggregationPeriodEnum aggregationPeriodEnum,
                                          ChartSettingsSource labels) {
        // Same dispatch as resolvePeriodTitle but through the short-title accessors; both lists
        // must cover the same periods to stay consistent.
        if (ChartAggregationPeriodEnum.MIN1.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleZ();
        }
        if (ChartAggregationPeriodEnum.MIN5.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleA();
        }
        if (ChartAggregationPeriodEnum.MIN10.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleB();
        }
        if (ChartAggregationPeriodEnum.MIN15.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleC();
        }
        if (ChartAggregationPeriodEnum.MIN30.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleD();
        }
        if (ChartAggregationPeriodEnum.DAY.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleJ();
        }
        if (ChartAggregationPeriodEnum.WEEK.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleK();
        }
        if (ChartAggregationPeriodEnum.MONTH.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleL();
        }
        if (ChartAggregationPeriodEnum.HOUR1.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleE();
        }
        if (ChartAggregationPeriodEnum.HOUR2.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleF();
        }
        if (ChartAggregationPeriodEnum.HOUR4.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleG();
        }
        if (ChartAggregationPeriodEnum.HOUR6.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleH();
        }
        if (ChartAggregationPeriodEnum.HOUR8.equals(aggregationPeriodEnum)) {
            return labels.periodShortTitleI();
        }
        return aggregationPeriodEnum.name();
    }

    /**
     * The label is the amount U() plus a suffix picked by the unit code V(); cases with no suffix
     * fall back to the name.
     */
    public static String resolveRangeLabel(ChartRangeEnum chartRangeEnum, ChartSettingsSource labels) {
        // WEEK ranges arrive already counted in days, so unit 2 handles both DAY and WEEK names.
        int u = rangeAmount(chartRangeEnum);
        String suffix;
        switch (rangeUnit(chartRangeEnum)) {
            case 1:
                suffix = labels.rangeSuffixUnit1();
                break;
            case 2:
                // Day counts divisible by 7 print as weeks: WEEK2 gives u = 14, 14 % 7 == 0, so
                // the label is "2" plus the weeks suffix. DAY10 gives 10 % 7 = 3, so it becomes
                // "10d".
                if (u % 7 == 0) {
                    return (u / 7) + labels.rangeSuffixWeeks();
                }
                // The day suffix is a literal, while the other units take theirs from the label
                // source.
                suffix = "d";
                break;
            case 3:
                suffix = labels.rangeSuffixUnit3();
                break;
            case 5:
                suffix = labels.rangeSuffixUnit5();
                break;
            // Only unit 0 reaches here, since rangeUnit returns just 0, 1, 2, 3 or 5. TODAY and
            // YTD get their own labels; other countless ranges keep a null suffix.
            default:
                if (chartRangeEnum.equals(ChartRangeEnum.TODAY)) {
                    return labels.rangeLabelD();
                }
                if (chartRangeEnum.equals(ChartRangeEnum.YTD)) {
                    return labels.rangeLabelS();
                }
                suffix = null;
                break;
        }
        // A null suffix, from the default branch or from a label accessor returning null, shows
        // the constant name. Otherwise the count comes first, e.g. 5 followed by the minute
        // suffix.
        return suffix == null ? chartRangeEnum.name() : u + suffix;
    }

    /**
     * The count in the range's name (DAY10 gives 10, WEEK1 gives 7 days); 0 for AUTO, TODAY and YTD.
     */
    private static int rangeAmount(ChartRangeEnum chartRangeEnum) {
        // Strips every non-digit and parses what remains, so MIN15 gives 15 and a name with no
        // digits gives 0.
        String digits = chartRangeEnum.name().replaceAll("[^0-9]", "");
        int amount = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        // Weeks are stored as days so resolveRangeLabel can choose between weeks and days on one
        // number: WEEK2 becomes 14.
        return chartRangeEnum.name().startsWith("WEEK") ? amount * 7 : amount;
    }

    /**
     * The unit of the range: 1 minutes, 2 days (weeks are counted in days), 3 months, 5 years, 0
     * for the ranges without a count.
     */
    private static int rangeUnit(ChartRangeEnum chartRangeEnum) {
        String name = chartRangeEnum.name();
        // A zero amount short-circuits the prefix checks, so a digit-free name counts as having no
        // unit even if it starts with one of the prefixes.
        if (rangeAmount(chartRangeEnum) == 0) {
            return 0;
        }
        // An unmatched prefix also yields 0, and resolveRangeLabel then falls back to the constant
        // name.
        return name.startsWith("MIN") ? 1 : name.startsWith("DAY") || name.startsWith("WEEK") ? 2
                : name.startsWith("MONTH") ? 3 : name.startsWith("YEAR") ? 5 : 0;
    }
}
