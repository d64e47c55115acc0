/*
 * Opens a TCP socket and exposes its input and output streams through ConnectionImpl. The shorter
 * open overloads pass 0 for the connect timeout and the read timeout, which Socket treats as
 * waiting without limit.
 */
package com.fenvetro.pipestone.common.io.socket;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketConnection extends ConnectionImpl<InputStream, OutputStream> {

    public static Connection<?,?> open(String host, int port) throws IOException {
        return open(host, port, 0);
    }

    public static Connection<?,?> open(String host, int port, int connectTimeout) throws IOException {
        return open(host, port, connectTimeout, 0);
    }


    public static Connection<?,?> open(String host, int port, int connectTimeout, int soTimeout) throws IOException {
        Socket socket = new Socket();
        // The socket is connected before setSoTimeout, so a failed or timed-out connect throws
        // before any SocketConnection is made.
        socket.connect(new InetSocketAddress(host, port), connectTimeout);
        socket.setSoTimeout(soTimeout);
        return new SocketConnection(socket);
    }

    public SocketConnection(Socket socket) throws IOException {
        super(socket.getInputStream(), socket.getOutputStream());
    }
    
}
