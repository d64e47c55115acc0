package com.fenvetro.pipestone.common.util.crypto;

/**
 * Exception thrown when cipher text is invalid.
 */
public class InvalidCipherTextException extends Exception {
    
    public InvalidCipherTextException(String message) {
        super(message);
    }

    public InvalidCipherTextException(String message, Throwable cause) {
        super(message, cause);
    }
}
