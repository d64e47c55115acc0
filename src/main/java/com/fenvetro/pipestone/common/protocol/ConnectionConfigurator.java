/*
 * Contract for applying negotiated encryption, compression and API version to a raw connection,
 * producing one with the custom input and output stream types.
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;

public interface ConnectionConfigurator {
    ClassFactoryConnection<CustomInputStream, CustomOutputStream> applyOptions(Connection<?,?> connection, AcceptedOptions options) throws IOException, ConfigurationException;
}
