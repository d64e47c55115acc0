/*
 * Static helpers for a long-based millisecond value: of returns its input, equality and hashing
 * follow the long, and toStringImpl(5) gives "UnixMillis(value=5)".
 */
package app.ui;

public abstract class UnixMillis {
    public static long of(long j) {
        return j;
    }

    public static final boolean equalsImpl(long value, long other) {
        return value == other;
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    public static String toStringImpl(long value) {
        return "UnixMillis(value=" + value + ')';
    }
}
