/*
 * Builds a fixed-length array of decimal-encoded long values describing the wrapped order, for
 * OrderEntryValueParamsResolver callers. Each resolve method checks the order's runtime subtype
 * (cash, priced, OCO, attached, stop) and returns that subtype's field, or 0 when the order has no
 * such field. buildParams puts the caller's price first and then calls the resolvers in a fixed
 * order, so each slot's position is what gives it meaning. updateWith ignores validation details,
 * so results depend only on the order's current state.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueParamsResolver;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class DefaultOrderEntryParameterResolver implements OrderEntryValueParamsResolver {
    /**
     * Must equal the number of writes in buildParams, or the last write throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int PARAMS_COUNT = 13;
    protected final AbstractOrder order;

    public DefaultOrderEntryParameterResolver(AbstractOrder order) {
        this.order = order;
    }

    @Override
    public void updateWith(OrderValidationDetailsTO orderValidationDetails) {
        // not required
    }

    /**
     * The instanceof checks run in sequence, so a type matching several branches takes the first
     * one; unlisted types give 0.
     */
    protected long resolvePrice() {
        if (order instanceof AbstractCashOrder) {
            return ((AbstractCashOrder) order).price.getValue().getDecimalValue();
        } else if (order instanceof PriceOrder) {
            return ((PriceOrder) order).getPriceValue().getDecimalValue();
        } else if (order instanceof OcoOrder) {
            // highest child price, starting below any real price
            long price = Decimal.compose(-1E7);
            OcoOrder oco = (OcoOrder) order;
            // With no child orders the loop never runs and the starting value is returned. With
            // children priced 1.2 and 1.5 the result is 1.5.
            for (int i = 0; i < oco.getOrdersCount(); i++) {
                PriceOrder childOrder = oco.getChildOrder(i);
                long childPrice = childOrder.getPriceValue().getDecimalValue();
                if (Decimal.compare(price, childPrice) < 0) {
                    price = childPrice;
                }
            }
            return price;
        }
        return 0;
    }

    /**
     * The slot holds the parent price for attached orders but the trail value for trailing stops;
     * non-trailing stops give 0.
     */
    protected long resolveParentPrice() {
        if (order instanceof AttachedOrder) {
            return ((AttachedOrder) order).getDecimalParentPrice();
        }
        if (order instanceof StopOrder) {
            StopOrder stopOrder = (StopOrder) order;
            if (stopOrder.isTrail()) {
                return stopOrder.getDecimalTrailValue();
            }
        }
        return 0;
    }

    protected long resolveOffset() {
        if (order instanceof AttachedOrder) {
            return ((AttachedOrder) order).getDecimalOffset();
        }
        return 0;
    }

    protected long resolvePl() {
        if (order instanceof AttachedOrder) {
            return ((AttachedOrder) order).getDecimalPl();
        }
        return 0;
    }

    /**
     * Cash orders report spend as quantity, so slots 5 and 8 hold the same value for them.
     */
    protected long resolveQuantity() {
        if (order instanceof AbstractCashOrder) {
            return resolveSpend();
        }
        return order.getDecimalQuantity();
    }

    protected long resolvePercentOfBalance() {
        if (order instanceof AttachedOrder) {
            return ((AttachedOrder) order).getDecimalPercentOfBalance();
        }
        return 0;
    }

    /**
     * Direction is encoded as decimal +1 for buy and -1 for sell, never 0.
     */
    protected long resolveSide() {
        return Decimal.compose(order.isBuy() ? 1.0 : -1.0);
    }

    /**
     * Unlike resolveParentPrice, this does not check isTrail, so any stop order gives its trail
     * value.
     */
    protected long resolveTrailingOffset() {
        if (order instanceof StopOrder) {
            return ((StopOrder) order).getDecimalTrailValue();
        }
        return 0;
    }

    /**
     * A NaN amount becomes 0 so the array never carries NaN; resolveReceive and resolveFee do the
     * same.
     */
    protected long resolveSpend() {
        if (order instanceof AbstractCashOrder) {
            long spend = ((AbstractCashOrder) order).spend.getValue().getDecimalValue();
            return Decimal.isNaN(spend) ? 0 : spend;
        }
        return 0;
    }

    protected long resolveReceive() {
        if (order instanceof AbstractCashOrder) {
            long receive = ((AbstractCashOrder) order).receive.getValue().getDecimalValue();
            return Decimal.isNaN(receive) ? 0 : receive;
        }
        return 0;
    }

    protected long resolveFee() {
        if (order instanceof AbstractCashOrder) {
            long fee = ((AbstractCashOrder) order).fee.getValue().getDecimalValue();
            return Decimal.isNaN(fee) ? 0 : fee;
        }
        return 0;
    }

    protected long resolveAttachValidationPrice() {
        if (order instanceof AttachedLimitOrder) {
            return ((AttachedLimitOrder) order).getTpBasePrice();
        }
        if (order instanceof AttachedStopOrder) {
            return ((AttachedStopOrder) order).getSlBasePrice();
        }
        return 0;
    }

    /**
     * Only attached stop orders supply a pips distance; all others get a composed decimal zero.
     */
    protected long resolveAttachValidationDistance() {
        if (order instanceof AttachedStopOrder) {
            return ((AttachedStopOrder) order).getPipsValidationDistance();
        }
        return Decimal.compose(0.0);
    }

    @Override
    public ErrorBuilder resolveErrorBuilder() {
        // Cash orders supply a separate builder; any other order serves as its own ErrorBuilder.
        return order instanceof AbstractCashOrder ? ((AbstractCashOrder) order).getErrorBuilder() : order;
    }

    @Override
    public long[] buildParams(long price) {
        // Slots: 0 caller price, 1 parent price, 2 offset, 3 order price, 4 P/L, 5 quantity, 6
        // side, 7 percent of balance, 8 spend, 9 receive, 10 fee, 11 attach validation price, 12
        // attach validation distance.
        long[] params = new long[PARAMS_COUNT];
        int i = 0;
        params[i++] = price;
        params[i++] = resolveParentPrice();
        params[i++] = resolveOffset();
        params[i++] = resolvePrice();
        params[i++] = resolvePl();
        params[i++] = resolveQuantity();
        params[i++] = resolveSide();
        params[i++] = resolvePercentOfBalance();
        params[i++] = resolveSpend();
        params[i++] = resolveReceive();
        params[i++] = resolveFee();
        params[i++] = resolveAttachValidationPrice();
        params[i++] = resolveAttachValidationDistance();
        return params;
    }
}
