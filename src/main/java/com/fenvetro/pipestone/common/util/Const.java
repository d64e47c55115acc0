package com.fenvetro.pipestone.common.util;

/**
 * Various common constants used through the code.
 */
public interface Const {
    /**
     * Shared zero-length arrays; being empty they cannot be changed, so one instance can be reused
     * everywhere.
     */
    int[] EMPTY_INT_ARRAY = new int[0];
    long[] EMPTY_LONG_ARRAY = new long[0];
    boolean[] EMPTY_BOOL_ARRAY = new boolean[0];
    String[] EMPTY_STRING_ARRAY = new String[0];
}
