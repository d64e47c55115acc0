/*
 * Builds SymbolDetailsViewModel from a single AppConfigRepo provider. Each get() makes a new view
 * model, and that view model's init block at once launches the config check that sends its one
 * navigation event.
 */
package com.fenvetro.aurora.mobile.android.presentation.symbol_details;

import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymbolDetailsViewModel_Factory implements Factory<SymbolDetailsViewModel> {
  private final Provider<AppConfigRepo> appConfigProvider;

  public SymbolDetailsViewModel_Factory(Provider<AppConfigRepo> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SymbolDetailsViewModel get() {
    // There are no base-class fields to fill, because the view model extends plain ViewModel, so
    // construction is the whole job.
    return newInstance(appConfigProvider.get());
  }

  public static SymbolDetailsViewModel_Factory create(Provider<AppConfigRepo> appConfigProvider) {
    return new SymbolDetailsViewModel_Factory(appConfigProvider);
  }

  public static SymbolDetailsViewModel newInstance(AppConfigRepo appConfig) {
    return new SymbolDetailsViewModel(appConfig);
  }
}
