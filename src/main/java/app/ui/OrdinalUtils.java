/*
 * Maps a zero-based ordinal to a one-based value from 1 to 3: 0 gives 1, 1 gives 2 and 2 gives 3.
 */
package app.ui;

public abstract class OrdinalUtils {

    public static int nextOrdinal(int ordinal) {
        int[] steps = {1, 2, 3};

        for (int i = 0; i < 3; ++i) {
            int step = steps[i];
            switch (step) {
                case 1:
                    if (1 - 1 == ordinal) {
                        return 1;
                    }
                    break;
                case 2:
                    if (2 - 1 == ordinal) {
                        return 2;
                    }
                    break;
                case 3:
                    if (3 - 1 == ordinal) {
                        return 3;
                    }
                    break;
                default:
                    throw null;
            }
        }

        // Any ordinal outside 0 to 2, such as -1 or 5, finds no match and falls back to 1.
        return 1;
    }
}
