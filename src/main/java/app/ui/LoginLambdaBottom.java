/*
 * Composable body that shows SplashScreen with default arguments. It skips when the composer
 * allows and records trace events only while tracing is on. The generic two-argument invoke
 * unboxes the Number and returns VoidResult.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LoginLambdaBottom implements Lambda2 {
    public static final LoginLambdaBottom INSTANCE = new LoginLambdaBottom();

    public final void invoke(Composer composer, int i) {
        // (i & 3) == 2 means the caller reports no change, so a skipping composer keeps the
        // previous output instead of running the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1365975954, i, -1, "com.fenvetro.aurora.mobile.android.navigation.graphs.ComposableSingletons$LoginNavigationKt.lambda$-1365975954.<anonymous> (LoginNavigation.kt:256)");
        }
        SplashScreen.SplashScreen(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return VoidResult.INSTANCE;
    }
}
