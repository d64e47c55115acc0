/*
 * Ties the restore-password request and response types to type id 31 through a single shared
 * INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class RestorePasswordActionProvider implements TypeProvider<RestorePasswordRequestTO, RestorePasswordResponseTO> {

    public static final RestorePasswordActionProvider INSTANCE = new RestorePasswordActionProvider();

    @Override
    public int getId() {
        return 31;
    }
}
