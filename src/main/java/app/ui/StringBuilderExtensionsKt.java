/*
 * Appends each given string to the builder in argument order and returns the same builder so calls
 * can chain; with no strings the builder is returned unchanged.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringBuilderExtensionsKt extends BaseHolder4 {
    public static StringBuilder appendAll(StringBuilder builder, String... value) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        for (String s : value) {
            builder.append(s);
        }
        return builder;
    }
}
