/*
 * Builds navigation actions for the quote details screen. Each static method calls the same-named
 * factory on QuoteDetailsFlowDirections with the same arguments and returns its result, so callers
 * of this screen never reference that flow class directly. The class holds no state, and its
 * methods can be called in any order. Actions without arguments are returned as NavDirections.
 * Actions that carry arguments keep the flow's own nested return type instead of being widened.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections;

public class QuoteDetailsFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it is used only through its static methods.
   */
  private QuoteDetailsFragmentDirections() {
  }

  public static QuoteDetailsFlowDirections.OpenStudiesList openStudiesList(String instrumentId) {
    return QuoteDetailsFlowDirections.openStudiesList(instrumentId);
  }

  public static NavDirections openChartTypeSelector() {
    return QuoteDetailsFlowDirections.openChartTypeSelector();
  }

  public static NavDirections openChartPeriodSelector() {
    return QuoteDetailsFlowDirections.openChartPeriodSelector();
  }

  public static NavDirections openClosePositionConfirmation() {
    return QuoteDetailsFlowDirections.openClosePositionConfirmation();
  }

  public static NavDirections openOrderEditor() {
    return QuoteDetailsFlowDirections.openOrderEditor();
  }

  /**
   * The symbol and the buy flag are forwarded unchanged, and nothing here checks whether the
   * symbol is null or empty.
   */
  public static QuoteDetailsFlowDirections.CreateOrder createOrder(String symbol, boolean isBuy) {
    return QuoteDetailsFlowDirections.createOrder(symbol, isBuy);
  }

  public static NavDirections openQuoteDetails() {
    return QuoteDetailsFlowDirections.openQuoteDetails();
  }

  public static NavDirections showIndication() {
    return QuoteDetailsFlowDirections.showIndication();
  }

  /**
   * The position index and both strings are passed through in the order received.
   */
  public static QuoteDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(
      int position, String netPositionId, String symbol) {
    return QuoteDetailsFlowDirections.openNetPositionDetails(position, netPositionId, symbol);
  }

  public static QuoteDetailsFlowDirections.OpenPositionDetails openPositionDetails(int position,
      String positionId, String symbol) {
    return QuoteDetailsFlowDirections.openPositionDetails(position, positionId, symbol);
  }

  public static QuoteDetailsFlowDirections.OpenOrderDetails openOrderDetails(String orderId,
      String orderType, String symbol) {
    return QuoteDetailsFlowDirections.openOrderDetails(orderId, orderType, symbol);
  }

  public static NavDirections openCloseOrderConfirmation() {
    return QuoteDetailsFlowDirections.openCloseOrderConfirmation();
  }
}
