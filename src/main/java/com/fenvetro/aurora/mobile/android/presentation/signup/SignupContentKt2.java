/*
 * Renders the signup screen from a ScreenViewModel.State by handing it to StateCrossfade with the
 * loading and error visuals of CrossfadeParams.DEFAULT, and draws SignupViewModel.Data with
 * SignupDataContentKt.ContentData and the same onAction. SignupContent records which of its two
 * parameters changed, skips drawing when neither did, and registers recomposeSignupContent so the
 * runtime can replay the call with its original arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import shared.CrossfadeParams;
import app.ui.StateCrossfadeKt;

public abstract class SignupContentKt2 {

    public static final void SignupContent(ScreenViewModel.State state, Function1 onAction, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartComposer = composer.startRestartGroup(-977140378);
        int dirty;
        // The 6 mask holds state's change bits; when the caller left them unset, equality is
        // checked here, giving 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The 48 mask does the same for onAction, compared by instance: 32 changed, 16 unchanged.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onAction) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each slot, and equals 18 only when state reads 2
        // and onAction reads 16 with bit 0 clear; dirty 18 skips, while 20 (state changed) gives
        // 16 and draws.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-977140378, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.signup.SignupContent (SignupContent.kt:18)");
            }
            CrossfadeParams params = CrossfadeParams.DEFAULT;
            // Only state's own bits (dirty & 14) are forwarded, so StateCrossfade can reuse the
            // change result already computed for state.
            StateCrossfadeKt.StateCrossfade(state, null, params.getLoading(), params.getError(), ComposableLambdaKt.rememberComposableLambda(1554281752, true, new Function3<Object, Object, Object, Object>() {
                public final void content(SignupViewModel.Data it, Composer itemComposer, int itemChanged) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((itemChanged & 6) == 0) {
                        // When bit 8 is set, it is compared by instance rather than by equality;
                        // the result fills 4 or 2 as in the outer call.
                        itemChanged |= ((itemChanged & 8) == 0 ? itemComposer.changed(it) : itemComposer.changedInstance(it)) ? 4 : 2;
                    }
                    if ((itemChanged & 19) != 18 || !itemComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1554281752, itemChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.signup.SignupContent.<anonymous> (SignupContent.kt:23)");
                        }
                        // Only it's flag bits (mask 14) are passed on; onAction is captured from
                        // the enclosing call, not carried in the lambda's flags.
                        SignupDataContentKt.ContentData(it, null, onAction, itemComposer, itemChanged & 14, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        itemComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object itemComposer, Object itemChanged) {
                    // Unboxes the generic Function3 arguments for content and returns Unit as that
                    // interface requires.
                    content((SignupViewModel.Data) obj, (Composer) itemComposer, ((Number) itemChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, (dirty & 14) | 0x6d80, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The captured arguments, including the original changed flags, are what a later
            // restart replays.
            scope.updateScope((nextComposer, force) -> recomposeSignupContent(state, onAction, changed, nextComposer, force));
        }
    }

    // Restarts SignupContent when its recompose scope is invalidated.
    public static final Unit recomposeSignupContent(ScreenViewModel.State state, Function1 onAction, int changed, Composer composer, int force) {
        SignupContent(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
