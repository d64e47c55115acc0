/*
 * Gives the position close confirmation dialog static navigation actions by forwarding each call
 * unchanged to QuoteDetailsFlowDirections, with the same twelve methods as
 * OrderCancelConfirmationDialogDirections. Typed action objects come back where arguments are
 * needed and plain NavDirections otherwise. The class keeps no state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class PositionCloseConfirmationDialogDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private PositionCloseConfirmationDialogDirections() {
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(
      @NonNull String instrumentSymbol) {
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
    // Returns the close-position confirmation action from QuoteDetailsFlowDirections, reachable
    // from this dialog as from the other quote detail screens.
    return QuoteDetailsFlowDirections.openClosePositionConfirmation();
  }

  @NonNull
  public static NavDirections openOrderEditor() {
    return QuoteDetailsFlowDirections.openOrderEditor();
  }

  @NonNull
  public static QuoteDetailsFlowDirections.CreateOrder createOrder(
      @NonNull String instrumentSymbol, boolean addWidgetToParent) {
    // addWidgetToParent and the symbol pass through unchanged into the returned CreateOrder
    // action.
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
    // Both strings share a type, so the account id, instrument code, instrument symbol order must
    // match the callee's, since a swap would still compile.
    return QuoteDetailsFlowDirections.openNetPositionDetails(accountId, instrumentCode, instrumentSymbol);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int accountId,
      @NonNull String instrumentCode, @NonNull String instrumentSymbol) {
    // Same argument order as openNetPositionDetails; only the type of the returned action differs.
    return QuoteDetailsFlowDirections.openPositionDetails(accountId, instrumentCode, instrumentSymbol);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(
      @NonNull String instrumentCode, @NonNull String instrumentSymbol, @NonNull String orderId) {
    // Code, symbol and order id are all Strings, so their order is kept by convention only.
    return QuoteDetailsFlowDirections.openOrderDetails(instrumentCode, instrumentSymbol, orderId);
  }

  @NonNull
  public static NavDirections openCloseOrderConfirmation() {
    return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
  }
}
