package com.fenvetro.mobile.dxplatform.api.account;

import app.ui.Identifiable;

/**
 * Exposes a fixed identifier through Identifiable; every call returns the same id.
 */
public class AccountProvider implements Identifiable {
    public static final AccountProvider INSTANCE = new AccountProvider();

    @Override
    public int getId() {
        return 6;
    }
}
