/*
 * Builds the account toolbar widget. AccountToolbarWidget fills in defaults, including a
 * Hilt-provided view model when none is passed, and collects that view model's state flow into a
 * Compose State. It then hands ScrollableContainer a content lambda along with the modifier, the
 * two caller lambdas and the centering flag. The content lambda reads the state through
 * getWidgetState and passes it to StateCrossfade with the shared spacer and error lambdas and an
 * AccountToolbarDataLambda bound to the same view model. A restart scope re-enters through
 * restartAccountToolbarWidget with the resolved arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import common.AccountToolbarComposables;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ui.StateCrossfadeKt;
import app.ui.StateExtensions;
import kotlin.Unit;

public abstract class AccountToolbarKt {
    /**
     * i3 holds change flags for the parameters, and bit 0 of i3 is set on re-entry from
     * restartAccountToolbarWidget. i4 has one bit per parameter left to its default, from 1 for
     * modifier through 16 for booleanComposableContent.
     */
    public static final void AccountToolbarWidget(Modifier modifier, AccountToolbarViewModel viewModel, boolean centerContent, Function2 composableContent, Function3 booleanComposableContent, Composer composer, final int i3, final int i4) {
        Modifier modifier2;
        int i5;
        AccountToolbarViewModel accountToolbarViewModel;
        boolean z;
        Function2 composableContent2;
        Function3 booleanComposableContent2;
        Composer startRestartGroup = composer.startRestartGroup(1243233323);
        int i6 = i4 & 1;
        // A defaulted modifier is recorded as 6 without a comparison; otherwise changed adds 4 or
        // 2, unless the caller already filled the slot.
        if (i6 != 0) {
            i5 = i3 | 6;
            modifier2 = modifier;
        } else if ((i3 & 6) == 0) {
            modifier2 = modifier;
            i5 = i3 | (startRestartGroup.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i5 = i3;
        }
        if ((i3 & 48) == 0) {
            // A defaulted view model gets 16, never 32, because its instance is resolved later
            // rather than compared.
            i5 |= (i4 & 2) == 0 && startRestartGroup.changedInstance(viewModel) ? 32 : 16;
            accountToolbarViewModel = viewModel;
        } else {
            accountToolbarViewModel = viewModel;
        }
        int i7 = i4 & 4;
        if (i7 != 0) {
            i5 |= 384;
            z = centerContent;
        } else if ((i3 & 384) == 0) {
            z = centerContent;
            i5 |= startRestartGroup.changed(z) ? 256 : 128;
        } else {
            z = centerContent;
        }
        int i8 = i4 & 8;
        if (i8 != 0) {
            i5 |= 3072;
            composableContent2 = composableContent;
        } else if ((i3 & 3072) == 0) {
            composableContent2 = composableContent;
            i5 |= startRestartGroup.changedInstance(composableContent2) ? 2048 : 1024;
        } else {
            composableContent2 = composableContent;
        }
        int i9 = i4 & 16;
        if (i9 != 0) {
            i5 |= 24576;
            booleanComposableContent2 = booleanComposableContent;
        } else if ((i3 & 24576) == 0) {
            booleanComposableContent2 = booleanComposableContent;
            i5 |= startRestartGroup.changedInstance(booleanComposableContent2) ? 16384 : 8192;
        } else {
            booleanComposableContent2 = booleanComposableContent;
        }
        // The unchanged values of the five parameters (2, 16, 128, 1024 and 8192) sum to 9362, and
        // each defaulted value (6, 48, 384, 3072, 24576) contains its unchanged bit. So the body
        // is skipped only when every parameter is unchanged or defaulted, bit 0 is clear and the
        // composer allows skipping.
        if ((i5 & 9363) != 9362 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Defaults are computed on a first call or when the composer reports them invalid; a
            // restart passes i3 | 1, so it takes the else branch and keeps the earlier values.
            if ((i3 & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (i6 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i4 & 2) != 0) {
                    startRestartGroup.startReplaceableGroup(-550968255);
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 8);
                    // Resolving the default view model needs a ViewModelStoreOwner from the
                    // composition; without one the call throws IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory createHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 8);
                    startRestartGroup.startReplaceableGroup(564614654);
                    // ViewModelProvider is used with the Hilt factory and no key, so the same
                    // owner yields the same AccountToolbarViewModel across recompositions.
                    ViewModel viewModel2 = ViewModelKt.viewModel(AccountToolbarViewModel.class, current, null, createHiltViewModelFactory, startRestartGroup, 4168, 0);
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    accountToolbarViewModel = (AccountToolbarViewModel) viewModel2;
                    // Clearing the three view model bits (112 = 16 + 32 + 64) drops flags that
                    // described the caller's argument rather than the instance just resolved.
                    i5 &= -113;
                }
                if (i7 != 0) {
                    z = false;
                }
                if (i8 != 0) {
                    composableContent2 = null;
                }
                if (i9 != 0) {
                    // An omitted booleanComposableContent falls back to the shared default lambda,
                    // while an omitted composableContent stays null.
                    booleanComposableContent2 = AccountToolbarComposables.INSTANCE.getDefaultLambda();
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i4 & 2) != 0) {
                    i5 &= -113;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1243233323, i5, -1, "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget (AccountToolbarWidget.kt:19)");
            }
            // The collected State is read only inside the content lambda, so new emissions
            // invalidate that lambda's scope rather than this whole function.
            final State collectAsState = SnapshotStateKt.collectAsState(accountToolbarViewModel.getStateFlow(), null, startRestartGroup, 0, 1);
            final AccountToolbarViewModel contentViewModel = accountToolbarViewModel;
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(2020720933, true, new Function2() {
                public final void invoke(Composer composer2, int i10) {
                    if ((i10 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2020720933, i10, -1, "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget.<anonymous> (AccountToolbarWidget.kt:27)");
                    }
                    ScreenViewModel.State widgetState = AccountToolbarKt.getWidgetState(collectAsState);
                    AccountToolbarComposables accountToolbarComposables = AccountToolbarComposables.INSTANCE;
                    // The data lambda is remembered under the same key its trace call uses and
                    // wraps the view model resolved above, so it reads from the instance whose
                    // flow is being collected.
                    StateCrossfadeKt.StateCrossfade(widgetState, null, accountToolbarComposables.getSpacerLambda(), accountToolbarComposables.getErrorLambda(), ComposableLambdaKt.rememberComposableLambda(1925387735, true, new AccountToolbarDataLambda(contentViewModel), composer2, 54), composer2, 28032, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54);
            int i10 = i5 >> 3;
            // The flags are moved into ScrollableContainer's slots. Modifier bits (mask 14) shift
            // left 3 into 112, and the two lambda slots shift right 3 into 896 and 7168.
            // centerContent's bits shift left 12, so an unchanged 128 becomes 524288, inside
            // 3670016. The trailing 48 marks the two 0L arguments as defaulted.
            StateExtensions.ScrollableContainer(rememberComposableLambda, modifier2, composableContent2, booleanComposableContent2, 0L, 0L, z, startRestartGroup, 6 | ((i5 << 3) & 112) | (i10 & 896) | (i10 & 7168) | ((i5 << 12) & 3670016), 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart is registered; otherwise the scope
        // captures the resolved values so that re-entry reuses them.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final AccountToolbarViewModel accountToolbarViewModel3 = accountToolbarViewModel;
            final boolean z3 = z;
            final Function2 composableContent5 = composableContent2;
            final Function3 booleanComposableContent5 = booleanComposableContent2;
            endRestartGroup.updateScope((composer2, changed) -> restartAccountToolbarWidget(modifier3, accountToolbarViewModel3, z3, composableContent5, booleanComposableContent5, i3, i4, composer2, changed));
        }
    }

    public static final ScreenViewModel.State AccountToolbarWidget$lambda$0(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    // Re-enters the widget when its recompose scope is restarted.
    public static final Unit restartAccountToolbarWidget(Modifier modifier, AccountToolbarViewModel viewModel, boolean centerContent, Function2 composableContent, Function3 booleanComposableContent, int i3, int i4, Composer composer, int i5) {
        // ORing in bit 0 makes the re-entered call keep its earlier defaults; i4 is passed through
        // unchanged.
        AccountToolbarWidget(modifier, viewModel, centerContent, composableContent, booleanComposableContent, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i4);
        return Unit.INSTANCE;
    }

    public static final ScreenViewModel.State getWidgetState(State state) {
        return AccountToolbarWidget$lambda$0(state);
    }
}
