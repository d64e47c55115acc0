package com.fenvetro.pipestone.common.util.crypto;

/**
 * Interface for block ciphers (ex: AES).
 */
public interface BlockCipher {
    
    void reset();

    String getAlgorithmName();

    int getBlockSize();

    /**
     * Returns the number of bytes written to output at outOffset.
     */
    int processBlock(byte[] input, int inOffset, byte[] output, int outOffset) throws DataLengthException;
}
