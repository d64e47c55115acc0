/*
 * Sets the apiFactory field of a QuoteDetailsFlowCoordinatorImpl as a Dagger MembersInjector.
 * injectMembers asks the Provider on every call, so the Provider's scope decides whether instances
 * receive the same ApiFactory or separate ones.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details;

import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteDetailsFlowCoordinatorImpl_MembersInjector implements MembersInjector<QuoteDetailsFlowCoordinatorImpl> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public QuoteDetailsFlowCoordinatorImpl_MembersInjector(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  public static MembersInjector<QuoteDetailsFlowCoordinatorImpl> create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new QuoteDetailsFlowCoordinatorImpl_MembersInjector(apiFactoryProvider);
  }

  @Override
  public void injectMembers(QuoteDetailsFlowCoordinatorImpl instance) {
    injectApiFactory(instance, apiFactoryProvider.get());
  }

  /**
   * Static, so a caller can inject an ApiFactory it already holds without going through a
   * Provider. The direct field write needs the field to be visible in this package.
   */
  public static void injectApiFactory(QuoteDetailsFlowCoordinatorImpl instance,
      ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }
}
