/*
 * Holds three composable lambda instances, created once when the class loads: the animated count
 * text, the filled summary view and the empty summary view. Each one wraps a shared singleton
 * under a fixed key that matches the key its body traces with.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static QuadFunction animatedContentLambda = ComposableLambdaKt.composableLambdaInstance(765711909, false, AnimatedCountLambda.INSTANCE);
    public static ComposableContent summaryDataLambda = ComposableLambdaKt.composableLambdaInstance(427296814, false, SummaryDataLambda.INSTANCE);
    public static ComposableContent emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1691731417, false, EmptySummaryLambda.INSTANCE);

    public ComposableSingletons2() {
    }

    public final QuadFunction getAnimatedContentLambda() {
        return animatedContentLambda;
    }
}
