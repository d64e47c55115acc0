/*
 * Produces PositionsRepo objects: get pulls a PositionsApi from the held provider and passes it to
 * newInstance, which calls the constructor, so each get yields a new repository.
 */
package com.fenvetro.aurora.mobile.android.repos.position;

import com.fenvetro.aurora.mobile.pipes.api.PositionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionsRepo_Factory implements Factory<PositionsRepo> {
  private final Provider<PositionsApi> positionsApiProvider;

  public PositionsRepo_Factory(Provider<PositionsApi> positionsApiProvider) {
    this.positionsApiProvider = positionsApiProvider;
  }

  @Override
  public PositionsRepo get() {
    // Resolving the api here, not in the constructor, keeps factory creation free of any
    // PositionsApi lookup.
    return newInstance(positionsApiProvider.get());
  }

  public static PositionsRepo_Factory create(Provider<PositionsApi> positionsApiProvider) {
    return new PositionsRepo_Factory(positionsApiProvider);
  }

  public static PositionsRepo newInstance(PositionsApi positionsApi) {
    return new PositionsRepo(positionsApi);
  }
}
