/*
 * Lists the navigation actions of the quote details flow for this coordinator; each static method
 * passes its arguments unchanged to the same-named method of QuoteDetailsFlowDirections and
 * returns that object. Methods with parameters return the flow's own action types, and
 * parameterless ones return NavDirections. Nothing is stored between calls.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class NetPositionDetailsFlowCoordinatorDirections {
  /**
   * Private constructor: only the static methods are meant for use.
   */
  private NetPositionDetailsFlowCoordinatorDirections() {
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(@Nullable String symbol) {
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
  public static QuoteDetailsFlowDirections.CreateOrder createOrder(@NonNull String symbol, boolean isLimitOrder) {
    return QuoteDetailsFlowDirections.createOrder(symbol, isLimitOrder);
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
  public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(int accountId,
      @NonNull String code, @NonNull String instrumentSymbol) {
    return QuoteDetailsFlowDirections.openNetPositionDetails(accountId, code, instrumentSymbol);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int accountId, @NonNull String code,
      @NonNull String instrumentSymbol) {
    return QuoteDetailsFlowDirections.openPositionDetails(accountId, code, instrumentSymbol);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(@NonNull String code,
      @NonNull String instrumentSymbol, @NonNull String orderId) {
    return QuoteDetailsFlowDirections.openOrderDetails(code, instrumentSymbol, orderId);
  }

  @NonNull
  public static NavDirections openCloseOrderConfirmation() {
    return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
  }
}
