/*
 * Renders two cash figures side by side in a row, each as a Metric built from a value text and a
 * label text. orderEntryMetrics creates the row node and calls cashMetric twice, once with the
 * primary cash and once with the secondary cash, both labelled with the data's currency code.
 * cashMetric shows the formatted value, or a colored placeholder when the value is zero or not a
 * DecimalNumber, and formats the label around the currency code. Both functions register a restart
 * lambda that reruns them with the same arguments when their scope is recomposed.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderEntryMetricsKt {
    /**
     * For each argument the code records 2, 16, 128 or 1024 when the composer reports it
     * unchanged, and double that when it changed. An omitted argument gets both bits (6, 48, 384
     * or 3072). In defaults, the bits 1, 2, 4 and 8 mark value, labelFormat, currency and modifier
     * as omitted.
     */
    public static final void cashMetric(ClientDecimal value, String labelFormat, String currency, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        // Bits the caller already supplied are kept; the composer is only asked about arguments
        // whose bits are still zero.
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(2101477943);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(labelFormat) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(currency) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 1171 is 1+2+16+128+1024. Skipping therefore needs bit 0 clear and the unchanged bit set
        // for all four arguments, which a default also sets. Example: value recorded as 4 makes
        // the masked result 1168, so the metric is redrawn.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The empty modifier replaces an omitted one only on the composing path. The restart
            // lambda passes the same defaults bits, so a rerun substitutes it again.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2101477943, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashMetric (CashMetrics.kt:51)");
            }
            // The value text is built inside its own replace group, and its conditional branch
            // inside a nested one, so the two possible contents (formatted value or styled
            // placeholder with its resource reads) stay bracketed.
            startRestartGroup.startReplaceGroup(885679943);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            startRestartGroup.startReplaceGroup(885681018);
            valueText:
            {
                // A value that compares equal to zero is never formatted and falls through to the
                // placeholder.
                if (value.compareTo(new DecimalNumber("0")) != 0) {
                    Unit checked;
                    // checked is non-null exactly when value is a DecimalNumber; any other
                    // ClientDecimal type falls through to the placeholder.
                    if (value instanceof DecimalNumber) {
                        ((DecimalNumber) value).getBigDecimal();
                        checked = Unit.INSTANCE;
                    } else {
                        checked = null;
                    }
                    if (checked != null) {
                        // After formatOrDash appends the text, leaving the labelled block skips
                        // the placeholder style and text.
                        builder.append(ClientDecimalUtils.formatOrDash(value));
                        break valueText;
                    }
                }
                // Zero or non-DecimalNumber values are shown as a styled placeholder text
                builder.pushStyle(new SpanStyle(ColorResources_androidKt.colorResource(AuroraResourceIds.placeholderColor, startRestartGroup, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                builder.append(StringResources_androidKt.stringResource(StringIds.cashPlaceholder, startRestartGroup, 0));
            }
            startRestartGroup.endReplaceGroup();
            AnnotatedString annotatedString = builder.toAnnotatedString();
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(885693242);
            AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
            // labelFormat is used as a Java format string with the currency code as its only
            // argument; for example "%s cash" with "EUR" gives "EUR cash".
            String format = String.format(labelFormat, Arrays.copyOf(new Object[]{currency}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            builder2.append(format);
            // Passes the builder, a span style in the highlightColor resource, the finished label
            // and the currency code to AnnotationHelper.styleOccurrences.
            AnnotationHelper.styleOccurrences(builder2, new SpanStyle(ColorResources_androidKt.colorResource(AuroraResourceIds.highlightColor, startRestartGroup, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), format, currency);
            AnnotatedString annotatedString2 = builder2.toAnnotatedString();
            startRestartGroup.endReplaceGroup();
            // (dirty >> 3) & 896 shifts the modifier's bits 1024 and 2048 down to 128 and 256, the
            // slot of Metric's third argument. The two texts are rebuilt on every pass, so their
            // slots are left 0.
            MetricKt.Metric(annotatedString, annotatedString2, modifier2, startRestartGroup, (dirty >> 3) & 896, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copied into an effectively final local, which Java requires, because modifier2 is
            // reassigned above and the lambda captures it.
            Modifier modifier3 = modifier2;
            // The rerun gets the caller's original changed and defaults bits, not the dirty bits
            // computed on this pass.
            endRestartGroup.updateScope((nextComposer, force) -> cashMetricRecomposed(value, labelFormat, currency, modifier3, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point; force is unused. Bit 0 is ORed into changed, and the skip test needs
     * that bit clear, before the result goes through updateChangedFlags.
     */
    public static final Unit cashMetricRecomposed(ClientDecimal value, String labelFormat, String currency, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        cashMetric(value, labelFormat, currency, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Flags are 2, 4 or 6 for the metrics data and 16, 32 or 48 for the modifier. When the caller
     * sets 8 in changed, the data is compared with changedInstance instead of changed.
     */
    public static final void orderEntryMetrics(OrderEntryMetricsData orderEntryMetricsData, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(orderEntryMetricsData, "orderEntryMetrics");
        Composer startRestartGroup = composer.startRestartGroup(-481088597);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ((changed & 8) == 0 ? startRestartGroup.changed(orderEntryMetricsData) : startRestartGroup.changedInstance(orderEntryMetricsData)) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 19 is 1+2+16: skipping needs bit 0 clear and both arguments reported unchanged or
        // defaulted.
        if ((dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                modifier2 = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-481088597, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashMetrics (CashMetrics.kt:28)");
            }
            // The row lays out its children from the start edge, aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion_2.getTop(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            Function0 constructor = companion.getConstructor();
            // Creating or reusing a node requires an applier; invalidApplier is called when there
            // is none.
            if (!Objects.nonNull(startRestartGroup.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new layout node is created only while inserting. Later passes reuse the existing
            // node and only update it through the setters that follow.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(nodeComposer, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered hash, so an unchanged hash causes no node update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materializeModifier, companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Each metric passes 0 for changed and defaults, so cashMetric asks the composer about
            // every argument and treats none as omitted. Weight 1 on both gives each metric half
            // the row width.
            cashMetric(orderEntryMetricsData.getPrimaryCash(), StringResources_androidKt.stringResource(StringIds.primaryCashLabel, startRestartGroup, 0), orderEntryMetricsData.getCurrency().getCode(), RowScopeDefaults.weight(rowScopeInstance, Modifier.Companion_2, 1.0f, false, 2, null), startRestartGroup, 0, 0);
            cashMetric(orderEntryMetricsData.getSecondaryCash(), StringResources_androidKt.stringResource(StringIds.secondaryCashLabel, startRestartGroup, 0), orderEntryMetricsData.getCurrency().getCode(), RowScopeDefaults.weight(rowScopeInstance, Modifier.Companion_2, 1.0f, false, 2, null), startRestartGroup, 0, 0);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // Same restart pattern as cashMetric: the captured modifier copy, the original changed
            // bits and defaults.
            endRestartGroup.updateScope((nextComposer, force) -> orderEntryMetricsRecomposed(orderEntryMetricsData, modifier3, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point; force is unused and bit 0 is ORed into changed before
     * updateChangedFlags, as in cashMetricRecomposed.
     */
    public static final Unit orderEntryMetricsRecomposed(OrderEntryMetricsData orderEntryMetricsData, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        orderEntryMetrics(orderEntryMetricsData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
