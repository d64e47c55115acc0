/*
 * Holds one shared composable lambda that wraps MenuContentLambda. It is created once when the
 * class loads, and getLambda returns it.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();

    public static ComposableContent lambda = ComposableLambdaKt.composableLambdaInstance(-1163994297, false, MenuContentLambda.INSTANCE);

    public final ComposableContent getLambda() {
        return lambda;
    }
}
