/*
 * Fills a new key with random bytes from the supplied SecureRandom.
 */
package com.fenvetro.pipestone.common.util.crypto;

import java.security.SecureRandom;

public class CipherKeyGenerator {
    private final SecureRandom random;

    public CipherKeyGenerator(SecureRandom random) {
        this.random = random;
    }

    public byte[] generateKey(int size) {
        // Size is treated as bits and rounded up to whole bytes: 128 gives 16 bytes, 129 gives 17.
        byte[] key = new byte[(size + 7) / 8];
        random.nextBytes(key);
        return key;
    }
}
