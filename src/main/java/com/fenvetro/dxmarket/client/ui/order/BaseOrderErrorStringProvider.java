/*
 * Supplies the short order-entry validation texts by looking up localized strings from the Android
 * Resources passed in at construction. Each method returns one message; methods that take a flag
 * pick between a stake wording and a quantity wording. Methods that take a value pass it to
 * getString as a format argument. All four take-profit and stop-loss price methods delegate to
 * priceError, and all five offset methods delegate to offsetError, so a subclass that overrides
 * either of these changes every delegating message at once.
 */
package com.fenvetro.dxmarket.client.ui.order;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.library.R;

public class BaseOrderErrorStringProvider implements OrderErrorStringProvider {

    /**
     * Resources used for every lookup; messages are resolved on each call rather than cached, so
     * they follow the current locale configuration.
     */
    private final Resources resources;

    public BaseOrderErrorStringProvider(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String lessThan() {
        return resources.getString(R.string.oe_short_error_less_than);
    }

    @Override
    public String moreThan() {
        return resources.getString(R.string.oe_short_error_more_than);
    }

    @Override
    public String lessOrEqualThan() {
        return resources.getString(R.string.oe_short_error_less_or_equal_than);
    }

    @Override
    public String moreOrEqualThan() {
        return resources.getString(R.string.oe_short_error_more_or_equal_than);
    }

    @Override
    public String atLeast() {
        return resources.getString(R.string.oe_short_error_at_least);
    }

    /**
     * A stock-based instrument gets the stake wording, any other gets the quantity wording.
     */
    @Override
    public String quantityError(boolean isStockBased) {
        return resources.getString(isStockBased ? R.string.oe_short_error_stake_error : R.string.oe_short_error_quantity_error);
    }

    @Override
    public String quantityIncrementError(boolean isStockBased, String quantityIncrement) {
        // The increment is passed as a format argument, so the chosen string resource must contain
        // a placeholder that consumes it.
        return resources.getString(isStockBased ? R.string.oe_short_error_stake_increment_error : R.string.oe_short_error_quantity_increment_error, quantityIncrement);
    }

    @Override
    public String spendError() {
        return resources.getString(R.string.oe_short_error_spend_error);
    }

    @Override
    public String receiveError() {
        return resources.getString(R.string.oe_short_error_receive_error);
    }

    /**
     * The flag does not change the result; the same short price message is returned for limit and
     * other orders.
     */
    @Override
    public String priceError(boolean isLimitOrder) {
        return resources.getString(R.string.oe_short_error_price_error);
    }

    @Override
    public String priceIncrementError(String priceIncrement) {
        // The price increment text is substituted into the resource's format placeholder.
        return resources.getString(R.string.oe_short_error_price_increment_error, priceIncrement);
    }

    /**
     * Attach and protect, take-profit and stop-loss price errors all resolve through priceError,
     * passing the flag along unchanged.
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
     * Shared by all four attach and protect offset methods and by trailOffsetError; it is
     * protected so a subclass can change them all in one place.
     */
    protected String offsetError() {
        return resources.getString(R.string.oe_short_error_offset_error);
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
        return resources.getString(R.string.oe_short_error_points);
    }

    @Override
    public String pips() {
        return resources.getString(R.string.oe_short_error_pips);
    }

    @Override
    public String trailOffsetError() {
        return offsetError();
    }

    /**
     * Uses the plain pl_amount resource, which is not one of the short-error strings and is the
     * same key the hint provider uses.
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
