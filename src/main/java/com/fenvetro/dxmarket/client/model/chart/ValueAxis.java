/*
 * Maps prices to pixel rows for a chart of a set height and chooses rounded, evenly spaced price
 * labels. Callers set the label height and chart height, then call setRange, which pads the range
 * and recomputes the labels. getYbyPrice and getPriceByY are inverse linear maps over min_y and
 * span, with y growing downward: max_y sits at row 0 and min_y at row height.
 */
package com.fenvetro.dxmarket.client.model.chart;

public class ValueAxis {

    public final static int THOUSANDS = 1000;
    public final static int MILLIONS = THOUSANDS * 1000;
    public final static int BILLIONS = MILLIONS * 1000;
    public final static double THOUSANDTHS = 1.e-3;
    public final static double MILLIONTHS = 1.e-6;
    public final static double BILLIONTHS = 1.e-9;

    /**
     * Fraction of the raw range added above and below it, e.g. 100..200 becomes 95..205.
     */
    private final static double MARGIN_SIZE = 0.05;

    /**
     * Gives the label-thinning thresholds in calculateLabels: 100/5 = 20, 100/8 = 12 (integer
     * division) and 100/20 = 5.
     */
    private final static int LABEL_ADJUSTING_UNIT = 100;

    // detailed height of the chart, in pixels
    protected int height;
    protected double min_y;
    protected double max_y;
    protected double span;
    private double lowest_label;
    private int label_height;
    private double label_step;

    void setLabelHeight(int height) {
        label_height = height;
    }

    void updateHeight(int height) {
        this.height = height;
    }

    /**
     * The label count divides height by label_height as ints, so setLabelHeight must already hold
     * a nonzero value or the recalculation throws ArithmeticException.
     */
    void setRange(double min, double max) {
        double dif = max - min;
        max += dif * MARGIN_SIZE;
        min -= dif * MARGIN_SIZE;
        span = max - min;
        min_y = min;
        max_y = max;

        calculateLabels();
    }

    boolean scaledProperly() {
        return max_y > min_y;
    }

    /**
     * Returns false with the labels untouched when the padded range is empty or inverted. Example:
     * height 600 and label height 20 fit 30 labels, thinned to 18; span 110 / 18 is about 6.1,
     * which rounds to 10; with min_y 95 the lowest label is floor(9.5 + 1) * 10 = 100.
     */
    private boolean calculateLabels() {
        if (!scaledProperly()) {
            return false;
        }
        // calculate # of labels
        int numLabels = (int) (height / label_height);

        if (numLabels > LABEL_ADJUSTING_UNIT / 5) {
            numLabels *= 0.6;
        } else if (numLabels > LABEL_ADJUSTING_UNIT / 8) {
            numLabels *= 0.7;
        } else if (numLabels > LABEL_ADJUSTING_UNIT / 20) {
            numLabels *= 0.8;
        }

        double label_step = span / numLabels;
        label_step = Utils.roundStep(label_step);
        // The local label_step shadows the field, so the field is set through the qualified name.
        ValueAxis.this.label_step = label_step;
        // floor(min / step + 1) places the first label strictly above min_y, never on the bottom
        // edge.
        lowest_label = Math.floor(min_y / label_step + 1) * label_step;

//		 some label "rejections"

        if (getYbyPrice(lowest_label) > height * 0.9) {
            // A label whose row lies in the bottom tenth of the height is moved up one step.
            lowest_label += getLabelStep();
        }

        return true;
    }

    public double getLowestLabel() {
        return lowest_label;
    }

    public double getLabelStep() {
        return label_step;
    }

    public int getLabelHeight() {
        return label_height;
    }

    /**
     * Infinite prices clamp to the top or bottom edge and NaN throws. Example: min_y 95, span 110,
     * height 600 and price 150 give 600 - 300 = 300.
     */
    public int getYbyPrice(double price) {
        if (Double.isInfinite(price)) {
            return price > 0 ? 0 : height;
        }
        if (Double.isNaN(price)) {
            throw new IllegalArgumentException("Can't calculate Y for NaN price");
        }
        return height - (int) (height * (price - min_y) / span);
    }

    /**
     * Inverse of getYbyPrice: row 300 with the same values gives 0.5 * 110 + 95 = 150.
     */
    double getPriceByY(int y) {
        return (1 - (double) y / height) * span + min_y;
    }


}
