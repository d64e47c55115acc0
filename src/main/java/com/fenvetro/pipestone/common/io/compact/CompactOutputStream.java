/*
 * Fixes the compact writing stream's wrapped type to a plain OutputStream, adding nothing else.
 */
package com.fenvetro.pipestone.common.io.compact;

import java.io.OutputStream;

public class CompactOutputStream extends CompactOutputStreamBase<OutputStream> {
    public CompactOutputStream(OutputStream outputStream) {
        super(outputStream);
    }
}
