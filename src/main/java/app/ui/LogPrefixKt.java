package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogPrefixKt {
    /**
     * Adds the library prefix, so "start" becomes "[MVIKotlin]: start".
     */
    public static final String prefixLogMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return "[MVIKotlin]: " + str;
    }
}
