/*
 * Makes UserRepo objects: get takes a UserApi from the stored provider and hands it to
 * newInstance, which constructs a new repository on every call.
 */
package com.fenvetro.aurora.mobile.android.repos.user;

import com.fenvetro.aurora.mobile.pipes.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<UserApi> apiProvider;

  public UserRepo_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepo get() {
    // The api is obtained per call, so the provider's scoping decides sharing.
    return newInstance(apiProvider.get());
  }

  public static UserRepo_Factory create(Provider<UserApi> apiProvider) {
    return new UserRepo_Factory(apiProvider);
  }

  public static UserRepo newInstance(UserApi api) {
    return new UserRepo(api);
  }
}
