/*
 * Supplies the AnalyticsManager binding by calling AnalyticsModule.analytics() each time get runs.
 * Nothing is cached here, so whether callers share one manager depends on the module method or on
 * a scoping wrapper around this factory.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_AnalyticsFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  public AnalyticsModule_AnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return analytics(module);
  }

  public static AnalyticsModule_AnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_AnalyticsFactory(module);
  }

  public static AnalyticsManager analytics(AnalyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.analytics());
  }
}
