package com.fenvetro.aurora.mobile.android.presentation.trading;

/**
 * Hilt calls this to inject a TradingFragment's fields.
 */
public interface TradingFragment_GeneratedInjector {
  void injectTradingFragment(TradingFragment tradingFragment);
}
