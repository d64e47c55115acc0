package com.fenvetro.dxmarket.client.ui.order.editor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

/**
 * Every route here delegates to QuoteDetailsFlowDirections. These are the actions this screen
 * shares with that flow.
 */
public class CreateOrderFragmentDirections {
    private CreateOrderFragmentDirections() {
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(@NonNull String str) {
        return QuoteDetailsFlowDirections.openStudiesList(str);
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
    public static QuoteDetailsFlowDirections.CreateOrder createOrder(@NonNull String str, boolean z) {
        return QuoteDetailsFlowDirections.createOrder(str, z);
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
    public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(int i, @NonNull String str, @Nullable String str2) {
        return QuoteDetailsFlowDirections.openNetPositionDetails(i, str, str2);
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int i, @NonNull String str, @Nullable String str2) {
        return QuoteDetailsFlowDirections.openPositionDetails(i, str, str2);
    }

    @NonNull
    public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(@NonNull String str, @NonNull String str2, @Nullable String str3) {
        return QuoteDetailsFlowDirections.openOrderDetails(str, str2, str3);
    }

    @NonNull
    public static NavDirections openCloseOrderConfirmation() {
        return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
    }
}
