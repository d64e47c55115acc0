/*
 * Creates ErrorI18NImpl objects from an Android Context; get() asks the provider for the context
 * and passes it to the constructor, returning a new object on every call.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.errors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorI18NImpl_Factory implements Factory<ErrorI18NImpl> {
  private final Provider<Context> ctxProvider;

  public ErrorI18NImpl_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ErrorI18NImpl get() {
    return newInstance(ctxProvider.get());
  }

  public static ErrorI18NImpl_Factory create(Provider<Context> ctxProvider) {
    return new ErrorI18NImpl_Factory(ctxProvider);
  }

  public static ErrorI18NImpl newInstance(Context ctx) {
    return new ErrorI18NImpl(ctx);
  }
}
