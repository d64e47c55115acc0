package com.fenvetro.mobile.dxplatform.api.util;

/**
 * Decimal parsing and formatting api for the model.
 */
public interface DecimalFormatter {

    /**
     * scale gives the number of decimal digits used when the string is parsed into the long.
     */
    public long parseLongDecimal(String s, int scale);

    public String formatLongDecimal(long value);

    String getPointDelimiter();
}
