/*
 * Dagger Factory for the profile deletion key string. create() always returns the same instance
 * from the holder, and provide() delegates to KeyModule.provide, throwing through
 * checkNotNullFromProvides when the result is null.
 */
package com.fenvetro.aurora.mobile.android.presentation.profile_deletion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // get() has no state to read, so every call returns the same literal.
    return provide();
  }

  public static ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileDeletionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
