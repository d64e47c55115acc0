/*
 * Small helpers for char arrays: reversal in place, joining two arrays into a new one, and copying
 * a sub-range.
 */
package com.fenvetro.dxmarket.client.model.util;

public class ArrayUtils {
    public static char[] reverse(char[] operand) {
        // Swaps pairs from both ends toward the middle: for length 5 it swaps 0↔4 and 1↔3 and
        // leaves index 2. The same array object is returned.
        for (int i = 0; i < operand.length / 2; i++) {
            swap(operand, i, operand.length - 1 - i);
        }
        return operand;
    }

    public static char[] append(char[] array1, char[] array2) {
        char[] newArray = new char[array1.length + array2.length];

        for(int i = 0; i< newArray.length; i++) {
            // Indices below array1.length copy from array1 and the rest shift down into array2, so
            // for "ab" + "cde", index 3 reads array2[1].
            newArray[i] = i<array1.length?
                    array1[i] : array2[i - array1.length];
        }

        return newArray;
    }

    public static char[] getPartOf(char[] array, int from, int to) {
        // from is inclusive and to is exclusive, so ("hello", 1, 4) gives "ell"; a to below from
        // fails here with NegativeArraySizeException.
        char[] newArray = new char[to - from];

        for (int i = from; i < to; i++) {
            newArray[i - from] = array[i];
        }

        return newArray;
    }

    private static void swap(char[] array, int from, int to) {
        char temp = array[from];
        array[from] = array[to];
        array[to] = temp;
    }
}
