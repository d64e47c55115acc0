/*
 * Exposes PipesModule.maxApiVersion() as an Integer binding, with no dependencies beyond the
 * module itself.
 */
package com.fenvetro.aurora.mobile.android.di;

import dagger.internal.Factory;

public final class PipesModule_MaxApiVersionFactory implements Factory<Integer> {
  private final PipesModule module;

  public PipesModule_MaxApiVersionFactory(PipesModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return maxApiVersion(module);
  }

  public static PipesModule_MaxApiVersionFactory create(PipesModule module) {
    return new PipesModule_MaxApiVersionFactory(module);
  }

  /**
   * The helper returns a primitive int, so it has no null check, and get() boxes the value back
   * into an Integer.
   */
  public static int maxApiVersion(PipesModule instance) {
    return instance.maxApiVersion();
  }
}
