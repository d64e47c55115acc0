/*
 * Supplies the longer order-entry hint texts from localized resources through the same interface
 * that the short error provider implements. Each method maps to one string key, with flag-driven
 * methods choosing stake or quantity wording and value-taking methods formatting the value into
 * the string. All price-related take-profit and stop-loss methods route through priceError, and
 * all offset methods route through offsetError, so overriding those two methods in a subclass
 * changes every message derived from them.
 */
package com.fenvetro.dxmarket.client.ui.order;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.library.R;

public class BaseOrderHintStringProvider implements OrderErrorStringProvider {

    /**
     * Every method resolves its string against these resources at call time, with no caching.
     */
    private final Resources resources;

    public BaseOrderHintStringProvider(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String lessThan() {
        return resources.getString(R.string.oe_error_less_than);
    }

    @Override
    public String moreThan() {
        return resources.getString(R.string.oe_error_more_than);
    }

    @Override
    public String lessOrEqualThan() {
        return resources.getString(R.string.oe_error_less_or_equal_than);
    }

    @Override
    public String moreOrEqualThan() {
        return resources.getString(R.string.oe_error_more_or_equal_than);
    }

    @Override
    public String atLeast() {
        return resources.getString(R.string.oe_error_at_least);
    }

    /**
     * Stock-based instruments read in stakes, others in quantity, so the flag selects between the
     * two resource keys.
     */
    @Override
    public String quantityError(boolean isStockBased) {
        return resources.getString(isStockBased ? R.string.oe_error_stake_error : R.string.oe_error_quantity_error);
    }

    /**
     * quantityIncrement is a format argument; both candidate resources must accept it as a
     * placeholder.
     */
    @Override
    public String quantityIncrementError(boolean isStockBased, String quantityIncrement) {
        return resources.getString(isStockBased ? R.string.oe_error_stake_increment_error : R.string.oe_error_quantity_increment_error, quantityIncrement);
    }

    @Override
    public String spendError() {
        return resources.getString(R.string.oe_error_spend_error);
    }

    @Override
    public String receiveError() {
        return resources.getString(R.string.oe_error_receive_error);
    }

    /**
     * Returns the same hint whether or not the order is a limit order.
     */
    @Override
    public String priceError(boolean isLimitOrder) {
        return resources.getString(R.string.oe_error_price_error);
    }

    @Override
    public String priceIncrementError(String priceIncrement) {
        return resources.getString(R.string.oe_error_price_increment_error, priceIncrement);
    }

    /**
     * Attach and protect variants for both take profit and stop loss forward the flag to
     * priceError unchanged.
     */
    @Override
    public String attachTakeProfitPriceError(boolean isLimitOrderOrGuStop) {
        return priceError(isLimitOrderOrGuStop);
    }

    @Override
    public String attachStopLossPriceError(boolean isLimitOrderOrGuStop) {
        return priceError(isLimitOrderOrGuStop);
    }

    @Override
    public String protectTakeProfitPriceError(boolean isLimitOrderOrGuStop) {
        return priceError(isLimitOrderOrGuStop);
    }

    @Override
    public String protectStopLossPriceError(boolean isLimitOrderOrGuStop) {
        return priceError(isLimitOrderOrGuStop);
    }

    /**
     * Protected hook shared by the four attach and protect offset methods and by trailOffsetError.
     */
    protected String offsetError() {
        return resources.getString(R.string.oe_error_offset_error);
    }

    @Override
    public String attachTakeProfitOffsetError() {
        return offsetError();
    }

    @Override
    public String attachStopLossOffsetError() {
        return offsetError();
    }

    @Override
    public String protectTakeProfitOffsetError() {
        return offsetError();
    }

    @Override
    public String protectStopLossOffsetError() {
        return offsetError();
    }

    @Override
    public String points() {
        return resources.getString(R.string.oe_error_points);
    }

    @Override
    public String pips() {
        return resources.getString(R.string.oe_error_pips);
    }

    @Override
    public String trailOffsetError() {
        return offsetError();
    }

    /**
     * Same pl_amount key as the short error provider, so both providers show identical text for
     * this label.
     */
    @Override
    public String plAmount() {
        return resources.getString(R.string.pl_amount);
    }

    @Override
    public String percentOfBalance() {
        return "";
    }
}
