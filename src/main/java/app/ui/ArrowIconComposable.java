/*
 * Draws the rounded back-arrow icon with no content description. The body is skipped when Compose
 * reports that nothing changed and skipping is allowed. invoke unboxes the composer and flags for
 * render and returns the unit value.
 */
package app.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ArrowIconComposable implements TwoArgFunction {
    public static final ArrowIconComposable INSTANCE = new ArrowIconComposable();

    public final void render(Composer composer, int i) {
        // Skip recomposition when nothing changed
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace events wrap only the drawing work, so a skipped call records none.
            ComposerKt.traceEventStart(-488792938, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.ComposableSingletons$WebViewContentKt.lambda$-488792938.<anonymous> (WebViewContent.kt:55)");
        }
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(IconStyle.rounded(Icons.INSTANCE)), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
