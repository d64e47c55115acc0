/*
 * Animated-content body that shows a history period as caption text. invoke casts its four untyped
 * arguments (scope, period, composer, change mask) and calls render. render opens a trace section
 * when tracing is active, draws the text from PeriodFormatter.format in the periodTextColor colour
 * with the theme's caption style, and closes the trace.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodLabelLambda implements QuadFunction {
    public static final PeriodLabelLambda INSTANCE = new PeriodLabelLambda();

    public PeriodLabelLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every argument must have the listed type, and the fourth must be a Number; a mismatch
        // throws ClassCastException.
        render((AnimatedContentScope) obj, (HistoryPeriod) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike the toolbar icon bodies, render has no skip branch, so it runs its body on every
     * invocation. The scope must be non-null, although it is not otherwise used.
     */
    public final void render(AnimatedContentScope $this$AnimatedContent, HistoryPeriod it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(153921624, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda$153921624.<anonymous> (Toolbar.kt:132)");
        }
        // A null period draws nothing, but the trace start and end still pair up around the empty
        // slot.
        if (it != null) {
            TextKt.Text__4IGK_g(PeriodFormatter.format(it), null, ColorResources_androidKt.colorResource(AuroraResourceIds.periodTextColor, $composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getCaption(), $composer, 0, 0, 65530);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
