/*
 * Returns a lazy holder that already contains the given value, so reading it computes nothing.
 */
package app.ui;

import kotlin.InitializedLazyImpl;

public abstract class LazyHelper extends kotlin.b {
    public static LazyValue lazyOf(Object value) {
        return new InitializedLazyImpl<>(value);
    }
}
