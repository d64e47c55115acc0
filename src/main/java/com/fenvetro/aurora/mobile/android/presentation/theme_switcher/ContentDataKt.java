/*
 * Draws the theme switcher as a Column of three radio items, System with a description, then Light
 * and Dark, marking the one that matches data.getTheme(). Each item's click handler is cached in
 * the composition and sends onAction a SelectTheme input for a fixed AppTheme through
 * onSystemThemeClick, onLightThemeClick or onDarkThemeClick. ContentData tracks which of data,
 * onAction and modifier changed, skips drawing when none did, falls back to Modifier.Companion
 * when the defaults mask asks for it, and registers recomposeContentData to replay the call.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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

import com.fenvetro.aurora.mobile.android.repos.AppTheme;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import shared.RadioItemKt;
import com.fenvetro.dxmarket.library.R;

public abstract class ContentDataKt {

    public static final void ContentData(ThemeSwitcherViewModel.Data data, Function1 onAction, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartComposer = composer.startRestartGroup(243899155);
        // A set bit in defaults marks the argument as defaulted, so its slot is filled without
        // comparing; otherwise data is compared by equality, or by instance when bit 8 is set.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(data) : restartComposer.changedInstance(data)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onAction) ? 32 : 16;
        }
        // For modifier (mask 384) a default is only recorded here; Modifier.Companion is put in
        // after the skip test, so a skipped call leaves the previous UI untouched.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Mask 147 covers bit 0 and the low bit of each of the three slots, and equals 146 only
        // for 2 + 16 + 128, all unchanged; with onAction changed, dirty 162 gives 130 and the
        // Column is redrawn.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(243899155, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ContentData (ContentData.kt:27)");
            }
            // Top arrangement with start alignment stacks the items vertically and start-aligned.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(restartComposer, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // Goes to invalidApplier when the composer has no applier, since a layout node cannot
            // be emitted without one.
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only on first insertion; on later passes the existing node is
            // reused and just updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set_impl_2(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materialize, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(R.string.themeSystem, restartComposer, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.themeSystemDescription, restartComposer, 0);
            // An identity test against the enum, so at most one item is marked, and none if the
            // theme is none of the three.
            boolean isSelected = data.getTheme() == AppTheme.SYSTEM;
            restartComposer.startReplaceGroup(5004770);
            // (dirty & 112) == 32 means onAction was reported changed, so the cached click lambda
            // is rebuilt to call the new callback; otherwise the one remembered from an earlier
            // pass is reused.
            int onActionChanged = (dirty & 112) == 32 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot never filled, so the first composition
            // always creates the lambda.
            if (onActionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> onSystemThemeClick(onAction);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.endReplaceGroup();
            RadioItemKt.RadioItem(title, subtitle, isSelected, null, onClick, restartComposer, 0, 8);
            String title2 = StringResources_androidKt.stringResource(R.string.themeLight, restartComposer, 0);
            boolean isSelected2 = data.getTheme() == AppTheme.LIGHT;
            // Each item has its own replace group, so the three click lambdas occupy separate
            // remembered slots.
            restartComposer.startReplaceGroup(5004770);
            int onActionChanged2 = (dirty & 112) == 32 ? 1 : 0;
            Object remembered2 = restartComposer.rememberedValue();
            if (onActionChanged2 != 0 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function0) () -> onLightThemeClick(onAction);
                restartComposer.updateRememberedValue(remembered2);
            }
            Function0 onClick2 = (Function0) remembered2;
            restartComposer.endReplaceGroup();
            RadioItemKt.RadioItem(title2, null, isSelected2, null, onClick2, restartComposer, 48, 8);
            String title3 = StringResources_androidKt.stringResource(R.string.themeDark, restartComposer, 0);
            boolean isSelected3 = data.getTheme() == AppTheme.DARK;
            restartComposer.startReplaceGroup(5004770);
            int onActionChanged3 = (dirty & 112) == 32 ? 1 : 0;
            Object remembered3 = restartComposer.rememberedValue();
            if (onActionChanged3 != 0 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = (Function0) () -> onDarkThemeClick(onAction);
                restartComposer.updateRememberedValue(remembered3);
            }
            Function0 onClick3 = (Function0) remembered3;
            restartComposer.endReplaceGroup();
            RadioItemKt.RadioItem(title3, null, isSelected3, null, onClick3, restartComposer, 48, 8);
            // Closes the Column node opened by startReusableNode, after all three items have been
            // emitted inside it.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Copied into an effectively final local for the lambda; since defaults is replayed
            // too, a restart applies the Modifier.Companion default again itself.
            Modifier scopeModifier = modifier2;
            scope.updateScope((nextComposer, force) -> recomposeContentData(data, onAction, scopeModifier, changed, defaults, nextComposer, force));
        }
    }

    /**
     * SYSTEM is fixed here rather than read from data; the Unit return lets the method serve as a
     * Function0 body.
     */
    public static final Unit onSystemThemeClick(Function1 onAction) {
        onAction.invoke(new ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.SYSTEM));
        return Unit.INSTANCE;
    }

    public static final Unit onLightThemeClick(Function1 onAction) {
        onAction.invoke(new ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.LIGHT));
        return Unit.INSTANCE;
    }

    public static final Unit onDarkThemeClick(Function1 onAction) {
        onAction.invoke(new ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.DARK));
        return Unit.INSTANCE;
    }

    // Restarts ContentData when its recompose scope is invalidated.
    public static final Unit recomposeContentData(ThemeSwitcherViewModel.Data data, Function1 onAction, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ContentData(data, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
