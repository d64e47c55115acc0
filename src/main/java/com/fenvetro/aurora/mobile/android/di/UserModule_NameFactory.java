/*
 * Provides a String binding produced by UserModule.name from the CurrentUserInteractor. get()
 * fetches the interactor from its provider on each call, then delegates to the static helper.
 */
package com.fenvetro.aurora.mobile.android.di;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_NameFactory implements Factory<String> {
  private final UserModule module;

  /**
   * The interactor is resolved at each get(), so the String reflects whatever interactor this
   * provider supplies at that moment.
   */
  private final Provider<CurrentUserInteractor> userProvider;

  public UserModule_NameFactory(UserModule module, Provider<CurrentUserInteractor> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public String get() {
    return name(module, userProvider.get());
  }

  public static UserModule_NameFactory create(UserModule module,
      Provider<CurrentUserInteractor> userProvider) {
    return new UserModule_NameFactory(module, userProvider);
  }

  public static String name(UserModule instance, CurrentUserInteractor user) {
    // checkNotNullFromProvides throws a NullPointerException if name returns null.
    return Preconditions.checkNotNullFromProvides(instance.name(user));
  }
}
