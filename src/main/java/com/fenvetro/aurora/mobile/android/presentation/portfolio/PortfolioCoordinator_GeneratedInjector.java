/*
 * Declares one method that fills a PortfolioCoordinator's injected members in place.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface PortfolioCoordinator_GeneratedInjector {
  void injectPortfolioCoordinator(PortfolioCoordinator portfolioCoordinator);
}
