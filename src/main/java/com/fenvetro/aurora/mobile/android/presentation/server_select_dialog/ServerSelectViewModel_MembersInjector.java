/*
 * Fills the two fields ServerSelectViewModel inherits from the screen view model base, error text
 * and reporter, on an instance that already exists, by calling get() on each provider and handing
 * the result to ScreenViewModel_MembersInjector.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerSelectViewModel_MembersInjector implements MembersInjector<ServerSelectViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public ServerSelectViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<ServerSelectViewModel> create(
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new ServerSelectViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  /**
   * Performs the same two steps, in the same order, that ServerSelectViewModel_Factory.get()
   * applies right after construction, so both paths leave the base fields set the same way.
   */
  @Override
  public void injectMembers(ServerSelectViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
