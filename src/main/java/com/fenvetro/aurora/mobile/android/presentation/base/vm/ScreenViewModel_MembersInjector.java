/*
 * Assigns the error text source and crash reporter fields of any ScreenViewModel, whatever its
 * data state and result types. The static injectErrorI18n and injectReporter methods are what
 * subclass factories and injectors, such as those for AccountsViewModel, call, so the fields are
 * written in one place.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenViewModel_MembersInjector<TData extends ScreenViewModel.DataState, TResult> implements MembersInjector<ScreenViewModel<TData, TResult>> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public ScreenViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  public static <TData extends ScreenViewModel.DataState, TResult> MembersInjector<ScreenViewModel<TData, TResult>> create(
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new ScreenViewModel_MembersInjector<TData, TResult>(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(ScreenViewModel<TData, TResult> instance) {
    // Each provider is queried once per call, error text first, then the reporter.
    injectErrorI18n(instance, errorI18nProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static <TData extends ScreenViewModel.DataState, TResult> void injectErrorI18n(
      ScreenViewModel<TData, TResult> instance, ErrorI18n errorI18n) {
    // Writes the field directly, which needs the field to be visible from this package rather than
    // private.
    instance.errorI18n = errorI18n;
  }

  public static <TData extends ScreenViewModel.DataState, TResult> void injectReporter(
      ScreenViewModel<TData, TResult> instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
