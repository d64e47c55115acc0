package com.fenvetro.dxmarket.client.util;

import java.util.Arrays;

/**
 * Small array helpers shared by the legacy screens.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The elements of first followed by those of second: {1,2} and {3} give {1,2,3}.
     */
    public static int[] concat(int[] first, int[] second) {
        int[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
