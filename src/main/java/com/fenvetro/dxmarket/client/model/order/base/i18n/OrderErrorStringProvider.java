/*
 * Supplies the phrases used to compose order-field messages: comparison words that replace bound
 * signs, field-specific error prefixes and unit names. CashOrderErrorBuilder holds two of these,
 * one for errors and one for hints, and BaseValueParser takes its comparison words from whichever
 * one it is handed.
 */
package com.fenvetro.dxmarket.client.model.order.base.i18n;

public interface OrderErrorStringProvider {

    String moreThan();

    String lessThan();

    String moreOrEqualThan();

    String lessOrEqualThan();

    String atLeast();

    String spendError();

    String receiveError();

    String quantityIncrementError(boolean startsWithS, String arg);

    String quantityError(boolean startsWithS);

    String priceIncrementError(String arg);

    /**
     * CashOrderErrorBuilder passes the price parse result's relative flag here.
     */
    String priceError(boolean startsWithS);

    String protectStopLossPriceError(boolean startsWithK);

    String protectStopLossOffsetError();

    String protectTakeProfitPriceError(boolean startsWithK);

    String protectTakeProfitOffsetError();

    String attachStopLossPriceError(boolean startsWithK);

    String attachStopLossOffsetError();

    String attachTakeProfitPriceError(boolean startsWithK);

    String attachTakeProfitOffsetError();

    String trailOffsetError();

    String pips();

    String points();

    String plAmount();

    String percentOfBalance();

}
