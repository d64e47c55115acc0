/*
 * Holds a fixed input and output stream pair, returns them as given, and closes both when closed.
 */
package com.fenvetro.pipestone.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConnectionImpl<I extends InputStream, O extends OutputStream> implements Connection<I, O> {
    private final I input;
    private final O output;

    public ConnectionImpl(I input, O output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public I getInputStream() {
        return input;
    }

    @Override
    public O getOutputStream() {
        return output;
    }

    @Override
    public void close() throws IOException {
        // Input is closed first; if that throws, the exception propagates before output.close
        // runs.
        input.close();
        output.close();
    }
}
