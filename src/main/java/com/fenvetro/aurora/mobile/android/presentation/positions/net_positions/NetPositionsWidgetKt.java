/*
 * Hosts the net-positions content by resolving a NetPositionsViewModel, taken from Hilt through
 * the current ViewModelStoreOwner when the caller requests the default. It collects the view
 * model's state as Compose State and passes the current value, expandableListState, z and the view
 * model's action handler to NetPositionsContentKt2.renderContent. recomposeWidget is the restart
 * entry and renders again with the view model that was resolved.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ExpandableListState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class NetPositionsWidgetKt {
    /**
     * i2 is the default mask. Bit value 1 marks expandableListState's slot static (6), 2 marks z's
     * slot static (48), and 4 makes the view model count as unchanged (128) and later replaces it
     * with one from Hilt.
     */
    public static final void renderWidget(ExpandableListState expandableListState, boolean z, NetPositionsViewModel netPositionsViewModel, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(expandableListState, "expandableListState");
        Composer startRestartGroup = composer.startRestartGroup(-553406134);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changedInstance(expandableListState) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= (i2 & 4) == 0 && startRestartGroup.changedInstance(netPositionsViewModel) ? 256 : 128;
        }
        NetPositionsViewModel netPositionsViewModel3;
        // 147 masks bit 0 and the "equal" bit of the three slots. The body is skipped only when
        // those bits come to 146 = 2|16|128 and the composer is skipping.
        if ((i3 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            netPositionsViewModel3 = netPositionsViewModel;
        } else {
            startRestartGroup.startDefaults();
            // When bit 0 is set and defaults are still valid, the default block is skipped and the
            // view model argument is used as given. Restarts pass the view model that was resolved
            // earlier, so no Hilt lookup repeats. The mask -897 = ~896 clears bits 7 to 9, so the
            // view model's flags no longer claim it is unchanged.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
                netPositionsViewModel3 = netPositionsViewModel;
            } else if ((i2 & 4) != 0) {
                // Default view model comes from Hilt
                startRestartGroup.startReplaceableGroup(-550968255);
                // A ViewModelStoreOwner must be provided, or this throws. viewModel then returns
                // the instance held in that owner's store, created through the Hilt factory on
                // first use, so later compositions get the same NetPositionsViewModel.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 8);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory createHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 8);
                startRestartGroup.startReplaceableGroup(564614654);
                ViewModel viewModel = ViewModelKt.viewModel(NetPositionsViewModel.class, current, null, createHiltViewModelFactory, startRestartGroup, 4168, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                netPositionsViewModel3 = (NetPositionsViewModel) viewModel;
                i3 &= -897;
            } else {
                netPositionsViewModel3 = netPositionsViewModel;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-553406134, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsWidget (NetPositionsWidget.kt:13)");
            }
            // Reading the collected State here subscribes this scope, so every new state value
            // recomposes the widget. (i3 << 3) & 1008 moves the flags of expandableListState and z
            // from slots 0 and 1 into renderContent's slots 1 and 2; for example, 18 becomes 144 =
            // 16|128. state and onAction get no flags and are compared inside renderContent.
            NetPositionsContentKt2.renderContent(currentState(SnapshotStateKt.collectAsState(netPositionsViewModel3.getState(), null, startRestartGroup, 0, 1)), expandableListState, z, netPositionsViewModel3.getActionHandler(), startRestartGroup, (i3 << 3) & 1008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved view model rather than the possibly default
            // argument, together with the original i and i2.
            NetPositionsViewModel netPositionsViewModel4 = netPositionsViewModel3;
            endRestartGroup.updateScope((composer2, changed) -> recomposeWidget(expandableListState, z, netPositionsViewModel4, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Unwraps the State. Because it is called during composition, this read is what links
     * recomposition to state changes.
     */
    public static final ScreenViewModel.State currentState(State<? extends ScreenViewModel.State> state) {
        return state.getValue();
    }

    public static final Unit recomposeWidget(ExpandableListState expandableListState, boolean z, NetPositionsViewModel netPositionsViewModel, int i, int i2, Composer composer, int i3) {
        renderWidget(expandableListState, z, netPositionsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
