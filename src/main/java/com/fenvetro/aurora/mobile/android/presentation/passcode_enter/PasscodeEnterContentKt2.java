/*
 * Provides the theme's onPrimary color as the local content color and, inside it, renders the
 * passcode-entry screen through StateCrossfade driven by the given state. StateCrossfade gets a
 * composable from PasscodeEnterSingletons as its third argument and null as its fourth. Its fifth
 * argument is a remembered composable lambda wrapping PasscodeEnterContentLambda, which forwards
 * each data value and onAction onward. restartPasscodeEnterContent re-enters the function with the
 * original arguments when the scope is invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.PasscodeEnterSingletons;
import app.ui.StateCrossfadeKt;
import app.ui.Qd0;
import app.ui.ee0;
import app.ui.qK1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasscodeEnterContentKt2 {
    public static final void PasscodeEnterContent(final ScreenViewModel.State state, final Qd0 onAction, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer2 = composer.startRestartGroup(1950086223);
        int $dirty = $changed;
        // Neither parameter has a default, so a comparison happens only when the caller's bits are
        // zero: 4 or 2 for state, 32 or 16 for onAction.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 32 : 16;
        }
        // 19 masks the force bit and each parameter's 'same' bit; the body skips only when both
        // are 'same' (2 | 16 = 18) and nothing forces a run.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1950086223, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent (PasscodeEnterContent.kt:20)");
            }

            // The color is read from MaterialTheme during composition; 48 marks the content lambda
            // argument of the provider as static.
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(Color.box_impl(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable).getOnPrimary_0d7_KjU())), ComposableLambdaKt.rememberComposableLambda(2024855823, true, new ee0() {
                public final void renderData(Composer $composer3, int $changed2) {
                    // This lambda captures state and onAction instead of taking them as
                    // parameters, so it skips only when its caller reports no change (bits 3 equal
                    // 2) and skipping is allowed.
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2024855823, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent.<anonymous> (PasscodeEnterContent.kt:24)");
                    }

                    // 24960 marks the third and fifth arguments as static and leaves state's bits
                    // at zero, so StateCrossfade compares state itself; default mask 10 marks the
                    // second and fourth arguments as omitted.
                    StateCrossfadeKt.StateCrossfade(state, null, PasscodeEnterSingletons.INSTANCE.getComposableContent(), null, ComposableLambdaKt.rememberComposableLambda(-1405414207, true, new PasscodeEnterContentLambda(onAction), $composer3, 54), $composer3, 24960, 10);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderData((Composer) o, ((Number) o1).intValue());
                    return qK1.a;
                }
            }, $composer2, 54), $composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();

        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The original $changed is captured, and the restart adds the force bit, so both arguments
        // are compared again on the rerun.
        endRestartGroup.updateScope((composer2, force) -> restartPasscodeEnterContent(state, onAction, $changed, (Composer) composer2, (Integer) force));
    }

    // Re-invokes the composable when its recompose scope restarts.
    public static final qK1 restartPasscodeEnterContent(ScreenViewModel.State state, Qd0 onAction, int $changed, Composer composer, int force) {
        PasscodeEnterContent(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return qK1.a;
    }
}
