/*
 * Sets errorI18n and reporter on an existing SearchViewModel by passing each provider's value to
 * ScreenViewModel_MembersInjector. These are the same two steps SearchViewModel_Factory.get() runs
 * after construction, and constructor arguments such as the instrument repository are not touched
 * here.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public SearchViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new SearchViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same view model twice replaces both
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SearchViewModel instance) {
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
