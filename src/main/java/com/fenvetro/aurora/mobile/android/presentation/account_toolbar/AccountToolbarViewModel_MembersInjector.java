/*
 * Sets the error translator and crash reporter on an already constructed AccountToolbarViewModel
 * through the ScreenViewModel_MembersInjector helpers, matching what the factory's get() does
 * after construction. The providers are stored at creation and queried only when injectMembers
 * runs.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountToolbarViewModel_MembersInjector implements MembersInjector<AccountToolbarViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public AccountToolbarViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AccountToolbarViewModel> create(
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new AccountToolbarViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(AccountToolbarViewModel instance) {
    // ErrorI18n is set before Reporter. Both are re-requested on every call, so a second injection
    // on the same instance can overwrite the earlier values.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
