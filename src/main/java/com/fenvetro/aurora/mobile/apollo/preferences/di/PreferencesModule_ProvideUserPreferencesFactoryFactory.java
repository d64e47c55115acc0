/*
 * Supplies a UserPreferencesProvider on each get() by resolving a Context and a
 * CurrentUserInteractor and passing them to PreferencesModule.provideUserPreferencesFactory. The
 * static create method wires the module and both providers into a new factory. The static helper
 * can also be called directly with already-resolved arguments.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.di;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideUserPreferencesFactoryFactory implements Factory<UserPreferencesProvider> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public PreferencesModule_ProvideUserPreferencesFactoryFactory(PreferencesModule module,
      Provider<Context> contextProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public UserPreferencesProvider get() {
    // Both providers are resolved on every call, and nothing is memoised here.
    return provideUserPreferencesFactory(module, contextProvider.get(), currentUserInteractorProvider.get());
  }

  public static PreferencesModule_ProvideUserPreferencesFactoryFactory create(
      PreferencesModule module, Provider<Context> contextProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new PreferencesModule_ProvideUserPreferencesFactoryFactory(module, contextProvider, currentUserInteractorProvider);
  }

  public static UserPreferencesProvider provideUserPreferencesFactory(PreferencesModule instance,
      Context context, CurrentUserInteractor currentUserInteractor) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a non-null value is guaranteed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesFactory(context, currentUserInteractor));
  }
}
