/*
 * Failure helper. fail always throws IllegalStateException with the given message; its Void return
 * type lets callers use it inside expressions.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final Void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message.toString());
    }

    public static Void fail$default(String message, int i, Object obj) {
        // Bit 1 of i marks the message as omitted, so the fixed default text is used instead.
        if ((i & 1) != 0) {
            message = "should not be called";
        }
        return fail(message);
    }
}
