/*
 * Lists the navigation actions available from the create-order screen. Each static method passes
 * its arguments unchanged to the method of the same name on QuoteDetailsFlowDirections and returns
 * the result, so the actions and their argument handling live in that flow's directions class.
 * Methods without parameters return a plain NavDirections, and those with parameters return the
 * flow's own action type.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class CreateOrderFragmentDirections {
    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private CreateOrderFragmentDirections() {
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(@NonNull String symbol) {
        return QuoteDetailsFlowDirections.openStudiesList(symbol);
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
    public static QuoteDetailsFlowDirections.CreateOrder createOrder(@NonNull String symbol, boolean isBuy) {
        return QuoteDetailsFlowDirections.createOrder(symbol, isBuy);
    }

    @NonNull
    public static NavDirections openQuoteDetails() {
        return QuoteDetailsFlowDirections.openQuoteDetails();
    }

    @NonNull
    public static NavDirections showIndication() {
        return QuoteDetailsFlowDirections.showIndication();
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(int accountId, @NonNull String code, @Nullable String instrumentSymbol) {
        return QuoteDetailsFlowDirections.openNetPositionDetails(accountId, code, instrumentSymbol);
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int accountId, @NonNull String code, @Nullable String instrumentSymbol) {
        return QuoteDetailsFlowDirections.openPositionDetails(accountId, code, instrumentSymbol);
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(@NonNull String orderId, @NonNull String orderGroupId, @Nullable String instrumentSymbol) {
        return QuoteDetailsFlowDirections.openOrderDetails(orderId, orderGroupId, instrumentSymbol);
    }

    @NonNull
    public static NavDirections openCloseOrderConfirmation() {
        return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
    }
}
