/*
 * Ties UpdateUserSettingsRequestTO to UpdateUserSettingsResponseTO as one TypeProvider pair,
 * identified by the constant id that getId returns.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class UpdateUserSettingsActionProvider implements TypeProvider<UpdateUserSettingsRequestTO, UpdateUserSettingsResponseTO> {

    public static final UpdateUserSettingsActionProvider INSTANCE = new UpdateUserSettingsActionProvider();

    @Override
    public int getId() {
        return 9;
    }
}
