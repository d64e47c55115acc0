package com.fenvetro.pipestone.common.api;

import java.util.Objects;

/**
 * Field helpers of the transfer objects' diffs. copyX(old, current) gives the value a diff carries
 * for a field: the "unchanged" marker when the field kept its value, else the current value.
 * mergeX(old, diff) undoes it: the old value where the diff holds the marker, else the diff's value.
 * The marker is null for objects and strings, Integer.MIN_VALUE for ints and Long.MIN_VALUE for
 * longs.
 */
public final class MergeUtils {

    public static final int UNCHANGED_INT = Integer.MIN_VALUE;
    public static final long UNCHANGED_LONG = Long.MIN_VALUE;

    private MergeUtils() {
    }

    public static int mergeInt(int old, int diff) {
        return diff == UNCHANGED_INT ? old : diff;
    }

    public static long mergeLong(long old, long diff) {
        return diff == UNCHANGED_LONG ? old : diff;
    }

    public static String mergeString(String old, String diff) {
        return diff == null ? old : diff;
    }

    public static <T> T mergeObject(T old, T diff) {
        return diff == null ? old : diff;
    }

    public static int copyInt(int old, int current) {
        return old == current ? UNCHANGED_INT : current;
    }

    public static long copyLong(long old, long current) {
        return old == current ? UNCHANGED_LONG : current;
    }

    public static String copyString(String old, String current) {
        return Objects.equals(old, current) ? null : current;
    }

    public static <T> T copyObject(T old, T current) {
        return Objects.equals(old, current) ? null : current;
    }
}
