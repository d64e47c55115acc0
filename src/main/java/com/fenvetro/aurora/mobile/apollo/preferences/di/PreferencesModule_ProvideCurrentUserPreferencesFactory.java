/*
 * Supplies a UserPreferencesRepository on each get() by resolving a Context and a
 * CurrentUserInteractor from their providers and passing both to
 * PreferencesModule.provideCurrentUserPreferences. The static create method builds the factory
 * from the module and the two providers. The static provideCurrentUserPreferences lets the same
 * call be made without a factory instance. The result is marked @Nullable and is returned without
 * a not-null check, so callers must handle null.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.di;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class PreferencesModule_ProvideCurrentUserPreferencesFactory implements Factory<UserPreferencesRepository> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public PreferencesModule_ProvideCurrentUserPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  @Nullable
  public UserPreferencesRepository get() {
    // Each call resolves both providers before delegating, and no result is cached in this
    // factory.
    return provideCurrentUserPreferences(module, contextProvider.get(), currentUserInteractorProvider.get());
  }

  public static PreferencesModule_ProvideCurrentUserPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new PreferencesModule_ProvideCurrentUserPreferencesFactory(module, contextProvider, currentUserInteractorProvider);
  }

  @Nullable
  public static UserPreferencesRepository provideCurrentUserPreferences(PreferencesModule instance,
      Context context, CurrentUserInteractor currentUserInteractor) {
    // The module's return value passes straight through, so a null from the module reaches the
    // caller unchanged.
    return instance.provideCurrentUserPreferences(context, currentUserInteractor);
  }
}
