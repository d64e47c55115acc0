/*
 * Sets the two members NetPositionsViewModel inherits, via ScreenViewModel_MembersInjector, on an
 * instance that is already built. It fetches a fresh value from each Provider on every
 * injectMembers call.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetPositionsViewModel_MembersInjector implements MembersInjector<NetPositionsViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public NetPositionsViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<NetPositionsViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new NetPositionsViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(NetPositionsViewModel instance) {
    // ErrorI18n is set before Reporter, the same order NetPositionsViewModel_Factory.get() uses.
    // Both setters run on each call, so injecting the same instance twice calls them again with
    // new Provider values.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
