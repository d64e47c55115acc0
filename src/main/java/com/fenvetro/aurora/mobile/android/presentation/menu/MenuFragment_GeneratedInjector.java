/*
 * Declares the single hook through which a MenuFragment receives its injected fields.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
