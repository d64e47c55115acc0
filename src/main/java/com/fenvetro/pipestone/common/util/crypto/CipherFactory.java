/*
 * Declares how asymmetric and buffered ciphers are built from an algorithm name, where the boolean
 * picks encryption or decryption.
 */
package com.fenvetro.pipestone.common.util.crypto;

/**
 * Factory for block ciphers.
 */
public interface CipherFactory {
    
    String ENCRYPTION_RSA = "RSA";
    String ENCRYPTION_NONE = "NONE";
    
    AsymmetricBlockCipher createAsymmetricBlockCipher(String algorithm, String padding, boolean forEncryption);

    BufferedBlockCipher createBufferedBlockCipher(String algorithm, byte[] key, boolean forEncryption);
}
