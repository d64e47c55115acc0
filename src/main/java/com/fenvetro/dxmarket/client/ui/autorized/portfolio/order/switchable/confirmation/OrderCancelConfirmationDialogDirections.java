/*
 * Gives the order cancel confirmation dialog static navigation actions by forwarding each call
 * unchanged to QuoteDetailsFlowDirections, so the dialog can reach the same destinations as the
 * quote details flow. Actions that take arguments return typed action objects from that class;
 * those without arguments return plain NavDirections. The class keeps no state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class OrderCancelConfirmationDialogDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private OrderCancelConfirmationDialogDirections() {
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(
      @NonNull String instrumentSymbol) {
    // The symbol is passed straight through; no null check is done here despite the annotation.
    return QuoteDetailsFlowDirections.openStudiesList(instrumentSymbol);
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
  public static QuoteDetailsFlowDirections.CreateOrder createOrder(
      @NonNull String instrumentSymbol, boolean addWidgetToParent) {
    // addWidgetToParent is passed through unchanged alongside the symbol in the returned
    // CreateOrder action.
    return QuoteDetailsFlowDirections.createOrder(instrumentSymbol, addWidgetToParent);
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
  public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(
      int accountId, @NonNull String instrumentCode, @NonNull String instrumentSymbol) {
    // Argument order here, account id then instrument code then symbol, must match the callee's
    // order because both strings share a type and a swap would compile.
    return QuoteDetailsFlowDirections.openNetPositionDetails(accountId, instrumentCode, instrumentSymbol);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int accountId,
      @NonNull String instrumentCode, @NonNull String instrumentSymbol) {
    return QuoteDetailsFlowDirections.openPositionDetails(accountId, instrumentCode, instrumentSymbol);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(
      @NonNull String instrumentCode, @NonNull String instrumentSymbol, @NonNull String orderId) {
    // Three Strings in a row, so callers must keep code, symbol and order id in this order; the
    // compiler cannot catch a swap.
    return QuoteDetailsFlowDirections.openOrderDetails(instrumentCode, instrumentSymbol, orderId);
  }

  @NonNull
  public static NavDirections openCloseOrderConfirmation() {
    // Returns the action as given by QuoteDetailsFlowDirections without wrapping it.
    return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
  }
}
