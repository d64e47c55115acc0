/*
 * Holds a shared composable that shows the progress indicator, built once as an untracked lambda
 * with the same key 685219687 that the lambda uses in its trace, and exposed through a getter.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PositionsComposables {
    public static final PositionsComposables INSTANCE = new PositionsComposables();

    public static ComposableContent progressContent = ComposableLambdaKt.composableLambdaInstance(685219687, false, PositionsComposableLambda.INSTANCE);

    public final ComposableContent getComposableLambda() {
        return progressContent;
    }
}
