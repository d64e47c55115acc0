/*
 * Holds one shared instance and three static composable lambdas, each wrapping a singleton lambda
 * under a fixed key. The getters return those static fields as they are.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LoginComposables {

    public static final LoginComposables INSTANCE = new LoginComposables();

    /**
     * Each key passed to composableLambdaInstance equals the traceEventStart key inside the
     * wrapped lambda, so the two must stay in step. The false argument marks the lambda as not
     * tracked.
     */
    public static Lambda2 splashContent = ComposableLambdaKt.composableLambdaInstance(-1365975954, false, LoginLambdaBottom.INSTANCE);

    public static Lambda3 splashDataContent = ComposableLambdaKt.composableLambdaInstance(-921175578, false, LoginSplashLambda.INSTANCE);

    public static Lambda2 loadingContent = ComposableLambdaKt.composableLambdaInstance(2018661967, false, LoginLambdaTop.INSTANCE);

    public final Lambda2 getSplashContent() {
        return splashContent;
    }

    public final Lambda3 getSplashDataContent() {
        return splashDataContent;
    }

    public final Lambda2 getLoadingContent() {
        return loadingContent;
    }
}
