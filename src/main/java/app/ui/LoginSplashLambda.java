/*
 * Composable body that takes SplashViewModel.Data but ignores it and shows the same default
 * SplashScreen. Trace events are recorded only while tracing is on. The three-argument invoke
 * casts and unboxes before delegating.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSplashLambda implements Lambda3 {
    public static final LoginSplashLambda INSTANCE = new LoginSplashLambda();

    public final void invoke(SplashViewModel.Data data, Composer composer, int i) {
        // A null data argument is rejected here, before any skip check, even though the body never
        // reads it.
        Intrinsics.checkNotNullParameter(data, "it");
        // This form uses mask 17 instead of 3; when the masked bits equal 16 and the composer is
        // skipping, the body is skipped and the previous output is kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-921175578, i, -1, "com.fenvetro.aurora.mobile.android.navigation.graphs.ComposableSingletons$LoginNavigationKt.lambda$-921175578.<anonymous> (LoginNavigation.kt:263)");
        }
        SplashScreen.SplashScreen(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((SplashViewModel.Data) p1, (Composer) p2, ((Number) p3).intValue());
        return VoidResult.INSTANCE;
    }
}
