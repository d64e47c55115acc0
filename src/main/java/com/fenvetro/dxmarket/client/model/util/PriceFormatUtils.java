/*
 * Formats a price for display. A NaN, infinite or negative price is replaced by a zero composed
 * with the given digits, and any other price is formatted as it is.
 */
package com.fenvetro.dxmarket.client.model.util;

import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.common.api.Decimal;

public class PriceFormatUtils {

    public static String guardPriceWithZero(long price, int digits, DecimalFormatter decimalFormatter) {
        return Decimal.isNaN(price) || Decimal.isInfinite(price) || Decimal.sign(price) < 0
                ? decimalFormatter.formatLongDecimal(Decimal.compose(0.0, digits, digits))
                : decimalFormatter.formatLongDecimal(price);
    }
}
