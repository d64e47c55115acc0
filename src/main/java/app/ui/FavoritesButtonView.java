/*
 * Composable that draws a favourite toggle. It lays out a Row packed to the end and centred
 * vertically, shows an animated region only while isFavorite is true, and then shows a 48dp icon
 * button whose 24dp tinted icon switches between a selected and an unselected drawable. The
 * changed and defaults bitmasks decide whether the body can be skipped. The scope registered at
 * the end lets Compose re-run the function through recomposeFavoritesButton with the same
 * arguments.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import java.util.Objects;

public abstract class FavoritesButtonView {
    /**
     * changed holds per-parameter change bits (isFavorite in 0x6, modifier in 0x30, onClick in
     * 0x180, bit 0 separate); defaults bits 1, 2 and 4 mark parameters the caller omitted.
     */
    public static final void FavoritesButton(boolean isFavorite, Modifier modifier, ClickAction onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        NullChecks.checkParameter(onClick, "onClick");
        // The restart group key must pair with the endRestartGroup call below; the key identifies
        // this call site across recompositions.
        Composer restartComposer = composer.startRestartGroup(2029322884);
        // An omitted parameter is marked 6; a parameter whose bits are 0 is resolved by asking the
        // composer, giving 4 when it changed and 2 when it did not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isFavorite) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            // Modifier is compared with changed(), which checks equality, while onClick below uses
            // changedInstance(), which compares identity.
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 selects bit 0 plus the low bit of each slot (1+2+16+128); a result of 146
        // (2+16+128) means all three parameters report unchanged and bit 0 is clear, so the body
        // may be skipped.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default empty Modifier is substituted only after the skip test, so a skipped
            // call never evaluates it.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2029322884, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.FavoritesButton (FavoritesButton.kt:29)");
            }
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            ClickAction constructor = companion.getConstructor();
            // A missing applier is reported before any node is created, because the steps below
            // need one to attach the layout node.
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; afterwards the existing node is
            // reused, and the Updater calls below reapply only values that differ.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(nodeComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            ComposableContent setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so an unchanged hash costs no node update.
            if (nodeComposer.getInserting() || !NullChecks.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                nodeComposer.updateRememberedValue(currentCompositeKeyHash);
                nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
            // The RowScope receiver takes slot 0, so isFavorite's bits move from slot 0 to slot 1
            // (dirty << 3 & 0x70); the animated content comes from FavoritesButtonSingletons.
            AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, isFavorite, null, null, null, null, FavoritesButtonSingletons.INSTANCE.getAnimatedContent(), restartComposer, 0x180006 | dirty << 3 & 0x70, 30);
            // The drawable id is chosen on each run of this body and captured by the icon lambda,
            // so toggling isFavorite swaps the icon as well as the animated region.
            int icon = isFavorite ? DrawableIds.favoriteSelected : DrawableIds.favoriteUnselected;
            // onClick's bits move from this function's slot 2 into IconButton's slot 0 (dirty >> 6
            // & 0xe); the fixed 48dp size gives the button its touch area around the 24dp icon.
            IconButtonKt.IconButton(onClick, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(48)), false, null, ComposableLambdaKt.rememberComposableLambda(1892485252, true, new ComposableContent() {
                public final void render(Composer iconComposer, int iconChanged) {
                    // The icon body is skipped only when its own flags show no change and the
                    // composer permits skipping.
                    if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1892485252, iconChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.FavoritesButton.<anonymous>.<anonymous> (FavoritesButton.kt:56)");
                    }
                    Painter painter = PainterResources_androidKt.painterResource(icon, iconComposer, 0);
                    long tint = ColorResources_androidKt.colorResource(ColorIds.favoriteIconTint, iconComposer, 0);
                    // The icon is passed a null content description.
                    IconKt.Icon_ww6aTOc_3(painter, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), tint, iconComposer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty >> 6 & 0xe | 0x6030, 12);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing here needs recomposing; otherwise the lambda
        // stored in the scope captures the final modifier, including a substituted default.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = currentModifier;
            scopeUpdateScope.updateScope((composerArg, changedArg) -> recomposeFavoritesButton(isFavorite, finalModifier, onClick, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Re-entry point for the registered scope; it passes changed with bit 0 set through
     * updateChangedFlags, keeps the original defaults, and ignores recomposeChanged.
     */
    public static final UnitValue recomposeFavoritesButton(boolean isFavorite, Modifier modifier, ClickAction onClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        FavoritesButton(isFavorite, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
