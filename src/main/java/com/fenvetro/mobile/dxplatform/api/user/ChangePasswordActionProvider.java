/*
 * Ties the change-password request and response types to type id 30 through a single shared
 * INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class ChangePasswordActionProvider implements TypeProvider<ChangePasswordRequestTO, ChangePasswordResponseTO> {

    public static final ChangePasswordActionProvider INSTANCE = new ChangePasswordActionProvider();

    @Override
    public int getId() {
        return 30;
    }
}
