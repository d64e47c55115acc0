/*
 * Ties the external link request and response types to type id 40 through a shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class ExternalLinkActionProvider implements TypeProvider<ExternalLinkRequestTO, ExternalLinkResponseTO> {

    public static final ExternalLinkActionProvider INSTANCE = new ExternalLinkActionProvider();

    @Override
    public int getId() {
        return 40;
    }
}
