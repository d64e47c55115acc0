/*
 * Builds a connection whose input and output streams pass data through block ciphers made from one
 * cipher name and session key. Each direction gets its own cipher instance, because each stream
 * keeps and resets its own cipher state.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;
import com.fenvetro.pipestone.common.util.crypto.BufferedBlockCipher;
import com.fenvetro.pipestone.common.util.crypto.CipherFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class EncryptedConnection extends ConnectionImpl<InputStream, OutputStream> {

    public EncryptedConnection(CipherFactory cipherFactory, Connection<?, ?> plainConnection, String cipher,
        byte[] keyBytes) throws IOException {
        super(
            wrap(cipherFactory, plainConnection.getInputStream(), cipher, keyBytes),
            wrap(cipherFactory, plainConnection.getOutputStream(), cipher, keyBytes)
        );
    }

    private static EncryptedInputStream wrap(CipherFactory cipherFactory, InputStream in, String cipherName,
        byte[] keyBytes) {
        // Input side: the cipher is created with the flag false and given to the stream that reads
        // frames.
        BufferedBlockCipher cipher = cipherFactory.createBufferedBlockCipher(cipherName, keyBytes, false);
        return new EncryptedInputStream(in, cipher);
    }

    private static EncryptedOutputStream wrap(CipherFactory cipherFactory, OutputStream out, String cipherName,
        byte[] keyBytes) {
        // Output side: same name and key as the input side, but created with the flag true.
        BufferedBlockCipher cipher = cipherFactory.createBufferedBlockCipher(cipherName, keyBytes, true);
        return new EncryptedOutputStream(out, cipher);
    }
}
