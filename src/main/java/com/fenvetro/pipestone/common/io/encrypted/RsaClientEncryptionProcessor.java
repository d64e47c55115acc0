/*
 * Client processor that adds RSA on top of the NONE-only behavior. For RSA params it generates a
 * random session key and encrypts it with the given public key. It then offers an option holding
 * the encrypted key and remembers the plain key. When process later gets that option, it looks up
 * the plain key and wraps the connection with it; other types go to the superclass.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.protocol.ConfigurationException;
import com.fenvetro.pipestone.common.util.crypto.AsymmetricBlockCipher;
import com.fenvetro.pipestone.common.util.crypto.CipherFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RsaClientEncryptionProcessor extends EmptyClientEncryptionProcessor {

    /**
     * Maps each offered option, by type and encrypted key bytes, to its plain session key; one
     * entry is added per created option.
     */
    private final Map<EncryptionOption, byte[]> keys = new HashMap<>();
    private final CipherFactory cipherFactory;

    public RsaClientEncryptionProcessor(CipherFactory cipherFactory) {
        this.cipherFactory = Objects.requireNonNull(cipherFactory);
    }

    @Override
    public List<EncryptionOption> supportedOptions(EncryptionParams params) throws ConfigurationException {
        if (params.type == EncryptionType.RSA) {
            return Collections.singletonList(createRsaOption(params));
        }
        return super.supportedOptions(params);
    }

    private EncryptionOption createRsaOption(EncryptionParams params) throws ConfigurationException {
        try {
            final AsymmetricBlockCipher cipher =
                cipherFactory.createAsymmetricBlockCipher(params.type.getCode(), params.publicKey, true);
            final byte[] key = EncryptionHelper.getKeyGen().generateKey(params.keyStrength);
            EncryptionOption option = new EncryptionOption(EncryptionType.RSA,
                EncryptionHelper.processBytes(cipher, key));
            keys.put(option, key);
            return option;
        } catch (Exception e) {
            // Any failure, whether in cipher creation, key generation or encryption, becomes a
            // ConfigurationException.
            throw new ConfigurationException(e);
        }
    }

    @Override
    public Connection<InputStream, OutputStream> process(Connection<?, ?> plainConnection,
        EncryptionOption option) throws IOException {
        if (option.getType() == EncryptionType.RSA) {
            byte[] key = keys.get(option);
            // Only options that createRsaOption built on this same instance are found here.
            if (key == null) {
                throw new IOException("Unknown key in option: " + option);
            }
            return new EncryptedConnection(cipherFactory, plainConnection, EncryptionType.RSA.getCode(), key);
        }

        return super.process(plainConnection, option);
    }
}
