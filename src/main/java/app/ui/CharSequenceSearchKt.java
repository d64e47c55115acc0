/*
 * Scans a character sequence for every case-insensitive occurrence of a pattern and hands each
 * match's start and exclusive end to the callback. Overlapping matches are all reported, since the
 * scan advances one position at a time.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class CharSequenceSearchKt {
    public static final void forEachOccurrence(CharSequence sequence, CharSequence pattern, Function3 onSubstringFound) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(onSubstringFound, "onSubstringFound");
        // The last start index at which the pattern still fits. A pattern longer than the sequence
        // makes it negative, so nothing is scanned. Example: a sequence of 5 and a pattern of 2
        // test starts 0 through 3.
        int length = sequence.length() - pattern.length();
        if (length >= 0) {
            int i = 0;
            while (true) {
                // Case-insensitive match of the pattern against the slice starting at i
                if (StringEquality.equals(pattern.toString(), CharSequenceSlices.substring(sequence, RangeMath.until(i, pattern.length() + i)), true)) {
                    onSubstringFound.invoke(sequence, Integer.valueOf(i), Integer.valueOf(pattern.length() + i));
                }
                // The exit check runs after the test, so the window ending exactly at the sequence
                // end is still checked.
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }
}
