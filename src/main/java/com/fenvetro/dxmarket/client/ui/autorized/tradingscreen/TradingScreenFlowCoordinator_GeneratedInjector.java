/*
 * Declares the single method that fills a TradingScreenFlowCoordinator's injected members.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

public interface TradingScreenFlowCoordinator_GeneratedInjector {
  void injectTradingScreenFlowCoordinator(TradingScreenFlowCoordinator tradingScreenFlowCoordinator);
}
