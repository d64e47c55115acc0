/*
 * Connects a SearchViewModel to the search UI by collecting its state flow as Compose state and
 * passing the current value, with the view model's actions callback, to SearchContent. Reading the
 * collected value inside this restart group makes each new state recompose SearchWidget, which
 * then passes the new value down.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchWidgetKt {
    /**
     * vm uses bits 2 to 6 of changed and is compared by instance, and modifier uses bits 16 to 48.
     * Bits 1 and 2 of defaults mark each parameter as omitted.
     */
    public static final void SearchWidget(SearchViewModel vm, Modifier modifier, Composer composer, int changed, int defaults) {
        int defaults2;
        Intrinsics.checkNotNullParameter(vm, "vm");
        Composer startRestartGroup = composer.startRestartGroup(1813676715);
        if ((defaults & 1) != 0) {
            defaults2 = changed | 6;
        } else if ((changed & 6) == 0) {
            defaults2 = (startRestartGroup.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            defaults2 = changed;
        }
        if ((defaults & 2) != 0) {
            defaults2 |= 48;
        } else if ((changed & 48) == 0) {
            defaults2 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when vm (2) and modifier (16) are both unchanged and the force
        // bit is clear, which gives exactly 18.
        if ((defaults2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            Modifier modifier2 = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1813676715, defaults2, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchWidget (SearchWidget.kt:11)");
            }
            // Only the modifier's bits are forwarded, shifted from slot 1 to SearchContent's third
            // slot: a changed modifier gives 32 << 3 = 256. The state and actions are left
            // unclassified, so SearchContent compares them itself.
            SearchContentKt.SearchContent(currentState(SnapshotStateKt.collectAsState(vm.getState(), null, startRestartGroup, 0, 1)), vm.getActions(), modifier2, startRestartGroup, (defaults2 << 3) & 896, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = modifier2;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = modifier;
            endRestartGroup.updateScope((scopeComposer, scopeFlags) -> updateSearchWidget(vm, scopeModifier, changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * Reads the collected value. Calling this during composition subscribes the caller to later
     * values.
     */
    public static final ScreenViewModel.State currentState(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    /**
     * changed | 1 forces a rerun, and the captured defaults still select Modifier.Companion when
     * the modifier was omitted.
     */
    public static final Unit updateSearchWidget(SearchViewModel vm, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        SearchWidget(vm, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
