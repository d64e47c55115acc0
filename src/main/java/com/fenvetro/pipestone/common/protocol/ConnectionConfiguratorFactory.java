/*
 * Creates a connection configurator from a configuration and the options accepted for one
 * connection.
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.Configuration;

public interface ConnectionConfiguratorFactory {
    ConnectionConfigurator newConfigurator(Configuration configuration, AcceptedOptions acceptedOptions);
}
