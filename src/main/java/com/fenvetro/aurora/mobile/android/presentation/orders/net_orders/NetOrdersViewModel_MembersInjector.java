/*
 * Hands ErrorI18n and Reporter to a NetOrdersViewModel that already exists. The two providers are
 * stored at creation. Each injectMembers call pulls one value from each provider and passes it on
 * through ScreenViewModel_MembersInjector.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetOrdersViewModel_MembersInjector implements MembersInjector<NetOrdersViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public NetOrdersViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<NetOrdersViewModel> create(
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new NetOrdersViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(NetOrdersViewModel instance) {
    // Repeats the two injection steps that NetOrdersViewModel_Factory.get performs after
    // construction, for an instance built some other way.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
