/*
 * Holds one shared composable-lambda instance wrapping MarginCardBodyLambda, keyed by the same
 * number its trace uses, so every caller gets the same body.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MarginCardBodySingletons {
    public static final MarginCardBodySingletons INSTANCE = new MarginCardBodySingletons();
    public static BooleanComposableContent lambda = ComposableLambdaKt.composableLambdaInstance(
            935323010,
            false,
            MarginCardBodyLambda.INSTANCE);

    public final BooleanComposableContent getLambda() {
        return lambda;
    }
}
