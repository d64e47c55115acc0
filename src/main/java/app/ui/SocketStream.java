/*
 * StreamTransport built over a TCP socket's input and output streams.
 */
package app.ui;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketStream extends StreamTransport {
public SocketStream(Socket socket) throws IOException {
super(socket.getInputStream(), socket.getOutputStream());
}

public static Transport connect(String host, int port, int connectTimeout, int readTimeout) throws IOException {
Socket socket = new Socket();
// Connecting times out after connectTimeout ms and later reads after readTimeout ms; zero means no
// limit for either.
socket.connect(new InetSocketAddress(host, port), connectTimeout);
socket.setSoTimeout(readTimeout);
return new SocketStream(socket);
}
}
