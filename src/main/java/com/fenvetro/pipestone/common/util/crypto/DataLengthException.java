package com.fenvetro.pipestone.common.util.crypto;

/**
 * Exception thrown when data to be encrypted is too long.
 */
public class DataLengthException extends Exception {
    
    public DataLengthException(String message) {
        super(message);
    }

    public DataLengthException(String message, Throwable cause) {
        super(message, cause);
    }
}
