/*
 * Pairs ConfigurationRequestTO with ConfigurationResponseTO as a TypeProvider, exposed as one
 * shared INSTANCE whose getId returns 24.
 */
package com.fenvetro.mobile.dxplatform.api.integration.config;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class ConfigurationProvider implements TypeProvider<ConfigurationRequestTO, ConfigurationResponseTO> {

    public static final ConfigurationProvider INSTANCE = new ConfigurationProvider();

    public int getId() {
        return 24;
    }

}
