/*
 * A connection that also carries the class factory used to map serializable objects to ids for its
 * protocol version.
 */
package com.fenvetro.pipestone.common.io;

import com.fenvetro.pipestone.common.api.CustomClassFactory;

import java.io.InputStream;
import java.io.OutputStream;

public interface ClassFactoryConnection<I extends InputStream, O extends OutputStream> extends Connection<I, O> {

    CustomClassFactory getClassFactory();

}
