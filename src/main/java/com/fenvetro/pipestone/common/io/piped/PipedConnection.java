/*
 * Joins the two ends of an in-memory pipe: the output stream is built on the input stream's
 * circular buffer, so bytes written to getOutputStream can be read from getInputStream. Flushing
 * the output calls the onFlush hook, which subclasses override to learn that data is ready, and
 * close closes the shared buffer.
 */
package com.fenvetro.pipestone.common.io.piped;

import com.fenvetro.pipestone.common.io.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PipedConnection implements Connection<InputStream, OutputStream> {

    private final PipedInputStream in;
    private final PipedOutputStream out;

    public PipedConnection(int pipeSize) {
        this.in = new PipedInputStream(pipeSize);
        this.out = new PipedOutputStream(in) {
            @Override
            public void flush() throws IOException {
                super.flush();
                onFlush();
            }
        };
    }

    protected void onFlush() {}

    @Override
    public InputStream getInputStream() {
        return in;
    }

    @Override
    public OutputStream getOutputStream() {
        return out;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

}
