/*
 * Stateless composable content that draws a default progress indicator; its single INSTANCE is
 * wrapped in the shared placeholder lambda that SelectEnvironmentContent passes to StateCrossfade.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ComposableContent;
import app.ProgressDefaults;
import kotlin.Unit;

public final class SelectEnvironmentPlaceholder implements ComposableContent {
    public static final SelectEnvironmentPlaceholder INSTANCE = new SelectEnvironmentPlaceholder();

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderPlaceholder((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderPlaceholder(Composer composer, int i) {
        // A value of 2 in the low two bits means the call is not forced, so when the composer also
        // allows skipping the group ends without drawing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start is paired with the end below, and both run only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-436983637, i, -1, "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons$SelectEnvironmentContentKt.lambda$-436983637.<anonymous> (SelectEnvironmentContent.kt:19)");
        }
        ProgressDefaults.ProgressIndicator(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
