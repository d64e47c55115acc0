package com.fenvetro.dxmarket.client.model.util;

import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.common.api.Decimal;

public class BaseDecimalFormatter implements DecimalFormatter {

    private static final String DEFAULT_GROUP_DELIMITER = ",";
    private static final String DEFAULT_POINT_DELIMITER = ".";

    /**
     * A value that is not set (NaN) reads "N/A", the text the order models and views take for no value.
     */
    @Override
    public String formatLongDecimal(long decimal) {
        return Decimal.isNaN(decimal) ? "N/A" : Decimal.toString(decimal);
    }

    /**
     * The text goes through a double before being composed with digits, so precision is limited to
     * that of a double. Unparsable text yields 1L rather than an exception.
     */
    @Override
    public long parseLongDecimal(String string, int digits) {
        try {
            return Decimal.compose(Double.parseDouble(string), digits, digits);
        } catch (NumberFormatException e) {
            return 1L;
        }
    }

    public String getGroupDelimiter() {
        return DEFAULT_GROUP_DELIMITER;
    }

    @Override
    public String getPointDelimiter() {
        return DEFAULT_POINT_DELIMITER;
    }
}
