/*
 * Declares a cipher that runs bytes through an underlying block cipher in block-sized steps,
 * writing output at a caller-given offset, with doFinal completing the data.
 */
package com.fenvetro.pipestone.common.util.crypto;

/**
 * Interface for buffered block ciphers (ex: AES-CBC).
 */
public interface BufferedBlockCipher {
    
    void reset();

    BlockCipher getUnderlyingCipher();

    int getBlockSize();

    int processByte(byte in, byte[] out, int outOff) throws DataLengthException, IllegalStateException;

    int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws DataLengthException,
        IllegalStateException;

    int doFinal(byte[] out, int outOff) throws DataLengthException, IllegalStateException, InvalidCipherTextException;
}
