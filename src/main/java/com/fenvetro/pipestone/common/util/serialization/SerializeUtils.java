/*
 * Writes and reads nullable arrays in a compact length-prefixed format. A prefix of zero marks
 * null; otherwise the prefix is the element count plus one, followed by each element. Readers
 * decode the prefix through readLength and grow their arrays step by step instead of allocating
 * the declared length up front, so a corrupt huge count only allocates memory as elements actually
 * arrive.
 */
package com.fenvetro.pipestone.common.util.serialization;

import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;

public class SerializeUtils {

	private static final int INITIAL_CAPACITY = 1024;

	private SerializeUtils() {
	}

	/**
	 * Undoes the plus-one encoding, giving -1 for null. A negative prefix is rejected before it
	 * can become a bogus length.
	 */
	private static int readLength(CustomInputStream in) throws IOException {
		int encoded = in.readCompactInt();
		if (encoded < 0) {
			throw new IOException("Invalid array length: " + encoded);
		}
		return encoded - 1;
	}

	/**
	 * Doubles the current size with a floor of INITIAL_CAPACITY, capped at the declared length,
	 * and computes in long so the doubling cannot overflow int. For example, with a length of
	 * 3000, a size of 1024 grows to 2048 and then to 3000.
	 */
	private static int nextCapacity(int current, int length) {
		return (int) Math.min(length, Math.max(INITIAL_CAPACITY, 2L * current));
	}

	public static void writeArray(CustomOutputStream out, long[] v) throws IOException {
		// null -> 0
		// [] -> 1
		// [0,1,2] -> 4
		if (v == null) {
			out.writeCompactInt(0);
			return;
		}
		out.writeCompactInt(v.length + 1);
		for (int i = 0; i < v.length; i++) {
			out.writeCompactLong(v[i]);
		}
	}

	public static void writeArray(CustomOutputStream out, int[] v) throws IOException {
		// null -> 0
		// [] -> 1
		// [0,1,2] -> 4
		if (v == null) {
			out.writeCompactInt(0);
			return;
		}
		out.writeCompactInt(v.length + 1);
		for (int i = 0; i < v.length; i++) {
			out.writeCompactInt(v[i]);
		}
	}

	public static void writeArray(CustomOutputStream out, String[] v) throws IOException {
		// null -> 0
		// [] -> 1
		// [0,1,2] -> 4
		if (v == null) {
			out.writeCompactInt(0);
			return;
		}
		out.writeCompactInt(v.length + 1);
		for (int i = 0; i < v.length; i++) {
			out.writeString(v[i]);
		}
	}

	public static void writeArray(CustomOutputStream out, CustomSerializable[] v) throws IOException {
		// null -> 0
		// [] -> 1
		// [0,1,2] -> 4
		if (v == null) {
			out.writeCompactInt(0);
			return;
		}
		out.writeCompactInt(v.length + 1);
		for (int i = 0; i < v.length; i++) {
			out.writeCustomSerializable(v[i]);
		}
	}

	public static long[] readLongArray(CustomInputStream in) throws IOException {
		int length = readLength(in);
		if (length == -1) {
			return null;
		}
		// Starts at no more than INITIAL_CAPACITY. Because the array grows only when full and the
		// last growth is capped at length, the result ends up exactly length long, and a length of
		// 0 gives an empty array.
		long[] v = new long[Math.min(length, INITIAL_CAPACITY)];
		for (int i = 0; i < length; i++) {
			if (i == v.length) {
				v = Arrays.copyOf(v, nextCapacity(v.length, length));
			}
			v[i] = in.readCompactLong();
		}
		return v;
	}

	public static int[] readIntArray(CustomInputStream in) throws IOException {
		int length = readLength(in);
		if (length == -1) {
			return null;
		}
		int[] v = new int[Math.min(length, INITIAL_CAPACITY)];
		for (int i = 0; i < length; i++) {
			if (i == v.length) {
				v = Arrays.copyOf(v, nextCapacity(v.length, length));
			}
			v[i] = in.readCompactInt();
		}
		return v;
	}

	public static String[] readStringArray(CustomInputStream in) throws IOException {
		int length = readLength(in);
		if (length == -1) {
			return null;
		}
		String[] v = new String[Math.min(length, INITIAL_CAPACITY)];
		for (int i = 0; i < length; i++) {
			if (i == v.length) {
				v = Arrays.copyOf(v, nextCapacity(v.length, length));
			}
			v[i] = in.readString();
		}
		return v;
	}

	/**
	 * Each element is read as a custom-serializable, cast to TransferObject and then checked
	 * against type. A mismatched element fails with ClassCastException instead of landing in the
	 * array.
	 */
	public static <T> T[] readTOArray(CustomInputStream in, Class<T> type) throws IOException {
		int length = readLength(in);
		if (length == -1) {
			return null;
		}
		// The array is created with type as its component type, so it really is a T[].
		T[] v = (T[]) Array.newInstance(type, Math.min(length, INITIAL_CAPACITY));
		for (int i = 0; i < length; i++) {
			if (i == v.length) {
				v = Arrays.copyOf(v, nextCapacity(v.length, length));
			}
			v[i] = type.cast((TransferObject) in.readCustomSerializable());
		}
		return v;
	}
}
