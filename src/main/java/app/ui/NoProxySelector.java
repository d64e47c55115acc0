/*
 * Proxy selector that routes every connection directly: select rejects a null URI and otherwise
 * returns a one-element list holding Proxy.NO_PROXY, and reported connection failures are ignored.
 */
package app.ui;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }

        return ListFactory.listOf(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {

    }
}
