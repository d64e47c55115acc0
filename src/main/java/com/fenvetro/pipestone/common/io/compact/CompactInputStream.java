/*
 * Fixes the compact reading stream's wrapped type to a plain InputStream, adding nothing else.
 */
package com.fenvetro.pipestone.common.io.compact;

import java.io.InputStream;

public class CompactInputStream extends CompactInputStreamBase<InputStream> {
    public CompactInputStream(InputStream inputStream) {
        super(inputStream);
    }
}
