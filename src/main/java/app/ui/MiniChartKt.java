/*
 * Hosts a MiniChartView inside Compose through AndroidView, so a quote and its chart are drawn by
 * a classic Android view. The factory that builds the view is remembered once, while the update
 * callback that calls setData is remembered again whenever the quote or chart instance changes.
 * Change flags for the three parameters are gathered into n2 first, and the body is skipped when
 * none changed and the composer is skipping. A restart scope then re-invokes MiniChart with the
 * same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import kotlin.jvm.internal.Intrinsics;

public abstract class MiniChartKt {
    public static final void MiniChart(QuoteTO quote, ChartTO chart, Modifier modifier, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(chart, "chart");
        Composer $composer2 = $composer.startRestartGroup(-5707819);
        int n2;
        // Each parameter owns a small bit field in $changed: a defaulted parameter is marked as
        // fixed (6 for quote); otherwise, when the caller supplied no flag, the composer is asked
        // and records 4 for a new instance or 2 for the same one.
        if (($default & 1) != 0) {
            n2 = $changed | 6;
        } else if (($changed & 6) == 0) {
            n2 = ($composer2.changedInstance(quote) ? 4 : 2) | $changed;
        } else {
            n2 = $changed;
        }
        if (($default & 2) != 0) {
            n2 |= 48;
        } else if (($changed & 48) == 0) {
            n2 |= $composer2.changedInstance(chart) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            n2 |= 384;
        } else if (($changed & 0x180) == 0) {
            n2 |= $composer2.changed(modifier) ? 256 : 128;
        }
        Modifier modifier2;
        // Skipping needs every parameter flagged unchanged and bit 0 clear: 2 + 16 + 128 = 146,
        // and 146 & 0x93 is 146. A restart passes $changed | 1, which sets bit 0 and forces the
        // body to run.
        if ((n2 & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // An omitted modifier becomes the empty Modifier.Companion.
            modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-5707819, n2, -1, "com.fenvetro.aurora.mobile.android.presentation.views.chart.MiniChart (MiniChart.kt:19)");
            }
            // The factory slot is filled only on the first pass, so the same factory object
            // reaches AndroidView on every recomposition.
            $composer2.startReplaceGroup(1849434622);
            Object factoryValue = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (factoryValue == companion.getEmpty()) {
                factoryValue = (Function1) context -> MiniChart$lambda$0((Context) context);
                $composer2.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-1633490746);
            boolean inputsChanged = $composer2.changedInstance(quote) | $composer2.changedInstance(chart);
            Object updateValue = $composer2.rememberedValue();
            // A fresh callback captures the new quote and chart; otherwise the remembered one
            // keeps the old pair.
            if (inputsChanged || updateValue == companion.getEmpty()) {
                updateValue = (Function1) chartView -> MiniChart$lambda$1(quote, chart, (MiniChartView) chartView);
                $composer2.updateRememberedValue(updateValue);
            }
            Function1 update = (Function1) updateValue;
            $composer2.endReplaceGroup();
            // The modifier flags sit at bits 7 to 9 of n2 and move to bits 4 to 6, the slot of
            // AndroidView's second argument; for example 128 becomes 16. The 6 marks the factory
            // as fixed.
            AndroidView_androidKt.AndroidView(factory, modifier2, update, $composer2, n2 >> 3 & 0x70 | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        Modifier modifier3 = modifier2;
        scope.updateScope((composer, changed) -> MiniChart$lambda$3(quote, chart, modifier3, $changed, $default, (Composer) composer, (Integer) changed));
    }

    public static final MiniChartView MiniChart$lambda$0(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return new MiniChartView(context, null);
    }

    public static final Unit MiniChart$lambda$1(QuoteTO $quote, ChartTO $chart, MiniChartView miniChartView) {
        MiniChartView miniChartView2 = miniChartView;
        Intrinsics.checkNotNullParameter(miniChartView2, "it");
        miniChartView2.setData($quote, $chart);
        return Unit.INSTANCE;
    }

    public static final Unit MiniChart$lambda$3(QuoteTO $quote, ChartTO $chart, Modifier $modifier, int $$changed, int $$default, Composer $composer, int it) {
        MiniChartKt.MiniChart($quote, $chart, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
