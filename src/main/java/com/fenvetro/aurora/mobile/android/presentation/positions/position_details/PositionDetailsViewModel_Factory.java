/*
 * Turns three stored providers into a ready PositionDetailsViewModel each time get() is called, so
 * callers never deal with the constructor or the base members directly. create() wraps the
 * providers, get() reads each one once per call, and newInstance() is the bare constructor step
 * that get() reuses.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.position_details;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PositionDetailsViewModel: the constructor argument first, then the ErrorI18n and
 * Reporter members that ScreenViewModel declares.
 */
public final class PositionDetailsViewModel_Factory implements Factory<PositionDetailsViewModel> {
  private final Provider<PositionsRepo> positionsRepoProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public PositionDetailsViewModel_Factory(Provider<PositionsRepo> positionsRepoProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.positionsRepoProvider = positionsRepoProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PositionDetailsViewModel get() {
    // The base-class members are set only after construction, so the PositionDetailsViewModel
    // constructor cannot rely on them.
    PositionDetailsViewModel instance = newInstance(positionsRepoProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static PositionDetailsViewModel_Factory create(
      Provider<PositionsRepo> positionsRepoProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new PositionDetailsViewModel_Factory(positionsRepoProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Takes no ErrorI18n or Reporter; callers using this directly must inject those members
   * themselves.
   */
  public static PositionDetailsViewModel newInstance(PositionsRepo positionsRepo) {
    return new PositionDetailsViewModel(positionsRepo);
  }
}
