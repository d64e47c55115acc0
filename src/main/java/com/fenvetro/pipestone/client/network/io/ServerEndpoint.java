package com.fenvetro.pipestone.client.network.io;

import java.util.Objects;

public abstract class ServerEndpoint {

    public static ServerEndpoint parse(String str) {
        str = Objects.requireNonNull(str).trim();
        if (str.startsWith("http://") || str.startsWith("https://")) {
            return new HttpServerEndpoint(str);
        } else {
            // The split is at the last colon, so "db1:7000" gives host "db1" and port 7000. A
            // string with no colon throws IllegalStateException. A non-numeric port throws
            // NumberFormatException.
            int i = str.lastIndexOf(':');
            if (i == -1) {
                throw new IllegalStateException("Cannot find port in " + str);
            } else {
                return new SocketServerEndpoint(str.substring(0, i), Integer.parseInt(str.substring(i + 1)));
            }
        }
    }

    public abstract Transport newTransport();

    private static class SocketServerEndpoint extends ServerEndpoint {
        private final String url;
        private final int port;

        public SocketServerEndpoint(String url, int port) {
            this.url = url;
            this.port = port;
        }

        @Override
        public Transport newTransport() {
            return new SocketTransport(url, port);
        }

    }

    private static class HttpServerEndpoint extends ServerEndpoint {
        private final String url;

        public HttpServerEndpoint(String url) {
            this.url = url;
        }

        @Override
        public Transport newTransport() {
            return new HttpTransport(url);
        }
    }
}
