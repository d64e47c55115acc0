/*
 * Abstract base for streams that read CustomSerializable objects from a wrapped InputStream;
 * subclasses define how an object is decoded.
 */
package com.fenvetro.pipestone.common.io.custom;

import com.fenvetro.pipestone.common.io.compact.CompactInputStreamBase;

import java.io.IOException;
import java.io.InputStream;

public abstract class CustomInputStream extends CompactInputStreamBase<InputStream> {

    protected CustomInputStream(InputStream delegate) {
        super(delegate);
    }

    @Deprecated
    public abstract int getProtocolVersion();

    public abstract CustomSerializable readCustomSerializable() throws IOException;

    /**
     * No-op hook that SerializedConnection calls after each object it reads.
     */
    public void cleanup() {
    }
}
