package com.fenvetro.dxmarket.client.util.increment;

import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.common.api.Decimal;

/**
 * Price increments of an instrument, as sent in PriceIncrementsTO: decimal-encoded numbers
 * {@code increment0 [limit1 increment1 [limit2 increment2 ...]]}, where each increment applies to
 * prices up to the limit that follows it. An empty list means no increments (0).
 */
public class PriceIncrements {
    private final double[] values;

    public PriceIncrements(LongListTO increments) {
        int size = increments == null ? 0 : increments.size();
        values = new double[size];
        for (int i = 0; i < size; i++) {
            values[i] = Decimal.toDouble(increments.getLong(i));
        }
    }

    /**
     * Increment for the given price. At a limit between two ranges a positive direction takes the
     * upper range, a negative one the lower range, and zero the smaller of the two increments.
     */
    public double getIncrementValue(double price, int direction) {
        if (values.length == 0) {
            return 0;
        }
        if (Double.isNaN(price)) {
            return values[0];
        }
        for (int i = 1; i + 1 < values.length; i += 2) {
            double limit = values[i];
            if (price < limit) {
                return values[i - 1];
            }
            if (price == limit) {
                double below = values[i - 1];
                double above = values[i + 1];
                return direction > 0 ? above : direction < 0 ? below : Math.min(below, above);
            }
        }
        return values[values.length - 1];
    }
}
