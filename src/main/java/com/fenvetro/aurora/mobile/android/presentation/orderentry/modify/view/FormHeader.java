/*
 * Lays out the header of the cash-order modify form as a column with two children. The first is a
 * box that stacks a 164 dp quote chart header with the cash order summary drawn over it. The
 * second is a row of chips for the order side and order type, passed to StateExtensions.render
 * with the formHeaderBackground colour. render takes the view model's Data and an optional
 * Modifier and follows the Compose restart-group protocol. When the group ends it registers a
 * lambda that goes through recomposeFromScope and recompose back into render with the force bit
 * set, so the runtime can redraw just this header.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ArrayFactory;
import app.ui.AuroraResourceIds;
import app.ui.CashOrderSummary;
import app.ui.ClickAction;
import app.ui.ComposableContent;
import app.ui.EventParams;
import app.ui.FlowRowLayout;
import app.ui.QuoteChartHeader;
import app.ui.StateExtensions;
import app.ui.Unit;

public abstract class FormHeader {

    /**
     * Target of the restart lambda registered at the end of render; it forwards everything to
     * recompose, which re-runs render with the force bit set.
     */
    public static Unit recomposeFromScope(ModifyCashOrderViewModel.Data data, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        return recompose(data, modifier, changed, defaults, composer, force);
    }

    /**
     * i carries per-parameter change bits, three bits per parameter starting at bit 1, with bit 0
     * forcing a rerun; i2 has bit value 2 set when modifier was omitted, in which case
     * Modifier.Companion is used.
     */
    public static final void render(
            ModifyCashOrderViewModel.Data data,
            Modifier modifier,
            Composer composer,
            int i,
            int i2) {
        int i3;
        Composer composer2;
        final ModifyCashOrderViewModel.Data data2 = data;
        Modifier modifier2 = modifier;
        int i4 = i2;
        Intrinsics.checkNotNullParameter(data2, "data");
        Composer startRestartGroup = composer.startRestartGroup(-1497732424);
        // Change and default bit masks follow the Compose compiler convention.
        if ((i4 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changedInstance(data2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Same scheme for modifier, one three-bit field higher: 48 static, 32 different, 16 same.
        if ((i4 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(modifier2) ? 32 : 16;
        }
        // 19 masks the force bit and the low 'same' bit of both parameters, and 18 means both are
        // the same and no rerun is forced. For example i3 = 2 | 16 = 18 skips, while a changed
        // data gives 4 | 16 = 20, and 20 & 19 = 16, so it composes.
        if (((i3 & 19) == 18) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            // The default modifier is only filled in on the composing path, after the skip check.
            if ((i4 & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1497732424, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.FormHeader (FormHeader.kt:33)");
            }
            Modifier modifier3 = modifier2;
            // The outer node is a column whose children are stacked from the top and aligned to
            // the start edge.
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier3);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            ClickAction constructor = companion2.getConstructor();
            // invalidApplier stops composition when no applier is attached, since nodes cannot be
            // created or reused without one.
            if (!Objects.nonNull(startRestartGroup.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(constructor_impl, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            ComposableContent setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the hash
            // differs from the value remembered last time, so it is not reset on every pass.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructor_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor_impl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl, materializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion3 = Modifier.Companion;
            // The inner box aligns its children to the top-start corner, so the chart header and
            // the summary drawn after it overlap in that corner instead of stacking.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, companion3);
            ClickAction constructor2 = companion2.getConstructor();
            if (!Objects.nonNull(startRestartGroup.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(constructor_impl2, maybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl_2(constructor_impl2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            ComposableContent setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                constructor_impl2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructor_impl2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl_2(constructor_impl2, materializeModifier2, companion2.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The chart header gets a fixed 164 dp height on top of the plain Modifier.Companion;
            // 384 marks that constant modifier argument as static for the callee.
            QuoteChartHeader.render(data.getInstrument(), data.getQuote(), SizeKt.height_3ABfNKs(companion3, Dp.constructor_impl((float) 164)), startRestartGroup, 384, 0);
            // i3 & 14 forwards data's own change bits so the summary can skip when data is
            // unchanged; the trailing 2 lets it use its default for the null second argument.
            CashOrderSummary.render(data, null, startRestartGroup, i3 & 14, 2);
            // Closes the box, so the chip row below becomes the column's second child.
            startRestartGroup.endNode();
            // The chip row is wrapped in a remembered composable lambda so it can be re-run on its
            // own, and it is handed to StateExtensions.render together with the
            // formHeaderBackground colour resource.
            StateExtensions.render(ComposableLambdaKt.rememberComposableLambda(-2000312792, true, new ComposableContent() {
                public final void renderItems(Composer composer, int i) {
                    // (i & 3) != 2 means the lambda was forced or its inputs are not known to be
                    // unchanged; only then are the chips drawn, otherwise the group is skipped.
                    if ((i & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2000312792, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.FormHeader.<anonymous>.<anonymous> (FormHeader.kt:45)");
                        }
                        // Both chips pair the same data with GridItems.Side and then
                        // GridItems.OrderType, laid out with 16 dp horizontal and 8 dp vertical
                        // padding and SpaceBetween and Start arrangements;
                        // EventManager.ChipStyle.itemContent supplies the item content.
                        FlowRowLayout.render(ArrayFactory.toList(new Pair[]{EventParams.to(GridItems.Side, data), EventParams.to(GridItems.OrderType, data)}), 3, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl((float) 16), Dp.constructor_impl((float) 8)), Arrangement.INSTANCE.getSpaceBetween(), null, Arrangement.INSTANCE.getStart(), null, EventManager.ChipStyle.itemContent(), composer, 12783024, 80);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderItems((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), null, null, null, ColorResources_androidKt.colorResource(AuroraResourceIds.formHeaderBackground, startRestartGroup, 0), 0L, false, startRestartGroup, 6, 110);
            // Closes the outer column; each startReusableNode above must be matched by one
            // endNode, innermost first.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = startRestartGroup;
        }
        // A non-null scope is given a lambda that reruns this header with the original arguments
        // and masks.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 is copied into an effectively final local so the lambda can capture it; by
            // this point it may already hold the Modifier.Companion default.
            Modifier scopeModifier = modifier2;
            endRestartGroup.updateScope((given0, given1) -> recomposeFromScope(data, scopeModifier, i, i2,
                    (Composer) given0, (Integer) given1));
        }
    }

    /**
     * changed | 1 sets bit 0 so the rerun cannot be skipped, and updateChangedFlags adjusts the
     * remaining bits before render is called again.
     */
    public static final Unit recompose(ModifyCashOrderViewModel.Data data, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        render(data, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
