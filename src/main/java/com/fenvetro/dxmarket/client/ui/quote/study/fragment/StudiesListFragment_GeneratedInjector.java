/*
 * Declares the one method that fills a StudiesListFragment's injected fields.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

public interface StudiesListFragment_GeneratedInjector {
  void injectStudiesListFragment(StudiesListFragment studiesListFragment);
}
