package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that asks ErrorReportsModule for the crash Reporter on every get(); this class keeps no
 * instance.
 */
public final class ErrorReportsModule_ReporterFactory implements Factory<Reporter> {
  private final ErrorReportsModule module;

  public ErrorReportsModule_ReporterFactory(ErrorReportsModule module) {
    this.module = module;
  }

  @Override
  public Reporter get() {
    return reporter(module);
  }

  public static ErrorReportsModule_ReporterFactory create(ErrorReportsModule module) {
    return new ErrorReportsModule_ReporterFactory(module);
  }

  public static Reporter reporter(ErrorReportsModule instance) {
    // A null Reporter fails at resolution time with an exception.
    return Preconditions.checkNotNullFromProvides(instance.reporter());
  }
}
