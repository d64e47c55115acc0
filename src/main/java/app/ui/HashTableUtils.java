/*
 * Helpers for a compact chained hash table. A power-of-two table stores 1-based entry indices,
 * with 0 meaning an empty bucket, in the narrowest of byte, short or int arrays. Each entries slot
 * packs the hash bits above the mask together with the 1-based index of the next chained entry
 * below it. findEntry walks a bucket chain and unlinks the match it finds.
 */
package app.ui;

import java.util.Arrays;

public abstract class HashTableUtils {

    public static int and(int value, int mask) {
        return value & mask;
    }

    public static int andNot(int value, int mask) {
        return value & ~mask;
    }

    public static int computeHashSize(int expectedSize) {
        // The +1 leaves room for one more element than expected, and the floor keeps every table
        // at least 4 buckets long.
        return Math.max(4, HashMixing.tableSize(expectedSize + 1, 1.0));
    }

    public static Object createArray(int size) {
        // Only powers of two from 2 to 2^30 are accepted; for example 64 yields a byte[64], 1024 a
        // short[1024] and 131072 an int[131072].
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            } else {
                return size <= 65536 ? new short[size] : new int[size];
            }
        } else {
            throw new IllegalArgumentException((new StringBuilder(52)).append("must be power of 2 between 2^1 and 2^30: ").append(size).toString());
        }
    }

    /**
     * Entry capacity is the bucket count times 4 for small tables (mask below 32) and times 2
     * otherwise; mask 15 gives 64, and mask 63 gives 128.
     */
    public static int entryCapacity(int mask) {
        int factor;
        if (mask < 32) {
            factor = 4;
        } else {
            factor = 2;
        }

        return (mask + 1) * factor;
    }

    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashMixing.smearedHash(key);
        // The low hash bits pick the bucket, while the high bits are kept in each entry as a
        // prefix, so most non-matching keys are rejected before equal is called.
        int tableIndex = and(hash, mask);
        int next = readUnsigned(table, tableIndex);
        if (next == 0) {
            return -1;
        } else {
            int hashPrefix = andNot(hash, mask);
            int lastIndex = -1;

            while(true) {
                // Links are stored 1-based so that 0 can mark the end of a chain.
                int index = next - 1;
                next = entries[index];
                // With values null only keys are compared; otherwise the value must match as well,
                // so one exact key-value pair can be targeted.
                if (andNot(next, mask) == hashPrefix && Equality.equal(key, keys[index]) && (values == null || Equality.equal(value, values[index]))) {
                    next = and(next, mask);
                    // Unlinks the match: a chain head is replaced in the bucket by its successor;
                    // otherwise the previous entry's link bits are rewritten and its hash prefix
                    // is kept.
                    if (lastIndex == -1) {
                        writeUnsigned(table, tableIndex, next);
                    } else {
                        entries[lastIndex] = mergeBits(entries[lastIndex], next, mask);
                    }

                    return index;
                }

                next = and(next, mask);
                if (next == 0) {
                    break;
                }

                lastIndex = index;
            }

            return -1;
        }
    }

    /**
     * Keeps the bits of original outside mask and takes the bits inside mask from newBits; with
     * mask 0xF, mergeBits(0x30, 0x5, 0xF) gives 0x35.
     */
    public static int mergeBits(int original, int newBits, int mask) {
        return original & ~mask | newBits & mask;
    }

    public static void clearArray(Object table) {
        // Zero in every slot marks every bucket empty.
        if (table instanceof byte[]) {
            Arrays.fill((byte[])table, (byte)0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[])table, (short)0);
        } else {
            Arrays.fill((int[])table, 0);
        }

    }

    public static int readUnsigned(Object table, int index) {
        if (table instanceof byte[]) {
            // Byte and short slots are read unsigned, so a stored byte 0xFF reads as 255, not -1.
            return ((byte[])table)[index] & 255;
        } else {
            return table instanceof short[] ? ((short[])table)[index] & '\uffff' : ((int[])table)[index];
        }
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, and readUnsigned turns those bits back
     * into the value as long as it fits.
     */
    public static void writeUnsigned(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[])table)[index] = (byte)entry;
        } else if (table instanceof short[]) {
            ((short[])table)[index] = (short)entry;
        } else {
            ((int[])table)[index] = entry;
        }

    }
}
