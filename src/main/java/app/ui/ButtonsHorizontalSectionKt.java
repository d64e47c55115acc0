/*
 * Draws a horizontal buy and sell control as a Compose Box that holds a Row with the sell button,
 * a 2 dp spacer and the buy button, followed by a spread overlay sized to the whole Box. A null
 * amount makes its button show the placeholder string instead of a formatted value.
 * ButtonsHorizontalSection is a restartable composable that uses Compose's change flags to skip
 * work when no argument changed. ButtonsHorizontalSectionWithFlags is the re-entry point
 * registered at the end of the group, and it calls the main function again with the same arguments
 * and forced flags.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ButtonsHorizontalSectionKt {
    /**
     * $changed packs three bits per parameter starting at bit 1 (sellAmount in bits 1–3, buyAmount
     * in bits 4–6, on up to enabled in bits 19–21), and bit 0 forces a run. $default has one bit
     * per parameter, from 1 for sellAmount to 64 for enabled.
     */
    public static final void ButtonsHorizontalSection(Amount sellAmount, Amount buyAmount, Amount spreadAmount, Od0 onSellClick, Od0 onBuyClick, Modifier modifier, boolean enabled, Composer composer, int $changed, int $default) {
        int i = $changed;
        Intrinsics.checkNotNullParameter(onSellClick, "onSellClick");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        Composer $composer = composer.startRestartGroup(2001656816);
        // An omitted argument sets both low bits of its slot (6 here), which the skip test reads
        // as unchanged. Otherwise, if the caller sent no change information, the composer is
        // asked, and the slot gets 4 for different or 2 for same.
        if (($default & 1) != 0) {
            i |= 6;
        } else if (($changed & 6) == 0) {
            i |= $composer.changedInstance(sellAmount) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            i |= 48;
        } else if (($changed & 48) == 0) {
            i |= $composer.changedInstance(buyAmount) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            i |= 384;
        } else if (($changed & 384) == 0) {
            i |= $composer.changedInstance(spreadAmount) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            i |= 3072;
        } else if (($changed & 3072) == 0) {
            i |= $composer.changedInstance(onSellClick) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            i |= 24576;
        } else if (($changed & 24576) == 0) {
            i |= $composer.changedInstance(onBuyClick) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            i |= 196608;
        } else if (($changed & 196608) == 0) {
            i |= $composer.changed(modifier) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            i |= 1572864;
        } else if (($changed & 1572864) == 0) {
            i |= $composer.changed(enabled) ? 1048576 : 524288;
        }
        // The mask 599187 picks bit 0 plus the lower bit of each parameter slot. The body is
        // skipped only when the result is 599186, meaning no force bit and every slot marked same,
        // and the composer also allows skipping. Example: if only sellAmount differs, its slot
        // holds 4, bit 1 is clear, the masked value is 599184, and the body runs.
        if ((599187 & i) != 599186 || !$composer.getSkipping()) {
            // Defaults are filled in only on the running path. The restart lambda passes $default
            // along, so a later run fills them in again.
            if (($default & 32) != 0) {
                modifier = Modifier.Companion_2;
            }
            if (($default & 64) != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2001656816, i, -1, "com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.ButtonsHorizontalSection (ButtonsHorizontalSection.kt:29)");
            }
            Alignment topStart = Alignment.Companion_2.getTopStart();
            Composer composer1 = $composer;
            // The outer Box aligns its children top-start, and false means the child minimum
            // constraints are not propagated.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The key hash, current locals and materialized modifier are read before the node
            // starts, so they describe this call site; they are then written into the node below.
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer1, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            Od0 constructor = companion.getConstructor();
            if (!Objects.nonNull(composer1.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the existing node at this position is reused.
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer1);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(composerConstructor_impl, compositionLocalMapCurrentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            ee0 composableContent$iv = companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a node update on every recomposition.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor_impl.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor_impl.apply(Integer.valueOf(iCurrentCompositeKeyHash), composableContent$iv);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifier2 = modifier;
            // The inner Row uses start arrangement and top alignment. Its modifier is the empty
            // Modifier, so the caller's modifier only shapes the Box.
            MeasurePolicy measurePolicyRememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion_2.getTop(), composer1, 0);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer1.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer1, Modifier.Companion_2);
            Od0 constructor2 = companion.getConstructor();
            if (!Objects.nonNull(composer1.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor2);
            } else {
                composer1.useNode();
            }
            Composer composerConstructor_impl2 = Updater.constructor_impl(composer1);
            Updater.set_impl_2(composerConstructor_impl2, measurePolicyRememberRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(composerConstructor_impl2, compositionLocalMapCurrentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            ee0 composableContent$iv2 = companion.getSetCompositeKeyHash();
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerConstructor_impl2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerConstructor_impl2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), composableContent$iv2);
            }
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterializeModifier2, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both buttons get a modifier built from the row scope with identical arguments
            // (1.0f), so they are treated alike on either side of the fixed 2 dp spacer.
            Modifier modifierWeight$default = Vj1.a(rowScope, Modifier.Companion_2, 1.0f, false, 2, null);
            String strStringResource = StringResources_androidKt.stringResource(StringIds.sell, composer1, 0);
            // A mask of 3 leaves both optional formatter arguments at their defaults, and a null
            // amount yields null here.
            String strFormat$default = sellAmount != null ? AmountFormatter2.format$default(sellAmount, null, null, 3, null) : null;
            // The fallback stringResource call is conditional, so it sits in its own replace
            // group. This keeps the composition's slot layout stable whether the call runs or not.
            composer1.startReplaceGroup(759313264);
            if (strFormat$default == null) {
                strFormat$default = StringResources_androidKt.stringResource(StringIds.placeholder, composer1, 0);
            }
            composer1.endReplaceGroup();
            // i >> 3 masked with 896 moves onSellClick's slot (bits 10–12) into the button's
            // third-parameter slot (bits 7–9). Masked with 458752, it moves enabled (bits 19–21)
            // into the sixth-parameter slot (bits 16–18).
            int i2 = i >> 3;
            InstrumentButtons.InstrumentSellButton(strStringResource, strFormat$default, onSellClick, modifierWeight$default, false, enabled, composer1, (i2 & 896) | (i2 & 458752), 16);
            Modifier modifier3 = modifier2;
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(2)), composer1, 6);
            Modifier modifierWeight$default2 = Vj1.a(rowScope, Modifier.Companion_2, 1.0f, false, 2, null);
            String strStringResource2 = StringResources_androidKt.stringResource(StringIds.buy, composer1, 0);
            String strFormat$default2 = buyAmount != null ? AmountFormatter2.format$default(buyAmount, null, null, 3, null) : null;
            composer1.startReplaceGroup(759325296);
            if (strFormat$default2 == null) {
                strFormat$default2 = StringResources_androidKt.stringResource(StringIds.placeholder, composer1, 0);
            }
            composer1.endReplaceGroup();
            // i >> 6 lines up onBuyClick's slot (bits 13–15) with the buy button's third-parameter
            // slot. enabled still comes from i2 because it must land in the same bits 16–18 as for
            // the sell button.
            int i3 = i >> 6;
            InstrumentButtons.InstrumentBuyButton(strStringResource2, strFormat$default2, onBuyClick, modifierWeight$default2, false, enabled, composer1, (i3 & 896) | (i2 & 458752), 16);
            composer1.endNode();
            // The overlay is emitted after the Row closes but inside the Box, so it is sized to
            // the Box and drawn over both buttons. i3 & 14 carries spreadAmount's slot (bits 7–9)
            // into the first-parameter slot, and 48 fills the slot of the constant layout
            // argument.
            SpreadOverlayKt.SpreadOverlay(spreadAmount, BuySellButtonsWidgetLayout.Horizontal, boxScope.matchParentSize(Modifier.Companion_2), composer1, (i3 & 14) | 48, 0);
            // This closes the Box node; each endNode pairs with a startReusableNode in reverse
            // order.
            composer1.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer = composer1;
            modifier = modifier3;
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed by itself. The stored lambda
        // re-invokes the function with the arguments captured below.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier;
            final boolean z2 = enabled;
            endRestartGroup.updateScope((p1, p2) -> ButtonsHorizontalSectionKt.ButtonsHorizontalSectionWithFlags(sellAmount, buyAmount, spreadAmount, onSellClick, onBuyClick, modifier4, z2, $changed, $default, (Composer) p1, (Integer) p2));
        }
    }

    /**
     * Called by the restart lambda with the composer and an int that is ignored; it returns qK1.a
     * as the lambda's result.
     */
    public static final qK1 ButtonsHorizontalSectionWithFlags(Amount sellAmount, Amount buyAmount, Amount spreadAmount, Od0 onSellClick, Od0 onBuyClick, Modifier modifier, boolean enabled, int $changed, int $default, Composer $composer, int i) {
        // $changed | 1 sets the force bit, which the skip test never accepts, so a restart always
        // runs the body.
        ButtonsHorizontalSection(sellAmount, buyAmount, spreadAmount, onSellClick, onBuyClick, modifier, enabled, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return qK1.a;
    }
}
