/*
 * Lists the navigation actions the position details flow can trigger, each delegating to the
 * identically named factory on QuoteDetailsFlowDirections, so the flow reuses that graph's actions
 * rather than defining its own. Actions without parameters return plain NavDirections, while those
 * carrying arguments return that graph's typed action classes.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class PositionDetailsFlowCoordinatorImplDirections {
  private PositionDetailsFlowCoordinatorImplDirections() {
  }

  @NonNull
  public static NavDirections openOrderEditor() {
    return QuoteDetailsFlowDirections.openOrderEditor();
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
  public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(
      @NonNull String studyType) {
    return QuoteDetailsFlowDirections.openStudiesList(studyType);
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

  /**
   * The quote code and the buy flag are passed through unchanged and in the same order.
   */
  @NonNull
  public static QuoteDetailsFlowDirections.CreateOrder createOrder(@NonNull String quoteCode,
      boolean isBuy) {
    return QuoteDetailsFlowDirections.createOrder(quoteCode, isBuy);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int accountId,
      @NonNull String positionCode, @NonNull String instrumentSymbol) {
    return QuoteDetailsFlowDirections.openPositionDetails(accountId, positionCode, instrumentSymbol);
  }

  /**
   * Net and plain position details both take account id, position code and instrument symbol; only
   * the factory called differs.
   */
  @NonNull
  public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(
      int accountId, @NonNull String positionCode, @NonNull String instrumentSymbol) {
    return QuoteDetailsFlowDirections.openNetPositionDetails(accountId, positionCode, instrumentSymbol);
  }

  /**
   * Unlike the position actions, the order is identified by an account code string rather than a
   * numeric account id.
   */
  @NonNull
  public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(
      @NonNull String accountCode, @NonNull String orderCode, @NonNull String orderType) {
    return QuoteDetailsFlowDirections.openOrderDetails(accountCode, orderCode, orderType);
  }

  @NonNull
  public static NavDirections openCloseOrderConfirmation() {
    return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
  }
}
