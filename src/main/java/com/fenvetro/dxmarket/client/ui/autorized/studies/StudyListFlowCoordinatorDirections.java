/*
 * Exposes the navigation actions reachable from the study list screen by passing each call to the
 * static factory of the same name on QuoteDetailsFlowDirections and returning its result
 * unchanged. The class holds no state and cannot be instantiated. Arguments such as symbol, buy,
 * positionId and accessFrom go straight through, and any checking of them happens in the called
 * factories.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class StudyListFlowCoordinatorDirections {
  /**
   * Private so that only the static methods are used.
   */
  private StudyListFlowCoordinatorDirections() {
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
  public static QuoteDetailsFlowDirections.CreateOrder createOrder(@NonNull String symbol,
      boolean buy) {
    // The buy flag is passed on untouched; how it is read is decided by
    // QuoteDetailsFlowDirections.createOrder.
    return QuoteDetailsFlowDirections.createOrder(symbol, buy);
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
      @NonNull int positionId, @NonNull String symbol, @NonNull String accessFrom) {
    // positionId is an int here, while openOrderDetails takes its id as a String, so callers must
    // pass the type each action expects.
    return QuoteDetailsFlowDirections.openNetPositionDetails(positionId, symbol, accessFrom);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(
      @NonNull int positionId, @NonNull String symbol, @NonNull String accessFrom) {
    return QuoteDetailsFlowDirections.openPositionDetails(positionId, symbol, accessFrom);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(
      @NonNull String orderId, @NonNull String symbol, @NonNull String accessFrom) {
    return QuoteDetailsFlowDirections.openOrderDetails(orderId, symbol, accessFrom);
  }

  @NonNull
  public static NavDirections openCloseOrderConfirmation() {
    return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
  }
}
