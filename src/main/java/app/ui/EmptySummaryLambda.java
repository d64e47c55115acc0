/*
 * Composable body that renders the empty-data orders summary view with an intent handler that
 * discards each intent. The generic invoke unboxes the composer and the change flags, calls
 * Content and returns unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.orders_summary.view.OrdersSummaryDataKt;
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature;

public final class EmptySummaryLambda implements ComposableContent {
    public static final EmptySummaryLambda INSTANCE = new EmptySummaryLambda();

    public EmptySummaryLambda() {
        super();
    }

    /**
     * Accepts an intent only to null-check it, then returns unit without acting on it.
     */
    public static final UnitValue ignore(OrdersSummaryFeature.OrdersSummaryIntent it) {
        NullChecks.checkParameter(it, "it");
        return UnitValue.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping, the rest of
        // the group is skipped and nothing is emitted again.
        if (($changed & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1691731417, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.orders_summary.view.ComposableSingletons$OrdersSummaryDataKt.lambda$-1691731417.<anonymous> (OrdersSummaryData.kt:172)");
        }

        UnaryFunction handleIntent = (it) -> {
            return EmptySummaryLambda.ignore((OrdersSummaryFeature.OrdersSummaryIntent) it);
        };
        // The handler is remembered inside a replace group so the same function object is reused
        // across recompositions. It is stored only the first time, while the slot still holds the
        // empty marker.
        $composer.startReplaceGroup(1849434622);
        Object remembered = $composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (UnaryFunction) handleIntent;
            $composer.updateRememberedValue(remembered);
        }

        UnaryFunction onIntent = (UnaryFunction)remembered;
        $composer.endReplaceGroup();
        OrdersSummaryDataKt.EmptyDataInternal(onIntent, null, $composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Content((Composer)$composer, ((Number)$changed).intValue());
        return UnitValue.INSTANCE;
    }
}
