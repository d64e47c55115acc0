/*
 * Composable body that renders the non-empty orders summary view for a state built from 2L, with
 * an intent handler that discards each intent. The generic invoke unboxes the composer and the
 * change flags, calls Content and returns unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.orders_summary.view.OrdersSummaryDataKt;
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature;

public final class SummaryDataLambda implements ComposableContent {
    public static final SummaryDataLambda INSTANCE = new SummaryDataLambda();

    public SummaryDataLambda() {
        super();
    }

    private static final UnitValue ignore(OrdersSummaryFeature.OrdersSummaryIntent it) {
        NullChecks.checkParameter(it, "it");
        return UnitValue.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping, the group is
        // skipped to its end and nothing is emitted again.
        if (($changed & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(427296814, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.orders_summary.view.ComposableSingletons$OrdersSummaryDataKt.lambda$427296814.<anonymous> (OrdersSummaryData.kt:161)");
        }

        OrdersSummaryFeature.OrdersSummaryState state = new OrdersSummaryFeature.OrdersSummaryState(2L);
        UnaryFunction handleIntent = (it) -> {
            return SummaryDataLambda.ignore((OrdersSummaryFeature.OrdersSummaryIntent) it);
        };
        // Remembering the handler inside a replace group keeps one function object across
        // recompositions. It is stored only on the first composition, when the slot still holds
        // the empty marker.
        $composer.startReplaceGroup(1849434622);
        Object remembered = $composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (UnaryFunction) handleIntent;
            $composer.updateRememberedValue(remembered);
        }

        UnaryFunction onIntent = (UnaryFunction)remembered;
        $composer.endReplaceGroup();
        OrdersSummaryDataKt.NotEmptyDataInternal(state, onIntent, null, $composer, 48, 4);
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
