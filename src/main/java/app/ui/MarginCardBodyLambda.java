/*
 * Composable body for a margin account card that renders one AccountMetric through
 * AccountMetricView. The typed invoke follows the Compose change-tracking protocol, and the
 * three-argument invoke adapts it to the generic function interface that MarginCardBodySingletons
 * wraps.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric;

public final class MarginCardBodyLambda implements BooleanComposableContent {
    public static final MarginCardBodyLambda INSTANCE = new MarginCardBodyLambda();

    public final void invoke(final AccountMetric p0, final Composer p1, int n) {
        NullChecks.checkNotNullParameter(p0, "it");
        // If the caller has not settled whether the metric changed (bits 0x6 clear), ask the
        // composer and record 4 for changed or 2 for unchanged; bit 0x8 picks instance comparison.
        if ((n & 0x6) == 0x0) {
            n |= ((n & 0x8) == 0x0 ? p1.changed(p0) : p1.changedInstance(p0)) ? 4 : 2;
        }
        // 0x12 means the metric is unchanged and bit 0 is clear; while the composer is skipping,
        // the whole group is reused without rendering again.
        if ((n & 0x13) == 0x12 && p1.getSkipping()) {
            p1.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(935323010, n, -1, "com.fenvetro.aurora.mobile.android.presentation.accounts.view.ComposableSingletons$MarginAccountCardBodyKt.lambda$935323010.<anonymous> (MarginAccountCardBody.kt:30)");
        }
        // Forwards only the metric's change bits (n & 0xE).
        AccountMetricView.render(p0, null, p1, n & 0xE, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Unboxes the arguments and returns the Unit singleton, as Kotlin function types expect.
        invoke((AccountMetric) object, (Composer) object2, ((Number) object3).intValue());
        return UnitValue.INSTANCE;
    }
}
