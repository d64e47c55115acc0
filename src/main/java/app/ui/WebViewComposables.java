/*
 * Wraps the four rendering singletons in composable lambda instances and exposes them through
 * getters. Each wrapper uses the same key that its singleton passes to traceEventStart.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas shared by the web view screen.
public final class WebViewComposables {
    public static final WebViewComposables INSTANCE = new WebViewComposables();

    /**
     * These fields are public, static and not final, so reassigning one changes what the matching
     * getter returns.
     */
    public static TwoArgFunction arrowIconLambda = ComposableLambdaKt.composableLambdaInstance(-488792938, false, ArrowIconComposable.INSTANCE);
    public static TwoArgFunction progressLambda = ComposableLambdaKt.composableLambdaInstance(658025118, false, ProgressComposable.INSTANCE);
    public static ThreeArgFunction errorLambda = ComposableLambdaKt.composableLambdaInstance(1157768847, false, ErrorComposable.INSTANCE);
    public static FourArgFunction animatedContentLambda = ComposableLambdaKt.composableLambdaInstance(968764513, false, AnimatedContentComposable.INSTANCE);

    public final TwoArgFunction getArrowIconLambda() {
        return arrowIconLambda;
    }

    public final ThreeArgFunction getErrorLambda() {
        return errorLambda;
    }

    public final TwoArgFunction getProgressLambda() {
        return progressLambda;
    }

    public final FourArgFunction getAnimatedContentLambda() {
        return animatedContentLambda;
    }
}
