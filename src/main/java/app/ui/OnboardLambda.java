/*
 * Compose lambda body for onboarding navigation that draws nothing; it only handles group skipping
 * and trace start and end.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class OnboardLambda implements BooleanComposableContent {
    public static final OnboardLambda INSTANCE = new OnboardLambda();

    public final void render(Unit it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips when the masked flags equal 16 and the composer allows skipping; for example, i =
        // 16 gives 16 & 17 = 16 and skips, while i = 17 gives 17 and runs the body.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end sit under the same tracing check, and the key matches the one
        // ComposableSingletons uses for this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-23339756, i, -1, "com.fenvetro.aurora.mobile.android.navigation.graphs.ComposableSingletons$OnboardNavigationKt.lambda$-23339756.<anonymous> (OnboardNavigation.kt:106)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object unit, Object composer, Object num) {
        render((Unit) unit, (Composer) composer, ((Number) num).intValue());
        return Unit.a;
    }
}
