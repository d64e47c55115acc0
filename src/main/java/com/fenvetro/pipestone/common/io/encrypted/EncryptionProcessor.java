/*
 * Turns a plain connection into one whose streams apply the given option; the implementations here
 * either return it unchanged for NONE or wrap it for encryption.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.protocol.ConfigurationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface EncryptionProcessor {

    Connection<InputStream, OutputStream> process(Connection<?, ?> plainConnection, EncryptionOption option) throws IOException, ConfigurationException;
}
