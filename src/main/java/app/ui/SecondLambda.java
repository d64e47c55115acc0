/*
 * Function2 singleton that Compose calls with a Composer and changed bits; it either skips its
 * group or brackets an empty body with trace events.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SecondLambda implements Function2 {
    public static final SecondLambda INSTANCE = new SecondLambda();

    @Override
    public Object invoke(Object p1, Object p2) {
        // The boxed int is unwrapped through Number, and Unit satisfies the generic return type.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    // The composable body is empty; it only reports trace events.
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits are 2 and the composer reports it is skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1924307728 matches the secondLambda wrapper in TwoOptionsSwitcherSingletons.
                ComposerKt.traceEventStart(1924307728, i, -1, "com.fenvetro.aurora.mobile.android.presentation.views.switcher.ComposableSingletons$TwoOptionsSwitcherKt.lambda$1924307728.<anonymous> (TwoOptionsSwitcher.kt:163)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
