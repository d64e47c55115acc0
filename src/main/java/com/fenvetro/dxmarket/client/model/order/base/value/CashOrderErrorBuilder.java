/*
 * Builds the bound messages for the three decimal fields of a cash order: price, spend and
 * receive. The field is found by reference identity between the given OrderEntryValue and each
 * field's current value. The raw bound then goes through the model's ValueParser, and the matching
 * field phrase is put in front. Errors and hints share one code path and differ only in whether
 * the error or the hint OrderErrorStringProvider is used.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.i18n.PriceBoundsParseResult;
import com.fenvetro.dxmarket.client.model.order.base.i18n.ValueParser;
import com.fenvetro.dxmarket.client.model.order.cash.OrderEntryDecimalField;

public class CashOrderErrorBuilder implements ErrorBuilder {

    private final OrderEditorModel model;
    private final OrderEntryDecimalField receive;
    private final OrderEntryDecimalField price;
    private final OrderEntryDecimalField spend;
    private final OrderErrorStringProvider hintStringProvider;
    private final OrderErrorStringProvider errorStringProvider;
    private final ValueParser valueParser;
    private final AbstractCashOrder order;
    /**
     * Passed to parsePriceBound as its instrumentPrecision argument.
     */
    private final int pipSize;

    public CashOrderErrorBuilder(OrderEditorModel model, AbstractCashOrder order, OrderEntryDecimalField spend,
                                 OrderEntryDecimalField price, OrderEntryDecimalField receive, int pipSize) {
        this.model = model;
        this.order = order;
        this.spend = spend;
        this.price = price;
        this.receive = receive;
        this.pipSize = pipSize;

        // These references are captured once here. The builder keeps using these instances even if
        // the model later returns different ones.
        hintStringProvider = model.getHintStringProvider();
        errorStringProvider = model.getErrorStringProvider();
        valueParser = model.getOrderFactory().getValueParser();
    }

    @Override
    public String buildErrorWithBounds(OrderEntryValue value, String bounds) {
        return buildErrorWithBounds(value, bounds, errorStringProvider);
    }

    @Override
    public String buildHintWithBounds(OrderEntryValue value, String bounds) {
        return buildErrorWithBounds(value, bounds, hintStringProvider);
    }

    private String buildErrorWithBounds(OrderEntryValue value, String bounds, OrderErrorStringProvider stringProvider) {
        // Returned unchanged when the value matches none of the three fields.
        String result = "Unknown field bound error";
        // Uses identity (==), so the value must be the exact instance held by the field, not an
        // equal copy.
        if (value == price.getValue()) {
            // The price precision follows the order side: buy precision for buy orders, sell
            // precision otherwise.
            int pricePrecision = order.isBuy() ? price.getBuyPrecision() : price.getSellPrecision();
            PriceBoundsParseResult parseResult = valueParser.parsePriceBound(bounds, stringProvider, pricePrecision, pipSize);

            // For example, bound "> 1.2" gives priceError(flag) + " " + moreThan() + " 1.2". A
            // bound containing "N/A" leaves only the prefix and a trailing space.
            result = stringProvider.priceError(parseResult.isRelative()) + " " + parseResult.getStrResult();
        } else if (value == spend.getValue()) {
            String parsedBounds = valueParser.parseQuantityBound(bounds, stringProvider);
            result = stringProvider.spendError() + " " + parsedBounds;
        } else if (value == receive.getValue()) {
            String parsedBounds = valueParser.parseQuantityBound(bounds, stringProvider);
            result = stringProvider.receiveError() + " " + parsedBounds;
        }
        return result;
    }

    @Override
    public String buildErrorWithMinIncrement(OrderEntryValue value, String increment) {
        String result = "Unknown field min increment error";
        return result;
    }
}
