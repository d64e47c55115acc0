/*
 * Builds the label text shown in chart bubbles for portfolio items. An order reads as a one- or
 * two-letter type code, its formatted size, "@", its price and a protection suffix. A position
 * reads the same way without the type code. A collapsed stack of several items is summed up as "x
 * N", where N counts the items that are not shifted.
 */
package com.fenvetro.dxmarket.client.model.chart.impl.portfolio;

import com.fenvetro.dxmarket.client.model.chart.portfolio.DefaultPreparedPortfolioItem;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemDescriptionBuilder;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;
import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.List;

public class DefaultPortfolioDescriptionBuilder implements PortfolioItemDescriptionBuilder {

    @Override
    public String toString(PortfolioItem item) {
        // Chooses the description by the item's type code and casts the stored object to match.
        // Any type other than 1 or 2 returns null.
        switch (item.getType()) {
            case 1: // order
                OrderTO order = (OrderTO) item.getObject();
                return getOrderDescription(order, item.getCurrency());
            case 2: // position
                PositionTO position = (PositionTO) item.getObject();
                return getPositionDescription(position, item.getCurrency());
        }
        return null;
    }


    @Override
    public String toStackString(List<PreparedPortfolioItem> items) {
        int size = items.size();
        for (PreparedPortfolioItem item : items) {
            DefaultPreparedPortfolioItem portfolioItem = (DefaultPreparedPortfolioItem) item;
            if (portfolioItem.isShifted()) {
                size--;
            }
        }

        return "x " + size;
    }

    private String getPositionDescription(PositionTO item, String currency) {
        // Formatted size, "@", price, then the stop-loss/take-profit suffix.
        return SizeFormatter.formatSize(item.getSize(), currency, item.getInstrument()) + "@" + Decimal.toString(item.getPrice()) +
            getAttachedDescription(item.getStopLoss(), item.getTakeProfit());
    }

    private String getOrderDescription(OrderTO item, String currency) {
        long internalPriceFromOrder = item.getPrice();
        // For example, a limit order reads "L " + size + "@" + price, followed by the suffix.
        return getShortNameForType(item) + " " + SizeFormatter.formatSize(item.getSize(), currency, item.getInstrument()) + "@" +
            Decimal.toString(internalPriceFromOrder) + getAttachedDescription(item.getStopLoss(), item.getTakeProfit());
    }

    private String getAttachedDescription(ProtectionOrderTO stopLoss, ProtectionOrderTO takeProfit) {
        // A protection order equal to ProtectionOrderTO.DEFAULT counts as absent.
        final boolean hasStopLoss = !ProtectionOrderTO.DEFAULT.equals(stopLoss);
        final boolean hasTakeProfit = !ProtectionOrderTO.DEFAULT.equals(takeProfit);
        // Both present give " + SL/TP", only a take-profit gives " + TP", and neither gives the
        // empty string.
        return (hasStopLoss || hasTakeProfit ? " + " : "") + (hasStopLoss ? "SL" : "") +
            ((hasStopLoss && hasTakeProfit) ? "/" : "") + (hasTakeProfit ? "TP" : "");
    }

    private static String getShortNameForType(OrderTO order) {
        OrderTypeEnum orderType = order.getType();
        // UNDEFINED and any type not listed below both map to "U".
        if (orderType.equals(OrderTypeEnum.UNDEFINED)) {
            return "U";
        } else if (orderType.equals(OrderTypeEnum.TRAIL_STOP)) {
            return "St";
        } else if (orderType.equals(OrderTypeEnum.MARKET)) {
            return "M";
        } else if (orderType.equals(OrderTypeEnum.STOP)) {
            return "S";
        } else if (orderType.equals(OrderTypeEnum.LIMIT)) {
            return "L";
        }

        return "U";
    }
}
