/*
 * Connects NetOrdersViewModel to NetOrdersContent. When no view model is passed, render resolves
 * one from the current ViewModelStoreOwner through a Hilt factory, and when no list state is
 * passed it remembers a LazyListState. It collects the view model's screen state as Compose State
 * and passes its value, the list state and the view model's action callback on. unwrapState reads
 * the collected State, so this render's scope runs again when the screen state changes. A restart
 * lambda registered at the end routes through recomposeFromScope and recompose with the force bit
 * set.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders;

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

import app.ui.LazyListState;
import app.ui.LazyListStateKt;
import app.ui.Unit;

public abstract class NetOrdersWidget {

    public static Unit recomposeFromScope(NetOrdersViewModel viewModel, LazyListState listState, int changed,
            int defaults, Composer composer, int force) {
        return recompose(viewModel, listState, changed, defaults, composer, force);
    }

    /**
     * i2 bit value 1 means no view model was passed and bit value 2 means no list state; i carries
     * the usual change bits with bit 0 as the force flag.
     */
    public static final void render(NetOrdersViewModel netOrdersViewModel, LazyListState listState, Composer composer, int i, int i2) {
        NetOrdersViewModel netOrdersViewModel2 = netOrdersViewModel;
        final int i3;
        int i4;
        int i5;
        int i6;
        final LazyListState lazyListState;
        Composer startRestartGroup = composer.startRestartGroup(1788905393);
        // Change and default bit masks follow the Compose compiler convention.
        int i7 = i & 6;
        if (i7 == 0) {
            // An omitted argument counts as same (2 or 16) since the defaults block will supply
            // it; a passed one counts as different only if its instance changed.
            if ((i2 & 1) == 0 && startRestartGroup.changedInstance(netOrdersViewModel)) {
                i5 = 4;
            } else {
                i5 = 2;
            }
            i4 = i | i5;
        } else {
            i4 = i;
        }
        int i8 = i & 48;
        if (i8 == 0) {
            if ((i2 & 2) == 0 && startRestartGroup.changedInstance(listState)) {
                i6 = 32;
            } else {
                i6 = 16;
            }
            i4 |= i6;
        }
        // Skips only when both arguments are unchanged and bit 0 is clear.
        if ((i4 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            i3 = i4;
            lazyListState = listState;
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    startRestartGroup.startReplaceableGroup(-550968255);
                    // The view model is scoped to the nearest ViewModelStoreOwner; without one
                    // there is no store to hold it, so an IllegalStateException is thrown.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 8);
                    if (current != null) {
                        ViewModelProvider.Factory createHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 8);
                        startRestartGroup.startReplaceableGroup(564614654);
                        // viewModel returns the NetOrdersViewModel already held in the owner's
                        // store or creates one with the Hilt factory, so repeated passes share one
                        // instance.
                        ViewModel viewModel = ViewModelKt.viewModel(NetOrdersViewModel.class, current, null, createHiltViewModelFactory, startRestartGroup, 4168, 0);
                        startRestartGroup.endReplaceableGroup();
                        startRestartGroup.endReplaceableGroup();
                        netOrdersViewModel2 = (NetOrdersViewModel) viewModel;
                        // -15 clears the view model's change bits (14) because the caller did not
                        // supply it.
                        i4 &= -15;
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                }
                if ((i2 & 2) != 0) {
                    listState = LazyListStateKt.rememberLazyListState(startRestartGroup, 0);
                    i4 &= -113;
                }
                i3 = i4;
                lazyListState = listState;
            } else {
                // On a forced rerun the defaults group is skipped because the restart lambda
                // already passes resolved arguments; only the change bits of the omitted ones are
                // cleared.
                startRestartGroup.skipToGroupEnd();
                int i9 = i4;
                lazyListState = listState;
                if ((i2 & 1) != 0) {
                    i9 = i4 & -15;
                }
                i3 = (i2 & 2) != 0 ? i9 & -113 : i9;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1788905393, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersWidget (NetOrdersWidget.kt:13)");
            }
            // i3 & 112 forwards listState's change bits, which sit at the same position because
            // listState is the second parameter in both functions. The collected state and the
            // action get no bits, so the callee compares them itself.
            NetOrdersContent.render(unwrapState(SnapshotStateKt.collectAsState(netOrdersViewModel2.getScreenState(), null, startRestartGroup, 0, 1)), lazyListState, netOrdersViewModel2.getOnAction(), startRestartGroup, i3 & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved view model so a rerun reuses it instead of looking it up
            // again.
            NetOrdersViewModel scopeViewModel = netOrdersViewModel2;
            endRestartGroup.updateScope((given0, given1) -> recomposeFromScope(scopeViewModel, lazyListState, i, i2,
                    (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Calling getValue during composition subscribes the running scope to this state, so a new
     * screen state triggers a rerun of render.
     */
    public static final ScreenViewModel.State unwrapState(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    /**
     * changed | 1 forces the rerun to compose.
     */
    public static final Unit recompose(NetOrdersViewModel viewModel, LazyListState listState, int changed,
            int defaults, Composer composer, int force) {
        render(viewModel, listState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
