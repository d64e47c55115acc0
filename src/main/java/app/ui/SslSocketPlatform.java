package app.ui;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Platform interface for configuring SSLSocket connections.
 */
public interface SslSocketPlatform {

    /** Configures the given socket with the host name and protocols. */
    void configureProtocols(
        SSLSocket socket,
        String requestedSni,
        List requestedProtocols
    ) throws IOException, NoSuchMethodException;

    /** Returns the protocol selected on the given socket. */
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    /** Returns true if this platform supports the given socket. */
    boolean matchesSocket(SSLSocket socket);

    /** Whether this platform is available. */
    boolean isSupported();

}
