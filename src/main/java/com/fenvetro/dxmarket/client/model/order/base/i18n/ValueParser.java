/*
 * Converts raw bound strings into display text. Price bounds come back with a relative flag, and
 * offset bounds can be shown as pips for attached orders.
 */
package com.fenvetro.dxmarket.client.model.order.base.i18n;

public interface ValueParser {

    String parseQuantityBound(String bound, OrderErrorStringProvider stringProvider);

    PriceBoundsParseResult parsePriceBound(String bound, OrderErrorStringProvider stringProvider, int orderPrecision, int instrumentPrecision);

    String parseOffsetBound(String bound, OrderErrorStringProvider stringProvider, int orderPrecision,
                            int instrumentPrecision, boolean isAttached);

}
