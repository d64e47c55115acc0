/*
 * Carries the reason a handshake was refused, as a code and a non-null message, over a compact
 * stream. write puts the code's ordinal and then the message, and read takes them back in the same
 * order. A read maps an ordinal this side lacks to UNKNOWN and a null message to an empty one.
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.compact.CompactInputStream;
import com.fenvetro.pipestone.common.io.compact.CompactOutputStream;

import java.io.IOException;
import java.util.Objects;

/**
 * Why a handshake was refused. On the wire: the code's ordinal as a compact int, then the message.
 */
public class HandshakeError {

    /**
     * Ordinals go on the wire, so each constant's position is its meaning on both sides.
     */
    public enum Code {
        UNKNOWN, UNSUPPORTED_PROTOCOL_VERSION, UNSUPPORTED_API_VERSION, CHECKSUM_MISMATCH,
        UNSUPPORTED_COMPRESSION, UNSUPPORTED_ENCRYPTION, INTERNAL_ERROR
    }

    private static final Code[] CODES = Code.values();

    private final Code code;
    private final String message;

    public HandshakeError(Code code, String message) {
        this.code = Objects.requireNonNull(code);
        this.message = Objects.requireNonNull(message);
    }

    public Code getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void write(CompactOutputStream out) throws IOException {
        out.writeCompactInt(code.ordinal());
        out.writeString(message);
    }

    public static HandshakeError read(CompactInputStream in) throws IOException {
        int ordinal = in.readCompactInt();
        // With seven codes, ordinals 0 to 6 map directly. A newer peer's 7, or a negative value,
        // reads as UNKNOWN instead of failing.
        Code code = ordinal >= 0 && ordinal < CODES.length ? CODES[ordinal] : Code.UNKNOWN;
        String message = in.readString();
        return new HandshakeError(code, message == null ? "" : message);
    }

    @Override
    public String toString() {
        return "HandshakeError{code=" + code + ", message=" + message + '}';
    }
}
