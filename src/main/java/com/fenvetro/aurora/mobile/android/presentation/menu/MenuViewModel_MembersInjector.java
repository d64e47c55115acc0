/*
 * Fills the errorI18n and reporter fields of an already built MenuViewModel by delegating both
 * assignments to ScreenViewModel_MembersInjector.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuViewModel_MembersInjector implements MembersInjector<MenuViewModel> {
  /**
   * Kept as providers so that a value is requested only when injectMembers runs.
   */
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public MenuViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<MenuViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new MenuViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  /**
   * Performs the same two injections, in the same order, that MenuViewModel_Factory.get() runs
   * after construction. If reporterProvider.get() throws, errorI18n is already assigned while
   * reporter is not.
   */
  @Override
  public void injectMembers(MenuViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
