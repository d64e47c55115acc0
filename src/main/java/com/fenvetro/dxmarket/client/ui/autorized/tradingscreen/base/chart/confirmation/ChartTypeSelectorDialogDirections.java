/*
 * Gives the chart type selector dialog the same set of quote details flow actions as the period
 * selector. Every static method forwards its arguments unchanged to the like-named
 * QuoteDetailsFlowDirections method and returns that result. Typed action classes come back where
 * an action carries a symbol, a boolean flag, or an id with symbol and margin currency. Plain
 * NavDirections come back otherwise.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class ChartTypeSelectorDialogDirections {

    /**
     * Private constructor, because only the static factories are used.
     */
    private ChartTypeSelectorDialogDirections() {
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
     * Passes the symbol and boolean flag through without checks, so any validation happens in the
     * flow's own action.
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
     * Forwards the int id, symbol and margin currency in that order. openPositionDetails uses the
     * same shape.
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
     * Takes the order id as a String, whereas the position actions take an int.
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
