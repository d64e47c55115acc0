/*
 * Abstract base for streams that write CustomSerializable objects to a wrapped OutputStream;
 * subclasses define how an object is encoded.
 */
package com.fenvetro.pipestone.common.io.custom;

import com.fenvetro.pipestone.common.io.compact.CompactOutputStreamBase;

import java.io.IOException;
import java.io.OutputStream;

public abstract class CustomOutputStream extends CompactOutputStreamBase<OutputStream> {

    protected CustomOutputStream(OutputStream delegate) {
        super(delegate);
    }

    @Deprecated
    public abstract int getProtocolVersion();

    /**
     * SerializedConnection flushes the stream right after this call, while the chunk is still
     * open.
     */
    public abstract void writeCustomSerializable(CustomSerializable ser) throws IOException;
}
