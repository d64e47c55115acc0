/*
 * Static byte and hashing helpers. It holds shared charset and empty-buffer constants, hash
 * functions for longs, booleans and byte ranges, and null checks that throw NullPointerException
 * with or without a message.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {

    private static final Charset US_ASCII = Charset.forName("US-ASCII");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    public static final byte[] EMPTY_BYTE_ARRAY = {};

    private static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);

    private static final ByteReader EMPTY_BYTE_STRING = ByteReader.create(EMPTY_BYTE_ARRAY, 0, EMPTY_BYTE_ARRAY.length, false);

    public static boolean isUnknown(final MessageLite2 message) {
        return false;
    }

    public static int hashLong(long a) {
        // Folds the high 32 bits into the low 32 by XOR, as Long.hashCode does; for example
        // 0x100000001 becomes 0x100000000, whose int cast is 0.
        return (int) (a ^ (a >>> 32));
    }

    public static int hashBytes(int h, byte[] bytes, int offset, int length) {
        // Polynomial hash with multiplier 31, seeded by h; bytes are sign-extended, so 0xFF adds
        // -1, and overflow wraps silently.
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + (int) bytes[i];
        }
        return h;
    }

    public static int hashBoolean(boolean a) {
        // Same constants Boolean.hashCode uses.
        return a ? 1231 : 1237;
    }

    public static int hashArray(byte[] a) {
        // Seeds with the array length, so an empty array hashes to 0 and is then turned into 1.
        int h = hashBytes(a.length, a, 0, a.length);
        return h == 0 ? 1 : h;  // avoiding "zero" hash
    }

    public static Object requireNonNull(Object o) {

        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    public static Object requireNonNullWithMessage(Object o, String message) {

        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }
}
