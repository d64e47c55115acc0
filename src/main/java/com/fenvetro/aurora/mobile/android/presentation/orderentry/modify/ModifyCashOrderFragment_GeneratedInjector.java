/*
 * Declares the method a Hilt component uses to inject a ModifyCashOrderFragment.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify;

public interface ModifyCashOrderFragment_GeneratedInjector {
  void injectModifyCashOrderFragment(ModifyCashOrderFragment modifyCashOrderFragment);
}
