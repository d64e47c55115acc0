/*
 * Composable body that renders the history Toolbar with fixed sample inputs: a LIVE platform, a
 * MARGIN cash type and a period from today to today. invoke casts the composer and change mask and
 * calls render. render skips when the low two bits of the mask equal 2 and the composer is
 * skipping; otherwise it calls ToolbarKt.Toolbar between optional trace calls.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.history.view.common.ToolbarKt;
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewLambda implements ComposableContent {
    public static final PreviewLambda INSTANCE = new PreviewLambda();

    public PreviewLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // The skip test runs before any date is read, so a skipped pass does no work at all.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(807655622, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda$807655622.<anonymous> (Toolbar.kt:184)");
            }
            PlatformType platformType = PlatformType.LIVE;
            CashType cashType = CashType.MARGIN;
            LocalDate now = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            LocalDate now2 = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(now2, "now(...)");
            // Both ends of the period come from LocalDate.now, so the sample period covers the
            // current date only.
            HistoryPeriod historyPeriod = new HistoryPeriod(now, now2);
            // The integer arguments after the composer are passed exactly as written.
            ToolbarKt.Toolbar(platformType, cashType, null, historyPeriod, false, true, Boolean.TRUE, null, null, null, $composer, 1769526, 916);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
