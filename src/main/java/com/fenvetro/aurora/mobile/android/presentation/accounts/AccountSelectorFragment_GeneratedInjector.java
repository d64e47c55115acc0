/*
 * Declares the single entry point that performs field injection on an AccountSelectorFragment.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts;

public interface AccountSelectorFragment_GeneratedInjector {
  void injectAccountSelectorFragment(
      AccountSelectorFragment accountSelectorFragment);
}
