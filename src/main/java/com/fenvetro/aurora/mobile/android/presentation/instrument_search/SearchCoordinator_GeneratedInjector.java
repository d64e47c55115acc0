/*
 * Declares the single method through which Dagger fills the injected fields of a
 * SearchCoordinator.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

public interface SearchCoordinator_GeneratedInjector {
  void injectSearchCoordinator(SearchCoordinator searchCoordinator);
}
