package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and equality checks that compiled Kotlin code calls (the obfuscated name of Kotlin's
 * {@code Intrinsics} in this code): {@code h} checks a parameter, {@code g} checks a value that an
 * expression returned, {@code c} compares two values.
 */
public final class kp0 {
    private kp0() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
