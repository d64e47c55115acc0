/*
 * Exposes the quote-details flow's navigation actions under this editor's name: each static method
 * passes its arguments unchanged to the QuoteDetailsFlowDirections method of the same name and
 * returns its result. Methods that take arguments return typed direction objects; the rest return
 * plain NavDirections.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class OrderEditorFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private OrderEditorFragmentDirections() {
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(@NonNull String studyId) {
    return QuoteDetailsFlowDirections.openStudiesList(studyId);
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
  public static QuoteDetailsFlowDirections.CreateOrder createOrder(@NonNull String symbol, boolean buy) {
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
  public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(int positionType,
      @NonNull String symbol, @NonNull String symbolDescription) {
    return QuoteDetailsFlowDirections.openNetPositionDetails(positionType, symbol, symbolDescription);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int positionId,
      @NonNull String symbol, @NonNull String symbolDescription) {
    return QuoteDetailsFlowDirections.openPositionDetails(positionId, symbol, symbolDescription);
  }

  @NonNull
  public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(@NonNull String orderId,
      @NonNull String symbol, @NonNull String symbolDescription) {
    return QuoteDetailsFlowDirections.openOrderDetails(orderId, symbol, symbolDescription);
  }

  @NonNull
  public static NavDirections openCloseOrderConfirmation() {
    return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
  }
}
