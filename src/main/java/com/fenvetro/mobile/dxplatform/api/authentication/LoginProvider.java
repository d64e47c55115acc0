/*
 * Binds the login request type to its result type under the fixed id 18 through TypeProvider, with
 * one shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class LoginProvider implements TypeProvider<LoginRequestTO, LoginResultTO> {
    public static final LoginProvider INSTANCE = new LoginProvider();

    @Override
    public int getId() {
        return 18;
    }
}
