/*
 * Shows a progress indicator with default settings. The body is skipped when Compose reports no
 * change and skipping is allowed. Trace events wrap only the rendering, and invoke unboxes the
 * composer and change flags before it calls render.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ProgressComposable implements TwoArgFunction {
    public static final ProgressComposable INSTANCE = new ProgressComposable();

    public final void render(Composer composer, int i) {
        // Skip recomposition when nothing changed
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(658025118, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.ComposableSingletons$WebViewContentKt.lambda$658025118.<anonymous> (WebViewContent.kt:66)");
        }
        ProgressIndicatorKt.ProgressIndicator(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A flags argument that is not a Number fails the cast.
        render((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
