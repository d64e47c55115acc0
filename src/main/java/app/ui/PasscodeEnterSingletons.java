/*
 * Holds one composable lambda, created at class load around PasscodeEnterContentLambda with
 * tracking disabled, so every caller shares that instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PasscodeEnterSingletons {
    public static final PasscodeEnterSingletons INSTANCE = new PasscodeEnterSingletons();
    public static ComposableContent composableContent = ComposableLambdaKt.composableLambdaInstance(-864663735, false, PasscodeEnterContentLambda.INSTANCE);

    public final ComposableContent getComposableContent() {
        return composableContent;
    }
}
