/*
 * Composable body that shows ContentLoading with default arguments. It is exposed as a singleton
 * two-argument function taking the composer and the change flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MenuContentLambda implements ComposableContent {

    public static final MenuContentLambda INSTANCE = new MenuContentLambda();

    public final void content(Composer composer, int i) {
        // When the low two flag bits equal 2 and the composer allows skipping, the whole group is
        // skipped and nothing is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1163994297, i, -1, "com.fenvetro.aurora.mobile.android.presentation.menu.view.ComposableSingletons$MenuContentKt.lambda$-1163994297.<anonymous> (MenuContent.kt:33)");
            }
            ContentLoadingKt2.ContentLoading(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flags and returns Unit to fit the generic two-argument function shape.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
