/*
 * Turns raw bound strings of the form "<sign> <value>" into readable text. It swaps the leading
 * comparison token for a phrase from the given OrderErrorStringProvider and keeps the value token.
 * Each parse method first calls checkValidBound, so an empty bound or one with an "N/A" token
 * gives an empty string, or an empty, non-relative PriceBoundsParseResult. For attached orders,
 * offset bounds are also converted to pips before display.
 */
package com.fenvetro.dxmarket.client.model.order.base.i18n;

import com.fenvetro.dxmarket.client.util.PriceUtils;
import com.fenvetro.pipestone.common.api.Decimal;

public class BaseValueParser implements ValueParser {

    /**
     * Only the four exact operators ">", "<", ">=" and "<=" get their own phrase. Any other token,
     * such as "=" or a bare number, falls back to atLeast().
     */
    private String getSign(OrderErrorStringProvider stringProvider, String sign) {
        if (">".equals(sign)) {
            return stringProvider.moreThan();
        } else if ("<".equals(sign)) {
            return stringProvider.lessThan();
        } else if (">=".equals(sign)) {
            return stringProvider.moreOrEqualThan();
        } else if ("<=".equals(sign)) {
            return stringProvider.lessOrEqualThan();
        }
        return stringProvider.atLeast();
    }

    @Override
    public String parseQuantityBound(String bound, OrderErrorStringProvider stringProvider) {
        String result = "";
        if (checkValidBound(bound)) {
            // Expects a sign token and then a value token: "> 0.5" becomes moreThan() + " 0.5".
            // Tokens after the second are ignored.
            String[] split = bound.split(" ");
            String sign = getSign(stringProvider, split[0]);
            result = sign + " " + split[1];
        }
        return result;
    }

    @Override
    public PriceBoundsParseResult parsePriceBound(String bound, OrderErrorStringProvider stringProvider, int orderPrecision,
                                                  int instrumentPrecision) {
        PriceBoundsParseResult result = new PriceBoundsParseResult("", false);

        if (checkValidBound(bound)) {
            String[] split = bound.split(" ");
            String sign = getSign(stringProvider, split[0]);
            // The relative flag is always false here, so CashOrderErrorBuilder asks priceError for
            // its false variant whenever this parser is used.
            result = new PriceBoundsParseResult(sign + " " + split[1], false);
        }

        return result;
    }


    @Override
    public String parseOffsetBound(String bound, OrderErrorStringProvider stringProvider, int orderPrecision,
                                   int instrumentPrecision, boolean isAttached) {
        String result = "";

        String[] split = bound.split(" ");
        if (checkValidBound(bound)) {
            String sign = getSign(stringProvider, split[0]);
            // For attached orders, the value token is parsed as a Decimal, converted by
            // offsetAsPips with the instrument and order precisions, and printed back. Otherwise
            // the token is kept as written.
            String valueAsPips = isAttached
                    ? Decimal.toString(PriceUtils.OffsetUtils.offsetAsPips(Decimal.parse(split[1]), instrumentPrecision, orderPrecision))
                    : split[1];
            result = sign + " " + valueAsPips;
        }

        return result;
    }

    /**
     * A bound is invalid when it is empty or when any space-separated token equals "N/A" exactly.
     * The bound must not be null, because isEmpty is called on it directly.
     */
    boolean checkValidBound(String bound) {
        boolean result = !bound.isEmpty();

        if (result) {
            String[] split = bound.split(" ");
            for (String partBounds : split) {
                if (partBounds.equals("N/A")) {
                    result = false;
                }
            }
        }

        return result;
    }
}
