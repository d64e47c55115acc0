/*
 * Declares the method a Hilt component uses to inject a CreateCashOrderFragment.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create;

public interface CreateCashOrderFragment_GeneratedInjector {
  void injectCreateCashOrderFragment(CreateCashOrderFragment createCashOrderFragment);
}
