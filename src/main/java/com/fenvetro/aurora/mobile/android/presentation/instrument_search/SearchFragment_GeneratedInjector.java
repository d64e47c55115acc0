/*
 * Declares the single method through which Dagger fills the injected fields of a SearchFragment.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
