package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.util.crypto.CipherFactory;

/**
 * Encryption of a connection; the ordinal goes on the wire (see {@link EncryptionOption}), the code
 * names the cipher algorithm for {@link CipherFactory}.
 */
public enum EncryptionType {
    NONE(CipherFactory.ENCRYPTION_NONE, 0), RSA(CipherFactory.ENCRYPTION_RSA, 128);

    private final String code;
    private final int minimumKeyStrength;

    EncryptionType(String code, int minimumKeyStrength) {
        this.code = code;
        this.minimumKeyStrength = minimumKeyStrength;
    }

    /**
     * The fewest bits a session key of this type may have.
     */
    public int minimumKeyStrength() {
        return minimumKeyStrength;
    }

    public String getCode() {
        return code;
    }
}
