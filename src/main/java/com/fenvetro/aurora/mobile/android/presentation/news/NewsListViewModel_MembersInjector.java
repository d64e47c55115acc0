/*
 * Assigns errorI18n and reporter on an existing NewsListViewModel, the same two steps
 * NewsListViewModel_Factory.get() performs after construction.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListViewModel_MembersInjector implements MembersInjector<NewsListViewModel> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again.
   */
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public NewsListViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<NewsListViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new NewsListViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  /**
   * errorI18n is assigned before reporter. If reporterProvider.get() throws, the instance is left
   * with errorI18n set and reporter unset.
   */
  @Override
  public void injectMembers(NewsListViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
