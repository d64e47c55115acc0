/*
 * Holds an encryption type plus session key bytes, as exchanged between client and server. On the
 * wire it is a compact int type ordinal, a compact int key length and the raw key, read back in
 * the same order. Equality covers the type and the key contents, so an option read from the peer
 * can find a map entry keyed by an option created locally.
 */
package com.fenvetro.pipestone.common.io.encrypted;

import com.fenvetro.pipestone.common.io.compact.CompactInputStream;
import com.fenvetro.pipestone.common.io.compact.CompactOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public class EncryptionOption {

    public static final EncryptionOption NONE = new EncryptionOption(EncryptionType.NONE, new byte[0]);
    /**
     * Types are encoded by ordinal, so reordering EncryptionType changes their wire values.
     */
    private static final EncryptionType[] TYPES = EncryptionType.values();
    private static final int READ_BUFFER_SIZE = 8192;

    private final EncryptionType type;
    private final byte[] sessionKey;

    public EncryptionOption(EncryptionType type, byte[] sessionKey) {
        this.type = Objects.requireNonNull(type);
        this.sessionKey = Objects.requireNonNull(sessionKey);
    }

    public EncryptionType getType() {
        return type;
    }

    public byte[] getSessionKey() {
        // Returns the stored array itself; changing its contents changes this option's equals and
        // hashCode.
        return sessionKey;
    }

    public void write(CompactOutputStream out) throws IOException {
        out.writeCompactInt(type.ordinal());
        out.writeCompactInt(sessionKey.length);
        if (sessionKey.length > 0) {
            out.write(sessionKey);
        }
    }

    public static EncryptionOption read(CompactInputStream in) throws IOException {
        EncryptionType type = readType(in);
        byte[] sessionKey = readKey(in);
        // A NONE type yields the shared NONE constant, and any key bytes that were read are
        // discarded.
        return type != EncryptionType.NONE ? new EncryptionOption(type, sessionKey) : NONE;
    }

    private static EncryptionType readType(CompactInputStream in) throws IOException {
        int pos = in.readCompactInt();
        // Ordinals out of range fall back to NONE instead of failing.
        return pos < 0 || pos >= TYPES.length ? EncryptionType.NONE : TYPES[pos];
    }

    private static byte[] readKey(CompactInputStream in) throws IOException {
        int length = in.readCompactInt();
        if (length < 0) {
            throw new IOException("Cannot read session key: invalid length " + length);
        }
        if (length == 0) {
            return new byte[0];
        }
        // The read buffer is capped at READ_BUFFER_SIZE and the key grows only as bytes arrive: a
        // declared length of 20000 is read as 8192, 8192 and 3616.
        byte[] chunk = new byte[Math.min(length, READ_BUFFER_SIZE)];
        ByteArrayOutputStream key = new ByteArrayOutputStream(chunk.length);
        int read = 0;
        while (read < length) {
            int n = in.read(chunk, 0, Math.min(chunk.length, length - read));
            // End of stream stops the loop, and the check below reports the short count.
            if (n < 0) {
                break;
            }
            key.write(chunk, 0, n);
            read += n;
        }
        if (read != length) {
            throw new IOException("Cannot read session key: asked to read " + length +
                " bytes but only " + read + " available");
        }
        return key.toByteArray();
    }

    @Override
    public String toString() {
        return "EncryptionOption{" +
            "type=" + type +
            ", sessionKey=" + (sessionKey.length == 0 ? "none" : "***") +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EncryptionOption that = (EncryptionOption) o;
        return Arrays.equals(sessionKey, that.sessionKey) &&
            type == that.type;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + Arrays.hashCode(sessionKey);
        return result;
    }
}
