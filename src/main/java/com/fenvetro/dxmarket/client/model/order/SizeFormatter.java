/*
 * Formats order sizes and quantities, held as Decimal-encoded longs, into display strings, always
 * showing the absolute value. Quantities counted in currency get the base currency appended. Other
 * quantities are multiplied by the instrument lot size, with a "K" suffix when the rounded lot is
 * a multiple of 1000.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class SizeFormatter {

    public static String formatSize(long amount, String base, InstrumentTO instrument) {
        String currencyString = "";
        if (instrument.isQtyInCurrency()) {
            currencyString = " " + base;
        }
        return new StringBuilder()
                .append(Decimal.toString(Decimal.abs(amount)))
                .append(currencyString)
                .toString();
    }

    public static String formatSpreadBetSize(long amount, String base) {
        return Decimal.toString(Decimal.abs(amount)) + " " + base + " per point";
    }

    public static String formatQuantity(long amount, String base, InstrumentTO instrument) {
        if (instrument.isQtyInCurrency()) {
            return formatSize(amount, base, instrument);
        }
        long minLot = instrument.getLotSize();
        if (!isValidValue(minLot) || !isValidValue(amount)) {
            // A NaN or infinite lot size or amount shows as zero instead of being multiplied.
            return Decimal.toString(0);
        }
        double minLotValue = Double.valueOf(Decimal.toString(minLot));
        // With lot 1000 and amount 2, this gives getValue(2, 1.0) followed by a hair space and
        // "K", so "2 K". An amount of exactly 1 skips the suffix and shows 1000.
        boolean appendK = Decimal.compare(amount, 1) != 0 && Math.round(minLotValue) % 1000 == 0;
        if (appendK) {
            return getValue(amount, Math.round(minLotValue) / 1000d) + "\u200A" + "K";
        } else {
            return getValue(amount, minLotValue);
        }
    }

    public static String formatSpreadBetQuantity(long amount) {
        return Decimal.toString(Decimal.abs(amount));
    }

    private static boolean isValidValue(long value) {
        return !Decimal.isNaN(value) && !Decimal.isInfinite(value);
    }

    private static String getValue(long value, double valueToMultiply) {
        int prec = Decimal.getPrecision(value);
        // A negative precision is clamped to zero before being used as the composed scale.
        prec = prec < 0 ? 0 : prec;
        // The absolute amount goes through its string form into a double, is scaled, and is
        // recomposed at the amount's own precision.
        return Decimal.toString(Decimal.compose(Double.valueOf(Decimal.toString(Decimal.abs(value))) * valueToMultiply, prec, prec));
    }
}
