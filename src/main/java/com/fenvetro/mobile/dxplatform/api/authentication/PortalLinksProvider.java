/*
 * Binds PortalLinksRequestTO to PortalLinksResponseTO under the fixed id 47 through TypeProvider,
 * exposed as one shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class PortalLinksProvider implements TypeProvider<PortalLinksRequestTO, PortalLinksResponseTO> {
    public static final PortalLinksProvider INSTANCE = new PortalLinksProvider();

    @Override
    public int getId() {
        return 47;
    }
}
