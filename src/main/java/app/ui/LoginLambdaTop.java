/*
 * Composable body that shows a default ProgressIndicator. It skips when nothing changed and the
 * composer is skipping, and it brackets the call with trace events only while tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LoginLambdaTop implements Lambda2 {
    public static final LoginLambdaTop INSTANCE = new LoginLambdaTop();

    public final void invoke(Composer composer, int i) {
        // Skipping applies only when the low two change bits equal 2 and the composer reports
        // skipping; otherwise the indicator is emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2018661967, i, -1, "com.fenvetro.aurora.mobile.android.navigation.graphs.ComposableSingletons$LoginNavigationKt.lambda$2018661967.<anonymous> (LoginNavigation.kt:95)");
        }
        ProgressDefaults.ProgressIndicator(null, composer, 0, 1);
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
