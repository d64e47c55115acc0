/*
 * Transport that opens an HTTP-based connection to one fixed URL, using a connect timeout.
 */
package com.fenvetro.pipestone.client.network.io;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.http.HttpAliveConnection;

import java.io.IOException;

public class HttpTransport implements Transport {

    /**
     * Read once, when the class loads, from the system property pipestone.http.connect.timeout. It
     * falls back to 2000 if the property is unset or not a number.
     */
    private static final int DEFAULT_TIMEOUT = Integer.getInteger("pipestone.http.connect.timeout", 2000);

    private final int timeout;
    private final String url;

    public HttpTransport(String url, int timeout) {
        this.timeout = timeout;
        this.url = url;
    }

    public HttpTransport(String url) {
        this(url, DEFAULT_TIMEOUT);
    }

    @Override
    public Connection<?, ?> connect() throws IOException {
        return HttpAliveConnection.open(url, this.timeout);
    }

    @Override
    public String toString() {
        return url;
    }
}
