/*
 * Turns a ClientInfo into the ClientBuilder that the PipeFactory factory consumes, by way of
 * PipesModule.clientBuilder. get() fetches a ClientInfo from its provider first, then delegates to
 * the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.pipestone.client.ClientBuilder;
import com.fenvetro.pipestone.common.protocol.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_ClientBuilderFactory implements Factory<ClientBuilder> {
  private final PipesModule module;

  /**
   * The ClientInfo comes from this provider on every get(); the ClientInfo factory in this package
   * builds one from a Context.
   */
  private final Provider<ClientInfo> clientInfoProvider;

  public PipesModule_ClientBuilderFactory(PipesModule module,
      Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public ClientBuilder get() {
    return clientBuilder(module, clientInfoProvider.get());
  }

  public static PipesModule_ClientBuilderFactory create(PipesModule module,
      Provider<ClientInfo> clientInfoProvider) {
    return new PipesModule_ClientBuilderFactory(module, clientInfoProvider);
  }

  public static ClientBuilder clientBuilder(PipesModule instance, ClientInfo clientInfo) {
    // checkNotNullFromProvides throws a NullPointerException if clientBuilder returns null.
    return Preconditions.checkNotNullFromProvides(instance.clientBuilder(clientInfo));
  }
}
