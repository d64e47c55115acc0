/*
 * Connects OrdersViewModel to the orders screen. ordersWidget takes a view model, or fetches one
 * through Hilt from the current ViewModelStoreOwner when none is passed. It collects the view
 * model's uiState as Compose State, reads it through unwrapState, and passes the value and the
 * view model's onAction to ordersContent. ordersWidgetWithFlags is the restart entry that reruns
 * ordersWidget with the resolved view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders;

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

import app.ui.Unit;

public abstract class OrdersWidgetKt {
    /**
     * Bit 0 of defaultsId means the viewModel argument was omitted. composed holds the caller's
     * change bits, with the view model in bits 1–3.
     */
    public static final void ordersWidget(OrdersViewModel viewModel, Composer composer, int composed, int defaultsId) {
        int i;
        int i2;
        Composer $composer = composer.startRestartGroup(2094837081);
        int i3 = 1;
        if ((composed & 6) == 0) {
            // An omitted view model is always marked 2 without any comparison, because the value
            // passed in is not the one that will be used.
            i = composed | (((defaultsId & 1) == 0 && $composer.changedInstance(viewModel)) ? 4 : 2);
        } else {
            i = composed;
        }
        // The body is skipped only when bit 0 is clear, the view model's slot reads 2 (same), and
        // the composer allows skipping. A changed view model gives 4, so i & 3 is 0 and the body
        // runs.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            i2 = defaultsId;
        } else {
            $composer.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped. The view
            // model captured by the restart lambda is kept instead of being resolved again.
            if ((composed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaultsId & 1) != 0) {
                    // ANDing with -15 clears bits 1–3, the view model's slot, so no stale
                    // same/different claim sticks to a value that came from the default path.
                    i = i & (-15);
                }
                i2 = defaultsId;
            } else {
                // no view model passed in: obtain it through Hilt
                if ((defaultsId & 1) != 0) {
                    $composer.startReplaceableGroup(-550968255);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 8);
                    // With no ViewModelStoreOwner in scope there is nowhere to keep the view
                    // model, so composition fails with an IllegalStateException.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, $composer, 8);
                    $composer.startReplaceableGroup(564614654);
                    // The view model is requested from the store owner with the Hilt factory and
                    // no key. Repeated compositions under the same owner therefore get the same
                    // instance.
                    ViewModel viewModel2 = ViewModelKt.viewModel(OrdersViewModel.class, storeOwner, null, factory, $composer, 4168, 0);
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    viewModel = (OrdersViewModel) viewModel2;
                    i = i & (-15);
                }
                i2 = defaultsId;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2094837081, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersWidget (OrdersWidget.kt:10)");
            }
            // collectAsState turns the uiState flow into State. Reading its value here subscribes
            // this scope, so each new emission recomposes it. The trailing 1 marks the context
            // argument as defaulted.
            ScreenViewModel.State uiState = unwrapState(SnapshotStateKt.collectAsState(viewModel.getUiState(), null, $composer, 0, i3));
            // Passing 0 as the change flags leaves every slot unknown. ordersContent then compares
            // state and onAction itself.
            OrdersContentKt.ordersContent(uiState, viewModel.getOnAction(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            OrdersViewModel viewModel3 = viewModel;
            // viewModel3 is the resolved instance, possibly from Hilt. A restart receives it
            // directly, together with the original defaultsId.
            endRestartGroup.updateScope((obj, obj2) -> OrdersWidgetKt.ordersWidgetWithFlags(viewModel3, composed, i2, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Reads State.getValue and casts it to the screen state. Because the read happens during
     * composition, the caller is subscribed to changes.
     */
    public static final ScreenViewModel.State unwrapState(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    public static final Unit ordersWidgetWithFlags(OrdersViewModel viewModel, int composed, int defaultsId, Composer composer, int i) {
        // Sets bit 0 of composed so that the restart takes the stored-defaults path at the
        // startDefaults check in ordersWidget.
        ordersWidget(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(composed | 1), defaultsId);
        return Unit.INSTANCE;
    }
}
