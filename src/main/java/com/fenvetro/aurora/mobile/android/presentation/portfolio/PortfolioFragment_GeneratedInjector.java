/*
 * Declares one method that fills a PortfolioFragment's injected members in place.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface PortfolioFragment_GeneratedInjector {
  void injectPortfolioFragment(PortfolioFragment portfolioFragment);
}
