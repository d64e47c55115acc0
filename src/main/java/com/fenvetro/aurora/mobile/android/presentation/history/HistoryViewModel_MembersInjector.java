/*
 * Sets the two ScreenViewModel fields, errorI18n and reporter, on a HistoryViewModel that already
 * exists by passing each provider's value to ScreenViewModel_MembersInjector. It runs the same two
 * injections that HistoryViewModel_Factory.get() runs after construction, and it leaves the
 * constructor arguments to whatever code built the instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.history;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public HistoryViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<HistoryViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new HistoryViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice replaces both fields
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(HistoryViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
