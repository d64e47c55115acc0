/*
 * A closeable pair of input and output streams, typed so wrappers can expose their own stream
 * classes.
 */
package com.fenvetro.pipestone.common.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Connection<I extends InputStream, O extends OutputStream> extends Closeable {

    I getInputStream() throws IOException;

    O getOutputStream() throws IOException;

}
