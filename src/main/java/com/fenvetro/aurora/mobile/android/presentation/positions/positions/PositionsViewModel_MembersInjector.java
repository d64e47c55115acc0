/*
 * Injects ErrorI18n and Reporter into a PositionsViewModel that has already been constructed,
 * passing both writes to ScreenViewModel_MembersInjector. Each injectMembers call asks both
 * providers again, so any reuse of the ErrorI18n and Reporter values depends on the providers, not
 * on this class.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionsViewModel_MembersInjector implements MembersInjector<PositionsViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PositionsViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<PositionsViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new PositionsViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(PositionsViewModel instance) {
    // The steps and their order match PositionsViewModel_Factory.get, so a view model built by
    // either path ends up with the same members set.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
