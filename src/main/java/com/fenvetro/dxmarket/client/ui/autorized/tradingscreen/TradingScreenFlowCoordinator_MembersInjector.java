/*
 * Fills the apiFactory field of a TradingScreenFlowCoordinator as a Dagger MembersInjector.
 * injectMembers asks the Provider on every call, so the Provider's scoping decides whether
 * coordinators share one ApiFactory.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingScreenFlowCoordinator_MembersInjector implements MembersInjector<TradingScreenFlowCoordinator> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public TradingScreenFlowCoordinator_MembersInjector(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  public static MembersInjector<TradingScreenFlowCoordinator> create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new TradingScreenFlowCoordinator_MembersInjector(apiFactoryProvider);
  }

  @Override
  public void injectMembers(TradingScreenFlowCoordinator instance) {
    injectApiFactory(instance, apiFactoryProvider.get());
  }

  /**
   * Static, so a caller can inject a specific ApiFactory without a Provider. It assigns the field
   * directly, which needs the field to be visible from this package.
   */
  public static void injectApiFactory(TradingScreenFlowCoordinator instance, ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }
}
