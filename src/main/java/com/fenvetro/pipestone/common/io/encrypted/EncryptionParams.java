/*
 * Validated settings for setting up encryption: type, public key and session key strength. Every
 * type except NONE needs a non-empty public key. Every type needs a strength of at least its
 * minimumKeyStrength.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import java.util.Objects;

public class EncryptionParams {

    public static final EncryptionParams NONE = new EncryptionParams(EncryptionType.NONE);

    public final EncryptionType type;
    public final String publicKey;
    public final int keyStrength;

    public EncryptionParams(EncryptionType type, String publicKey, int keyStrength) {
        this.type = Objects.requireNonNull(type);
        if (type != EncryptionType.NONE && (publicKey == null || publicKey.isEmpty())) {
            throw new IllegalArgumentException("Cannot use encryption without public key");
        }
        this.publicKey = publicKey;
        if (keyStrength < type.minimumKeyStrength()) {
            throw new IllegalArgumentException("Session key is too weak, minimum strenght is "
                + type.minimumKeyStrength() + " but you provided " + keyStrength);
        }
        this.keyStrength = keyStrength;
    }

    private EncryptionParams(EncryptionType type) {
        // NONE gets a null key and strength 0, so this succeeds only if NONE's minimum is at most
        // 0.
        this(type, null, 0);
    }

    @Override
    public String toString() {
        return type + "(" + keyStrength + "," + publicKey + ")";
    }
}
