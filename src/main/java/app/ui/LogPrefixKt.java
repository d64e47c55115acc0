/*
 * Prepends a fixed bracketed tag and a colon-space to a non-null message.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogPrefixKt {
    public static final String prefixLogMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return "[MVIKotlin]: " + message;
    }
}
