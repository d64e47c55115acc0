/*
 * Static navigation actions for the order details flow coordinator, each forwarding to the
 * same-named action of the quote details flow, so this screen navigates with that flow's
 * destinations and arguments. Actions without arguments return plain NavDirections, and actions
 * that carry arguments return the flow's typed action class.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class OrderDetailsFlowCoordinatorImplDirections {
    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private OrderDetailsFlowCoordinatorImplDirections() {
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(
            @NonNull String instrument) {
        return QuoteDetailsFlowDirections.openStudiesList(instrument);
    }

    @NonNull
    public static NavDirections openChartTypeSelector() {
        return QuoteDetailsFlowDirections.openChartTypeSelector();
    }

    @NonNull
    public static NavDirections openChartPeriodSelector() {
        return QuoteDetailsFlowDirections.openChartPeriodSelector();
    }

    @NonNull
    public static NavDirections openClosePositionConfirmation() {
        return QuoteDetailsFlowDirections.openClosePositionConfirmation();
    }

    @NonNull
    public static NavDirections openOrderEditor() {
        return QuoteDetailsFlowDirections.openOrderEditor();
    }

    @NonNull
    public static QuoteDetailsFlowDirections.CreateOrder createOrder(@NonNull String symbol,
            boolean createStopOrder) {
        return QuoteDetailsFlowDirections.createOrder(symbol, createStopOrder);
    }

    @NonNull
    public static NavDirections openQuoteDetails() {
        return QuoteDetailsFlowDirections.openQuoteDetails();
    }

    @NonNull
    public static NavDirections showIndication() {
        return QuoteDetailsFlowDirections.showIndication();
    }

    /**
     * openNetPositionDetails and openPositionDetails both take (int, String, String), so swapping
     * symbol and positionId still compiles; keep the parameter order as declared.
     */
    @NonNull
    public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(
            int accountId, @NonNull String symbol, @NonNull String positionId) {
        return QuoteDetailsFlowDirections.openNetPositionDetails(accountId, symbol, positionId);
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int accountId,
            @NonNull String symbol, @NonNull String positionId) {
        return QuoteDetailsFlowDirections.openPositionDetails(accountId, symbol, positionId);
    }

    /**
     * Takes its three strings in the same order as the arguments
     * OrderDetailsFlowCoordinatorImplArgs reads: orderId, orderGroupId, instrumentSymbol. All
     * three are plain Strings, so the compiler cannot catch a swapped pair.
     */
    @NonNull
    public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(
            @NonNull String orderId, @NonNull String orderGroupId,
            @NonNull String instrumentSymbol) {
        return QuoteDetailsFlowDirections.openOrderDetails(orderId, orderGroupId, instrumentSymbol);
    }

    @NonNull
    public static NavDirections openCloseOrderConfirmation() {
        return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
    }
}
