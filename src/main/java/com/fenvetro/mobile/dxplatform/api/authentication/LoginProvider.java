package com.fenvetro.mobile.dxplatform.api.authentication;

import app.ServiceProvider;

/**
 * Registers the login service under numeric id 18.
 */
public class LoginProvider implements ServiceProvider {
    public static final LoginProvider INSTANCE = new LoginProvider();

    @Override
    public int getId() {
        return 18;
    }
}
