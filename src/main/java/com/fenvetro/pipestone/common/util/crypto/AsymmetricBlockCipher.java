package com.fenvetro.pipestone.common.util.crypto;

/**
 * Interface for asymmetric block ciphers (ex: RSA).
 */
public interface AsymmetricBlockCipher {
    
    /**
     * Maximum input size per block; larger input may cause DataLengthException.
     */
    int getInputBlockSize();
    
    int getOutputBlockSize();

    /**
     * Returns a new array with the processed block.
     */
    byte[] processBlock(byte[] input, int inOffset, int length) throws InvalidCipherTextException, DataLengthException;
}
