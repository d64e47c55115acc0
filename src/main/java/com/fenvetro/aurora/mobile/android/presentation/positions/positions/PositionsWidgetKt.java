/*
 * Hosts the positions content by resolving a PositionsViewModel, from Hilt when the default is
 * requested, and collecting its state as Compose State. It passes the current value and the view
 * model's action handler to PositionsContentKt2.renderContent. recomposeWidget renders again with
 * the resolved view model when the scope is invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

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

import kotlin.Unit;

public abstract class PositionsWidgetKt {
    /**
     * i2 is the default mask, and bit value 1 requests the view model from Hilt.
     */
    public static final void renderWidget(PositionsViewModel positionsViewModel, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(-297610558);
        int i3;
        if ((i & 6) == 0) {
            // When a default is requested, the argument is not compared and counts as equal (2).
            // Otherwise changedInstance gives 4 for a different instance and 2 for the same one.
            i3 = ((i2 & 1) == 0 && startRestartGroup.changedInstance(positionsViewModel) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The mask 3 checks bit 0 and the "equal" bit, so i3 = 2 (unchanged) or 6 (static) can
        // skip, while 4 (changed) always renders.
        if ((i3 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // With bit 0 set and valid defaults, the default block is skipped and the argument is
            // used as given. Restarts pass the view model resolved earlier, so Hilt is not asked
            // again. The mask -15 clears bits 1 to 3, dropping the view model's flags.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
            } else if ((i2 & 1) != 0) {
                // Default view model comes from Hilt
                startRestartGroup.startReplaceableGroup(-550968255);
                // A ViewModelStoreOwner must be present, or this throws. viewModel returns the
                // instance in that owner's store, created by the Hilt factory on first use, so
                // every composition under the same owner receives the same view model.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 8);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory createHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 8);
                startRestartGroup.startReplaceableGroup(564614654);
                ViewModel viewModel = ViewModelKt.viewModel(PositionsViewModel.class, current, null, createHiltViewModelFactory, startRestartGroup, 4168, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                positionsViewModel = (PositionsViewModel) viewModel;
                i3 &= -15;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-297610558, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsWidget (PositionsWidget.kt:10)");
            }
            // Reading the collected State subscribes this scope to new state values. Flags of 0
            // make renderContent compare state and onAction itself.
            PositionsContentKt2.renderContent(currentState(SnapshotStateKt.collectAsState(positionsViewModel.getState(), null, startRestartGroup, 0, 1)), positionsViewModel.getActionHandler(), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved view model is captured so that a restart never repeats the default
            // lookup on that account.
            PositionsViewModel positionsViewModel2 = positionsViewModel;
            endRestartGroup.updateScope((composer2, changed) -> recomposeWidget(positionsViewModel2, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Unwraps the State. The read during composition is what triggers recomposition when the value
     * changes.
     */
    public static final ScreenViewModel.State currentState(State<? extends ScreenViewModel.State> state) {
        return state.getValue();
    }

    public static final Unit recomposeWidget(PositionsViewModel positionsViewModel, int i, int i2, Composer composer, int i3) {
        renderWidget(positionsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
