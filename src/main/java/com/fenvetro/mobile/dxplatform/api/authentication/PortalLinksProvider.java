package com.fenvetro.mobile.dxplatform.api.authentication;

import app.ServiceProvider;

/**
 * Registers the portal links service under numeric id 47.
 */
public class PortalLinksProvider implements ServiceProvider {
    public static final PortalLinksProvider INSTANCE = new PortalLinksProvider();

    @Override
    public int getId() {
        return 47;
    }
}
