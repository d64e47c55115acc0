/*
 * Composable that shows a chart by passing a fixed local asset page, the detached response flow,
 * the requests handler and a modifier to ChartWebViewKt.g. i carries per-parameter change flags,
 * i2 marks parameters left at their defaults, and the body is skipped when nothing changed. After
 * the group ends, a restart lambda re-invokes DXChartsView with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.common.ui.chart.ChartWebViewKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class DxChartsViewKt {

    /**
     * Each parameter owns a three-bit slot in i (masks 6, 48 and 384); a default bit in i2 sets
     * both masked bits, and an empty slot is filled by comparing with the previous composition,
     * e.g. a changed requestsHandler adds 32, an unchanged one adds 16.
     */
    public static final void DXChartsView(Flow2 detachedResponses, ChartRequestsHandler requestsHandler, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(detachedResponses, "detachedResponses");
        Intrinsics.checkNotNullParameter(requestsHandler, "requestsHandler");
        Composer startRestartGroup = composer.startRestartGroup(606366839);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changedInstance(detachedResponses) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(requestsHandler) ? 32 : 16;
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changed((Object) modifier) ? 256 : 128;
        }
        Modifier finalModifier;
        // 147 tests the low bit of each slot plus bit 0: the body is skipped only when every
        // parameter is unchanged or defaulted and bit 0 is clear.
        if ((i3 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = defaultModifier != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(606366839, i3, -1, "com.fenvetro.aurora.mobile.common.dxcharts.DXchartsView (DXchartsView.kt:31)");
            }
            // Shifting by 3 moves each parameter's slot up one place because the URL takes the
            // first slot in g's flags; 6 fills that slot, and 112, 896 and 7168 keep the three
            // moved slots.
            int shifted = i3 << 3;
            ChartWebViewKt.g("https://appassets.androidplatform.net/assets/dxcharts_wrapper_library/index.html",
                    detachedResponses, requestsHandler, finalModifier, startRestartGroup,
                    (shifted & 112) | 6 | (shifted & 896) | (shifted & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = finalModifier;
            endRestartGroup.updateScope((composer3, changed) -> DXChartsView$lambda$4(detachedResponses, requestsHandler,
                    scopeModifier, i, i2, (Composer) composer3, (Integer) changed));
        }
    }

    /**
     * OR-ing 1 into the saved flags sets bit 0, so the re-run cannot take the skip path.
     */
    public static final Unit DXChartsView$lambda$4(Flow2 detachedResponses, ChartRequestsHandler requestsHandler, Modifier modifier, int changed, int i2, Composer composer, int i) {
        DXChartsView(detachedResponses, requestsHandler, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), i2);
        return Unit.INSTANCE;
    }
}
