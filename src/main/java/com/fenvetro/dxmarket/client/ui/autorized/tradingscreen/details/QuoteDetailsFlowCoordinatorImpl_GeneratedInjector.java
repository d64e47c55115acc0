/*
 * Declares the one method that injects the members of a QuoteDetailsFlowCoordinatorImpl.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details;

public interface QuoteDetailsFlowCoordinatorImpl_GeneratedInjector {
  void injectQuoteDetailsFlowCoordinatorImpl(QuoteDetailsFlowCoordinatorImpl quoteDetailsFlowCoordinatorImpl);
}
