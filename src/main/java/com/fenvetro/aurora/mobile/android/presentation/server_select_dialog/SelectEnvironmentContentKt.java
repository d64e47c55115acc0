/*
 * Renders the select-environment dialog body from a screen state. The content function opens a
 * restart group and uses its flags to decide whether the state or the callback changed. It then
 * either skips, or hands the state to StateCrossfade with the shared progress-indicator
 * placeholder and a lambda that passes ServerSelectViewModel.Data and the onAction callback to
 * ContentDataKt.ContentData. When Compose returns a restart scope, the function registers
 * updateSelectEnvironmentContent so that it alone can be rerun later with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.BooleanComposableContent;
import app.ui.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StateCrossfadeKt;
import kotlin.Unit;

public abstract class SelectEnvironmentContentKt {
    public static final void SelectEnvironmentContent(final ScreenViewModel.State state, final Function1 function1, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(function1, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(-92058767);
        // Bits 1 and 2 (mask 6) hold the state parameter's change status; when the caller left
        // them clear, the composer is asked, storing 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The callback is checked the same way in bits 4 and 5 (mask 48), with 32 for a new
        // instance and 16 for the same one.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        // Skip only when both parameters are unchanged and bit 0 (forced) is clear: with i = 48
        // and an unchanged state, i2 = 50 and 50 & 19 = 18, so the body is skipped; a changed
        // state gives 52 & 19 = 16 and recomposes.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-92058767, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.SelectEnvironmentContent (SelectEnvironmentContent.kt:16)");
            }
            // Mask 14 forwards only the state's change bits to StateCrossfade, and the content
            // lambda is remembered so the same wrapper is reused across recompositions.
            StateCrossfadeKt.StateCrossfade(state, null, ComposableSingletonsSelectEnvironmentContentKt.INSTANCE.getPlaceholderLambda(), null, ComposableLambdaKt.rememberComposableLambda(-1211413981, true, new BooleanComposableContent() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ServerSelectViewModel.Data) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(ServerSelectViewModel.Data data, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(data, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1211413981, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.SelectEnvironmentContent.<anonymous> (SelectEnvironmentContent.kt:21)");
                    }
                    // Mask 14 passes the data's own change bits on, so ContentData can skip when
                    // the data is unchanged.
                    ContentDataKt.ContentData(data, function1, null, composer2, i3 & 14, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, (i2 & 14) | 24960, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured arguments, including the caller's original flags, are what a later
            // restart reuses.
            endRestartGroup.updateScope((obj, obj2) -> updateSelectEnvironmentContent(state, function1, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Restart entry point: reruns the content with the original flags plus bit 0, which forces the
     * rerun past the skip check; the changed argument it receives is not read.
     */
    public static final Unit updateSelectEnvironmentContent(ScreenViewModel.State state, Function1 function1, int i, Composer composer, int changed) {
        SelectEnvironmentContent(state, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
