/*
 * Declares one method that takes a MainFragment to be injected.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
