/*
 * Injects the two ScreenViewModel members, the error text source and the crash reporter, into a
 * ModifyCashOrderViewModel that has already been built. Each write is delegated to
 * ScreenViewModel_MembersInjector, and the providers are resolved on each injectMembers call.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify;

import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModifyCashOrderViewModel_MembersInjector implements MembersInjector<ModifyCashOrderViewModel> {
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public ModifyCashOrderViewModel_MembersInjector(Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  // The return type is the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<ModifyCashOrderViewModel> create(
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new ModifyCashOrderViewModel_MembersInjector(errorI18nProvider, reporterProvider);
  }

  @Override
  public void injectMembers(ModifyCashOrderViewModel instance) {
    // ErrorI18n is set before Reporter, the same order that ModifyCashOrderViewModel_Factory uses.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
  }
}
