/*
 * Concrete processor that wraps an incoming connection with a class factory built for the
 * requested version. The single-argument constructor defaults allVersions to false, so versions
 * above the creator's highest fail isSupported.
 */
package com.fenvetro.pipestone.api.custom;

import com.fenvetro.pipestone.common.api.ClassFactoryCreator;
import com.fenvetro.pipestone.common.io.ClassFactoryConnection;
import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;

public final class DefaultSerializationProcessor extends BaseSerializationProcessor {
    public DefaultSerializationProcessor(ClassFactoryCreator creator) {
        this(creator, false);
    }

    public DefaultSerializationProcessor(ClassFactoryCreator creator, boolean allVersions) {
        super(creator, allVersions);
    }

    @Override
    public ClassFactoryConnection<CustomInputStream, CustomOutputStream> process(final Connection<?, ?> connection, final int version) throws IOException {
        // The version passed in should come from chooseVersion. create throws
        // IllegalArgumentException above 66, and isSupported lets such versions through when
        // allVersions is true.
        return new ClassFactoryConnectionImpl(connection, creator().create(version));
    }
}
