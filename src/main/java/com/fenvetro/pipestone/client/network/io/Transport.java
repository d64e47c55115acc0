/*
 * Opens a connection to a server; failures surface as IOException.
 */
package com.fenvetro.pipestone.client.network.io;

import com.fenvetro.pipestone.common.io.Connection;

import java.io.IOException;

public interface Transport {
    Connection<?, ?> connect() throws IOException;

}
