/*
 * A contract for a pair of two strings. COMPANION.of null-checks both strings and returns them as
 * a StringPairImpl.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public interface PairSpec {
    public static final Companion COMPANION = Companion.INSTANCE;

    String getFirst();

    String getSecond();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final PairSpec of(String first, String to) {
            Intrinsics.checkNotNullParameter(first, "<this>");
            Intrinsics.checkNotNullParameter(to, "to");
            return new StringPairImpl(first, to);
        }
    }

}
