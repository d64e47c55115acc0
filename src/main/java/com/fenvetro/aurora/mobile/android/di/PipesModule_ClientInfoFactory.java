/*
 * Starts the client chain by building a ClientInfo from an Android Context via
 * PipesModule.clientInfo. The result feeds the ClientBuilder factory.
 */
package com.fenvetro.aurora.mobile.android.di;

import android.content.Context;

import com.fenvetro.pipestone.common.protocol.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipesModule_ClientInfoFactory implements Factory<ClientInfo> {
  private final PipesModule module;

  /**
   * Context is obtained from this provider on each get() call and passed straight to the module.
   */
  private final Provider<Context> ctxProvider;

  public PipesModule_ClientInfoFactory(PipesModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ClientInfo get() {
    return clientInfo(module, ctxProvider.get());
  }

  public static PipesModule_ClientInfoFactory create(PipesModule module,
      Provider<Context> ctxProvider) {
    return new PipesModule_ClientInfoFactory(module, ctxProvider);
  }

  public static ClientInfo clientInfo(PipesModule instance, Context ctx) {
    // Throws a NullPointerException if the module's clientInfo returns null.
    return Preconditions.checkNotNullFromProvides(instance.clientInfo(ctx));
  }
}
