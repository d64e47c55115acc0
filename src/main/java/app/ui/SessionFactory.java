/*
 * Static provider helper that builds the current-user provider from the module, context and user
 * interactor, throwing if the module returns null.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

public abstract class SessionFactory implements Provider {
   public static CurrentUserProvider createSession(ServiceModule module, Context context, CurrentUserInteractor currentUserInteractor) {
      return (CurrentUserProvider) Preconditions.checkNotNull(module.provideCurrentUserProvider(context, currentUserInteractor));
   }
}
