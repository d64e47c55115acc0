/*
 * Holds one composable lambda wrapping OnboardLambda, created once with key -23339756, so every
 * caller gets the same instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static BooleanComposableContent onboardLambda = ComposableLambdaKt.composableLambdaInstance(-23339756, false, OnboardLambda.INSTANCE);

    public final BooleanComposableContent getOnboardLambda() {
        return onboardLambda;
    }
}
