/*
 * Builds one account context when the factory is created, from the current user's name, and
 * returns that same instance on every request, so the user is looked up only once per factory.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

public final class AccountContextFactory implements AccountContextProvider {
    public final AccountContext accountContext;

    public AccountContextFactory(Context ctx, CurrentUserInteractor currentUserInteractor) {
        String currentUserName = currentUserInteractor.getCurrentUser();
        // A null user name stops construction with IllegalArgumentException, so no factory holds a
        // context without a user.
        if (currentUserName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.accountContext = new AccountContext(ctx, currentUserName);
    }

    @Override
    public AccountContext getAccountContext() {
        return accountContext;
    }
}
