/*
 * Server processor that adds RSA on top of the NONE-only behavior. For an RSA option, the session
 * key is decrypted with the private key and checked for strength before the connection is wrapped.
 * Other options go to the superclass. The constructor refuses to enforce encryption without a
 * private key, so enforcing always leaves RSA available.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.protocol.ConfigurationException;
import com.fenvetro.pipestone.common.util.crypto.CipherFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class RsaServerEncryptionProcessor extends EmptyServerEncryptionProcessor {

    private final String privateKey;
    private final boolean enforceEncryption;
    private final CipherFactory cipherFactory;

    public RsaServerEncryptionProcessor(CipherFactory cipherFactory, String privateKey, boolean enforceEncryption) {
        this.privateKey = privateKey;
        this.enforceEncryption = enforceEncryption;
        this.cipherFactory = Objects.requireNonNull(cipherFactory);
        if (privateKey == null && enforceEncryption) {
            throw new IllegalArgumentException("Cannot enforce encryption when private key is not set");
        }
    }

    private byte[] decryptSessionKey(EncryptionOption option) throws ConfigurationException {
        byte[] decrypted;
        try {
            decrypted = EncryptionHelper.processBytes(
                cipherFactory.createAsymmetricBlockCipher(option.getType().getCode(), privateKey, false),
                option.getSessionKey()
            );
        } catch (Exception e) {
            throw new ConfigurationException("Cannot decrypt session key: " + option, e);
        }
        // Strength is counted in bits from the decrypted length, so a 16-byte key gives 128; a
        // null result counts as 0.
        int keyStrength = (decrypted != null ? decrypted.length : 0) * 8;
        if (keyStrength < option.getType().minimumKeyStrength()) {
            throw new ConfigurationException("Session key is too weak, keyStrength: " +
                keyStrength + ", but minimum: " + option.getType().minimumKeyStrength());
        }
        return decrypted;
    }

    @Override
    public Connection<InputStream, OutputStream> process(Connection<?, ?> plainConnection, EncryptionOption option)
        throws IOException, ConfigurationException {
        if (option.getType() == EncryptionType.RSA) {
            // The key is decrypted and checked before any stream is wrapped, so a bad key fails
            // with a ConfigurationException.
            return new EncryptedConnection(cipherFactory, plainConnection,
                EncryptionType.RSA.getCode(), decryptSessionKey(option));
        }
        return super.process(plainConnection, option);
    }

    /**
     * && binds tighter than ||, so the expression reads as (RSA with a key set) or (not enforced
     * and accepted by the superclass).
     */
    @Override
    public boolean isSupported(EncryptionOption option) {
        // RSA is accepted when a private key is set; NONE is accepted only when encryption is not enforced.
        return option.getType() == EncryptionType.RSA && privateKey != null ||
            !enforceEncryption && super.isSupported(option);
    }
}
