/*
 * Static helpers for the RSA processors: one runs data through an asymmetric block cipher in
 * pieces of one input block each, the other makes key generators.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.util.crypto.AsymmetricBlockCipher;
import com.fenvetro.pipestone.common.util.crypto.CipherKeyGenerator;
import com.fenvetro.pipestone.common.util.crypto.DataLengthException;
import com.fenvetro.pipestone.common.util.crypto.InvalidCipherTextException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

class EncryptionHelper {

    private EncryptionHelper() {
    }

    public static byte[] processBytes(AsymmetricBlockCipher cipher, byte[] data) throws DataLengthException, InvalidCipherTextException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(cipher.getOutputBlockSize());
        int step = cipher.getInputBlockSize();
        int offset = 0;
        try {
            do {
                // Each piece is at most one input block: with a 245-byte input block, 300 bytes
                // are processed as 245 then 55, and the outputs are joined.
                int len = Math.min(step, data.length - offset);
                out.write(cipher.processBlock(data, offset, len));
                offset += len;
            } while (offset != data.length);
        } catch (IOException e) {
            // ByteArrayOutputStream cannot throw exception
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    public static CipherKeyGenerator getKeyGen() {
        // Each call builds a new generator over a fresh SecureRandom.
        return new CipherKeyGenerator(new SecureRandom());
    }
}
