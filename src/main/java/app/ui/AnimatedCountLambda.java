/*
 * Composable body for an animated container that shows a long count as text in the theme's body
 * text style. The generic invoke unboxes its four arguments, calls Content and returns the unit
 * value. ComposableSingletons2 wraps the shared instance under the same key that this body passes
 * to its trace call.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AnimatedCountLambda implements QuadFunction {
    public static final AnimatedCountLambda INSTANCE = new AnimatedCountLambda();

    public AnimatedCountLambda() {
        super();
    }

    public final void Content(AnimatedContentScope $this$AnimatedContent, long count, Composer $composer, int $changed) {
        NullChecks.checkParameter($this$AnimatedContent, "$this$AnimatedContent");
        // Trace events are opened and closed only while a composition trace is running, so each
        // start call stays paired with its end call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(765711909, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.orders_summary.view.ComposableSingletons$OrdersSummaryDataKt.lambda$765711909.<anonymous> (OrdersSummaryData.kt:135)");
        }

        TextKt.Text__4IGK_g(String.valueOf(count), null, AppTheme2.INSTANCE.getTypography($composer, AppTheme2.$stable).getBody().getTextStyle(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

    @Override
    public Object invoke(Object $this$AnimatedContent, Object it, Object $composer, Object $changed) {
        Content((AnimatedContentScope)$this$AnimatedContent, ((Number)it).longValue(), (Composer)$composer, ((Number)$changed).intValue());
        return UnitValue.INSTANCE;
    }
}
