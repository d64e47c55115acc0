/*
 * Gives the chart period selector dialog the quote details flow's navigation actions. Each static
 * method returns whatever QuoteDetailsFlowDirections returns for the same call with the same
 * arguments. Actions that carry data (a symbol, a boolean flag, or an identifier with symbol and
 * margin currency) return the flow's typed action classes. The argument-free ones return plain
 * NavDirections.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class ChartPeriodSelectorDialogDirections {

    /**
     * Private constructor keeps the class a holder of static factories only.
     */
    private ChartPeriodSelectorDialogDirections() {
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

    /**
     * The symbol and createBuyOrder flag are forwarded as given, with no default applied, so every
     * caller must choose the flag.
     */
    @NonNull
    public static QuoteDetailsFlowDirections.CreateOrder createOrder(
            @NonNull String symbol, boolean createBuyOrder) {
        return QuoteDetailsFlowDirections.createOrder(symbol, createBuyOrder);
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
     * Arguments reach QuoteDetailsFlowDirections in the declared order: id, then symbol, then
     * margin currency. Both position actions take an int id.
     */
    @NonNull
    public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(
            int openNetPositionId, @NonNull String symbol, @NonNull String marginCurrency) {
        return QuoteDetailsFlowDirections.openNetPositionDetails(openNetPositionId, symbol, marginCurrency);
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(
            int openPositionId, @NonNull String symbol, @NonNull String marginCurrency) {
        return QuoteDetailsFlowDirections.openPositionDetails(openPositionId, symbol, marginCurrency);
    }

    /**
     * Unlike the position actions, the order id here is a String, so the two kinds of id are not
     * interchangeable.
     */
    @NonNull
    public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(
            @NonNull String orderId, @NonNull String symbol, @NonNull String marginCurrency) {
        return QuoteDetailsFlowDirections.openOrderDetails(orderId, symbol, marginCurrency);
    }

    @NonNull
    public static NavDirections openCloseOrderConfirmation() {
        return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
    }
}
