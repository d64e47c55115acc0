/*
 * Compose content that draws a default progress indicator; invoke unpacks the composer and the
 * integer change flags, renders, and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PositionsComposableLambda implements ComposableContent {
    public static final PositionsComposableLambda INSTANCE = new PositionsComposableLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer reports skipping, the group
        // is skipped without drawing; for example flags 6 give 6&3=2.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are emitted only while a trace is in progress, so each start is
        // paired with its end around the indicator call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(685219687, i, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.ComposableSingletons$NetPositionsContentKt.lambda$685219687.<anonymous> (NetPositionsContent.kt:31)");
        }
        ProgressDefaults.progressIndicator(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
