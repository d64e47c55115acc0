/*
 * Shared zero-length int, long, boolean and String arrays that callers can reuse instead of
 * allocating new empty ones.
 */
package app.ui;

public interface EmptyArrays {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
}
