/*
 * Holds a value range for a chart axis, converts values to pixel rows for a height the caller
 * passes in, and yields the first label and the label step as a RangeLabelsContext. The range is
 * used as given, without padding. adjustBounds can widen it to multiples of a rounded step and
 * cache that step; calculateLabels then returns the cached step as is. setRange clears the cache.
 * A new instance spans the infinities and so counts as unscaled until setRange is called.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.pipestone.common.api.Decimal;

public class ValueRange {

    protected double maxValue = Double.POSITIVE_INFINITY;
    protected double minValue = Double.NEGATIVE_INFINITY;
    protected double span;

    /**
     * NaN means no step is cached; only adjustBounds stores one.
     */
    protected double labelStep = Double.NaN;

    public ValueRange() {
    }

    /**
     * Example: height 300 and coefficient 50 give 6 labels; for 12..97 the step is 85 / 6, about
     * 14.2, rounded to 20, so the bounds become 0..100. Zero labels return early, leaving
     * everything unchanged.
     */
    public void adjustBounds(int height, double compactLabelStepCoef) {
        // calculate # of labels
        int numLabels = (int) (height / compactLabelStepCoef);

        if (numLabels == 0) {
            return;
        }

        labelStep = Utils.roundStep(span / numLabels);

        maxValue = Math.ceil(maxValue / labelStep) * labelStep;
        minValue = Math.floor(minValue / labelStep) * labelStep;
        span = maxValue - minValue;
    }

    public int getYbyPrice(double price, int height) {
        if (Double.isInfinite(price)) {
            return price > 0 ? 0 : height;
        }
        if (Double.isNaN(price)) {
            throw new IllegalArgumentException("Can't calculate Y for NaN price");
        }
        return height - (int) (height * (price - minValue) / span);
    }

    public boolean scaledProperly() {
        return minValue != Double.NEGATIVE_INFINITY && maxValue != Double.POSITIVE_INFINITY && maxValue > minValue;
    }

    public void setRange(double min, double max) {
        span = max - min;
        minValue = min;
        maxValue = max;

        labelStep = Double.NaN;
    }

    /**
     * The labelStep argument is pixel spacing per label and shadows the cached field. Returns null
     * when unscaled or when no label fits.
     */
    public RangeLabelsContext calculateLabels(int height, int labelStep, int precision) {
        if (!scaledProperly()) {
            return null;
        }

        if (!Double.isNaN(this.labelStep)) {
            // After adjustBounds, minValue is already a multiple of the cached step, so it serves
            // directly as the lowest label.
            return new RangeLabelsContext(minValue, this.labelStep);
        }

        int numLabels = (int) (height / labelStep);

        if (numLabels == 0) {
            return null;
        }

        // Same thinning as ValueAxis: more than 20 labels keeps 60%, more than 12 keeps 70% and
        // more than 5 keeps 80%.
        if (numLabels > 20) {
            numLabels *= 0.6;
        } else if (numLabels > 12) {
            numLabels *= 0.7;
        } else if (numLabels > 5) {
            numLabels *= 0.8;
        }

        double step = Utils.roundStep(span / numLabels);
        // Integer.MAX_VALUE turns this precision pass off. Otherwise the Decimal form replaces the
        // step only when its text is shorter, and a zero result becomes 10^-precision, e.g. 0.01
        // for precision 2.
        if (precision != Integer.MAX_VALUE) {
            long dec_step = Decimal.compose(step, precision, precision);
            if (Decimal.toString(dec_step).length() < String.valueOf(step).length()) {
                step = Decimal.toDouble(dec_step);
                if (step == 0) {
                    step = Math.pow(10, -precision);
                }
            }
        }

        // As in ValueAxis, this puts the first label strictly above minValue and moves it up one
        // step if it falls in the bottom tenth.
        double lowestLabel = Math.floor(minValue / step + 1) * step;

        if (getYbyPrice(lowestLabel, height) > height * 0.9) {
            lowestLabel += step;
        }

        return new RangeLabelsContext(lowestLabel, step);
    }

    public double getPriceByY(int y, int height) {
        return (1 - (double) y / height) * span + minValue;
    }

    /**
     * Both bounds are inclusive; NaN and unscaled ranges give false.
     */
    boolean isValueInside(double value) {
        return !Double.isNaN(value) && scaledProperly() && value <= maxValue && value >= minValue;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0; labelStep is not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueRange that = (ValueRange) o;

        if (Double.compare(that.maxValue, maxValue) != 0) return false;
        if (Double.compare(that.minValue, minValue) != 0) return false;
        if (Double.compare(that.span, span) != 0) return false;

        return true;
    }

    /**
     * Uses the same three fields as equals; both zeros hash as 0, which stays consistent because
     * equals is the stricter test.
     */
    @Override
    public int hashCode() {
        long temp;
        temp = maxValue != +0.0d ? Double.doubleToLongBits(maxValue) : 0L;
        int result = (int) (temp ^ (temp >>> 32));
        temp = minValue != +0.0d ? Double.doubleToLongBits(minValue) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = span != +0.0d ? Double.doubleToLongBits(span) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
