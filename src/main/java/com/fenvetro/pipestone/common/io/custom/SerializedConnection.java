/*
 * Sends and receives single CustomSerializable objects by pairing a typed custom connection with a
 * chunked connection. Each send puts exactly one object in its own chunk. Each receive first waits
 * for a chunk, then decodes one object and lets the input stream clean up. Reads either block or
 * return null when no chunk is ready.
 */
package com.fenvetro.pipestone.common.io.custom;

import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.chunked.ChunkedConnection;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

public class SerializedConnection implements Closeable {

    private final ClassFactoryConnection<CustomInputStream, CustomOutputStream> custom;
    private final ChunkedConnection chunked;

    public SerializedConnection(ClassFactoryConnection<CustomInputStream, CustomOutputStream> custom,
        ChunkedConnection chunked) {
        this.custom = Objects.requireNonNull(custom);
        this.chunked = Objects.requireNonNull(chunked);
    }

    public void send(CustomSerializable s) throws IOException {
        CustomOutputStream out = this.custom.getOutputStream();
        // The chunk is opened before any object bytes are written, so the whole encoding falls
        // inside it.
        this.chunked.getOutputStream().startChunk();
        out.writeCustomSerializable(s);
        // Flushing before endChunk pushes any bytes the custom stream still holds into the current
        // chunk.
        out.flush();
        this.chunked.getOutputStream().endChunk();
    }

    public CustomSerializable receive() throws IOException {
        CustomInputStream in = this.custom.getInputStream();
        // Blocks until a chunk is available; the object is then decoded from it.
        this.chunked.getInputStream().waitChunk(true);
        CustomSerializable result = in.readCustomSerializable();
        in.cleanup();
        return result;
    }

    public CustomClassFactory getClassFactory() {
        return this.custom.getClassFactory();
    }

    /**
     * Non-blocking read of an object. Returns null if no chunk is available yet.
     */
    public CustomSerializable receiveUnblocking() throws IOException {
        CustomInputStream in = this.custom.getInputStream();
        boolean hasChunk = this.chunked.getInputStream().waitChunk(false);
        if (!hasChunk) {
            return null;
        }
        CustomSerializable result = in.readCustomSerializable();
        in.cleanup();
        return result;
    }

    @Override
    public void close() throws IOException {
        // Only the custom connection is closed here; the chunked one is left alone.
        this.custom.close();
    }

    @Override
    public String toString() {
        return "SerializedConnection{" +
            "custom=" + custom +
            '}';
    }
}
