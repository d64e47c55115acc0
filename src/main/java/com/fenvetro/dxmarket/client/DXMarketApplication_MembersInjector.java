/*
 * Sets the application's injected fields from Dagger providers. injectMembers takes one value from
 * each provider and assigns it through a static setter, in the order appScope, userPrefsProvider,
 * koinInterop. The static setters write one field each and can also be called on their own.
 */
package com.fenvetro.dxmarket.client;

import com.fenvetro.aurora.mobile.android.di.KoinInterop;
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesProvider;
import com.fenvetro.dxmarket.client.ui.app.AppScope;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the application's three fields; the component calls the static methods one by one.
 */
public final class DXMarketApplication_MembersInjector implements MembersInjector<DXMarketApplication> {
  /**
   * Providers are only asked for values when injectMembers runs, not when the injector is built.
   */
  private final Provider<AppScope> appScopeProvider;

  private final Provider<UserPreferencesProvider> userPrefsProviderProvider;

  private final Provider<KoinInterop> koinInteropProvider;

  public DXMarketApplication_MembersInjector(Provider<AppScope> appScopeProvider,
      Provider<UserPreferencesProvider> userPrefsProviderProvider,
      Provider<KoinInterop> koinInteropProvider) {
    this.appScopeProvider = appScopeProvider;
    this.userPrefsProviderProvider = userPrefsProviderProvider;
    this.koinInteropProvider = koinInteropProvider;
  }

  /**
   * Builds an injector from the three providers; the result is the same as calling the
   * constructor.
   */
  public static MembersInjector<DXMarketApplication> create(Provider<AppScope> appScopeProvider,
      Provider<UserPreferencesProvider> userPrefsProviderProvider,
      Provider<KoinInterop> koinInteropProvider) {
    return new DXMarketApplication_MembersInjector(appScopeProvider, userPrefsProviderProvider, koinInteropProvider);
  }

  @Override
  public void injectMembers(DXMarketApplication instance) {
    // All three must be set before DXMarketApplication.onCreate runs, since it calls
    // koinInterop.start and reading an unset lateinit property throws.
    injectAppScope(instance, appScopeProvider.get());
    injectUserPrefsProvider(instance, userPrefsProviderProvider.get());
    injectKoinInterop(instance, koinInteropProvider.get());
  }

  public static void injectAppScope(DXMarketApplication instance, AppScope appScope) {
    instance.appScope = appScope;
  }

  public static void injectUserPrefsProvider(DXMarketApplication instance,
      UserPreferencesProvider userPrefsProvider) {
    instance.userPrefsProvider = userPrefsProvider;
  }

  public static void injectKoinInterop(DXMarketApplication instance, KoinInterop koinInterop) {
    instance.koinInterop = koinInterop;
  }
}
