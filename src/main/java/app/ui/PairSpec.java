package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pair of two strings.
 */
public interface PairSpec {
    public static final Companion COMPANION = Companion.INSTANCE;

    String getFirst();

    String getSecond();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Both strings must be non-null.
         */
        public final PairSpec of(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            Intrinsics.checkNotNullParameter(str2, "to");
            return new StringPairImpl(str, str2);
        }
    }

}
