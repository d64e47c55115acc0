/*
 * Shared composable body that renders PasscodeEnterSlot.Content with its default argument. render
 * skips when the low two bits of changed equal 2 and the composer allows skipping. invoke adapts
 * the generic two-argument call by unboxing the int flag.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PasscodeEnterContentLambda implements ComposableContent {
    public static final PasscodeEnterContentLambda INSTANCE = new PasscodeEnterContentLambda();

    public final void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-864663735, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.ComposableSingletons$PasscodeEnterContentKt.lambda$-864663735.<anonymous> (PasscodeEnterContent.kt:26)");
        }
        // Passing null with defaults bit 1 lets Content substitute its own default for its first
        // parameter.
        PasscodeEnterSlot.Content(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue());
        return UnitValue.INSTANCE;
    }
}
