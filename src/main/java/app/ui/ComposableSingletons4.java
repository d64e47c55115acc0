/*
 * Holds one composable lambda, built once when the class loads from the ContentDataIconLambda
 * singleton, so every caller of getIconLambda gets that same instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();
    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-1439473132, false, ContentDataIconLambda.INSTANCE);

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
