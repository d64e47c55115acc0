package com.fenvetro.mobile.dxplatform.api.account;

import app.ActionIdProvider;

/**
 * Stateless singleton; the action id 27 identifies the account-change action.
 */
public class AccountChangeActionProvider implements ActionIdProvider {

    public static final AccountChangeActionProvider INSTANCE = new AccountChangeActionProvider();

    @Override
    public int getId() {
        // Fixed action id for the account-change action.
        return 27;
    }
}
