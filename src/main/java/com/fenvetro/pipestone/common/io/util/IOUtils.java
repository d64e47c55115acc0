package com.fenvetro.pipestone.common.io.util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers of the protocol's buffers.
 */
public final class IOUtils {
    private IOUtils() {
    }

    /**
     * Reads exactly len bytes into buf from off; the stream ending first is an EOFException.
     */
    public static void read(InputStream in, byte[] buf, int off, int len) throws IOException {
        int done = 0;
        while (done < len) {
            int n = in.read(buf, off + done, len - done);
            if (n < 0) {
                throw new EOFException("Stream ended after " + done + " of " + len + " bytes");
            }
            done += n;
        }
    }
}
