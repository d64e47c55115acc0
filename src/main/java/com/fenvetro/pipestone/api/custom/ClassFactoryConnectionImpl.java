/*
 * Wraps an existing connection's input and output streams in class-factory-aware streams that
 * share one CustomClassFactory, and exposes that factory to callers. The underlying streams are
 * fetched once, at construction, so an IOException from either getter means no connection object
 * is built.
 */
package com.fenvetro.pipestone.api.custom;

import com.fenvetro.pipestone.api.custom.io.ClassFactoryInputStream;
import com.fenvetro.pipestone.api.custom.io.ClassFactoryOutputStream;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;

public class ClassFactoryConnectionImpl extends ConnectionImpl<CustomInputStream, CustomOutputStream> implements ClassFactoryConnection<CustomInputStream, CustomOutputStream> {
    private final CustomClassFactory classFactory;

    public ClassFactoryConnectionImpl(final Connection<?, ?> connection, CustomClassFactory classFactory) throws IOException {
        // Java evaluates the arguments left to right, so the input stream is fetched and wrapped
        // before the output stream is requested.
        super(new ClassFactoryInputStream(connection.getInputStream(), classFactory), new ClassFactoryOutputStream(connection.getOutputStream(), classFactory));
        this.classFactory = classFactory;
    }

    @Override
    public CustomClassFactory getClassFactory() {
        return classFactory;
    }
}
