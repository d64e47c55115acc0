/*
 * Holds the two lambda singletons wrapped as composable lambda instances, created once at class
 * initialization and exposed through getters.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable singleton lambdas used by TwoOptionsSwitcher.
public final class TwoOptionsSwitcherSingletons {
    public static final TwoOptionsSwitcherSingletons INSTANCE = new TwoOptionsSwitcherSingletons();

    /**
     * The key matches FirstLambda's trace key, and false marks the instance as not tracked.
     */
    public static Function2 firstLambda = ComposableLambdaKt.composableLambdaInstance(-1484576921, false, FirstLambda.INSTANCE);

    public static Function2 secondLambda = ComposableLambdaKt.composableLambdaInstance(1924307728, false, SecondLambda.INSTANCE);

    public final Function2 getFirstLambda() {
        return firstLambda;
    }

    public final Function2 getSecondLambda() {
        return secondLambda;
    }
}
