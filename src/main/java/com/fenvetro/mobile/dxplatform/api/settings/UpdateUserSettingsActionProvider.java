package com.fenvetro.mobile.dxplatform.api.settings;

import protocol.ActionProvider;

/**
 * Binds the update-user-settings action to id 9.
 */
public class UpdateUserSettingsActionProvider implements ActionProvider {

    public static final UpdateUserSettingsActionProvider INSTANCE = new UpdateUserSettingsActionProvider();

    @Override
    public int getId() {
        return 9;
    }
}
