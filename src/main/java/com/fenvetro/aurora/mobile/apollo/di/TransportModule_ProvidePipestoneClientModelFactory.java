package com.fenvetro.aurora.mobile.apollo.di;

import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.dxmarket.client.net.PipestoneClientModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a PipestoneClientModel by passing a PipeFactory from the provider to
 * TransportModule.providePipestoneClientModel and rejecting a null result. The module is held
 * directly since it owns the providing method; the PipeFactory is resolved on every get, and each
 * get invokes the module method again.
 */
public final class TransportModule_ProvidePipestoneClientModelFactory implements Factory<PipestoneClientModel> {
  private final TransportModule module;

  private final Provider<PipeFactory> pipesProvider;

  public TransportModule_ProvidePipestoneClientModelFactory(TransportModule module,
      Provider<PipeFactory> pipesProvider) {
    this.module = module;
    this.pipesProvider = pipesProvider;
  }

  @Override
  public PipestoneClientModel get() {
    return providePipestoneClientModel(module, pipesProvider.get());
  }

  public static TransportModule_ProvidePipestoneClientModelFactory create(TransportModule module,
      Provider<PipeFactory> pipesProvider) {
    return new TransportModule_ProvidePipestoneClientModelFactory(module, pipesProvider);
  }

  public static PipestoneClientModel providePipestoneClientModel(TransportModule instance,
      PipeFactory pipes) {
    // checkNotNullFromProvides throws when the module returns null, so callers of get never
    // receive a null PipestoneClientModel.
    return Preconditions.checkNotNullFromProvides(instance.providePipestoneClientModel(pipes));
  }
}
