/*
 * Composable that crossfades between renderings of a screen state. It turns the incoming
 * ScreenViewModel.State into a Transition, keys the crossfade on the state's class, and draws
 * loading, error or data content for the state shown. StateCrossfade reads the i and i2 bitmasks
 * to tell which arguments changed, and skips its body when none did. It fills in defaults for
 * modifier, loading and error. On exit it registers StateCrossfadeRestart so the runtime can run
 * it again with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.NoWhenBranchMatchedException;

public abstract class StateCrossfadeKt {
    /**
     * i holds change flags from the caller, three bits per argument starting at bit 1: state in
     * bits 1-3, modifier in bits 4-6, and so on. Bit 0 is the forced-recompose flag. Bit k of i2
     * set means argument k was omitted, in the order state, modifier, loading, error, contentData.
     */
    public static final void StateCrossfade(ScreenViewModel.State state, Modifier modifier, ComposableContent loading, BooleanComposableContent error, BooleanComposableContent contentData, Composer composer, int i, int i2) {
        Modifier modifierCompanion;
        ComposableContent composableContentA;
        BooleanComposableContent booleanComposableContentB;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(contentData, "contentData");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1172029879);
        // When the caller left state's bits at 0, the composer is asked: 4 means changed, 2 means
        // same. An omitted argument gets 6, the static pattern, which includes the "same" bit 2.
        // The blocks below do the same for the other arguments at shifts 16, 128, 1024 and 8192.
        int iChanged = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? i | (composerStartRestartGroup.changed(state) ? 4 : 2) : i;
        if ((i2 & 2) != 0) {
            iChanged |= 48;
            modifierCompanion = modifier;
        } else {
            modifierCompanion = modifier;
            if ((i & 48) == 0) {
                iChanged |= composerStartRestartGroup.changed(modifierCompanion) ? 32 : 16;
            }
        }
        int i3 = i2 & 4;
        if (i3 != 0) {
            iChanged |= 384;
            composableContentA = loading;
        } else {
            composableContentA = loading;
            if ((i & 384) == 0) {
                iChanged |= composerStartRestartGroup.changedInstance(composableContentA) ? 256 : 128;
            }
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            iChanged |= 3072;
            booleanComposableContentB = error;
        } else {
            booleanComposableContentB = error;
            if ((i & 3072) == 0) {
                iChanged |= composerStartRestartGroup.changedInstance(booleanComposableContentB) ? 2048 : 1024;
            }
        }
        if ((i2 & 16) != 0) {
            iChanged |= 24576;
        } else if ((i & 24576) == 0) {
            iChanged |= composerStartRestartGroup.changedInstance(contentData) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the "same" bit of each of the five arguments. A result of 9362
        // means nothing changed or was forced. Example: state same (2), modifier, loading and
        // error omitted (48, 384, 3072), contentData same (8192) gives 9362, so the body is
        // skipped if the composer allows.
        if ((9363 & iChanged) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the path that runs the body, so a skipped call never
            // reads StateCrossfadeDefaults.
            if ((i2 & 2) != 0) {
                modifierCompanion = Modifier.Companion;
            }
            if (i3 != 0) {
                composableContentA = StateCrossfadeDefaults.INSTANCE.getLoading();
            }
            if (i4 != 0) {
                booleanComposableContentB = StateCrossfadeDefaults.INSTANCE.getError();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1172029879, iChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade (StateCrossfade.kt:17)");
            }
            // (iChanged & 14) passes on state's change bits, and 48 marks the constant label, the
            // second argument, as static.
            Transition transitionUpdateTransition = TransitionKt.updateTransition(state, "state_crossfade", composerStartRestartGroup, (iChanged & 14) | 48, 0);
            composerStartRestartGroup.startReplaceGroup(1849434622);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The key function is created once and kept in the slot table, so every later
            // recomposition hands Crossfade the same Function1 instance.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = (Function1) it -> stateKey((ScreenViewModel.State) it);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 contentKey = (Function1) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            final ComposableContent composableContent = composableContentA;
            final BooleanComposableContent booleanComposableContent2 = booleanComposableContentB;
            // Crossfade gets the transition, the resolved modifier, null as its third argument,
            // the remembered key and the content lambda. Its flags forward modifier's bits with
            // (iChanged & 112) and mark key and content static: 27648 = 3072 + 24576.
            CrossfadeKt.Crossfade(transitionUpdateTransition, modifierCompanion, null, contentKey, ComposableLambdaKt.rememberComposableLambda(-1577252334, true, new BooleanComposableContent() {
                public final void content(ScreenViewModel.State it, Composer composer2, int i5) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((i5 & 6) == 0) {
                        i5 |= composer2.changed(it) ? 4 : 2;
                    }
                    // The content is skipped only when its state argument is reported unchanged
                    // and no forced recompose is flagged.
                    if ((i5 & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1577252334, i5, -1, "com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade.<anonymous> (StateCrossfade.kt:24)");
                    }
                    // Each branch opens its own replace group with a distinct key, so moving
                    // between Data, Loading and Error swaps that group's slots. Data gives only
                    // its payload to contentData, while Error gives the whole state to the error
                    // content.
                    if (it instanceof ScreenViewModel.State.Data) {
                        composer2.startReplaceGroup(383964678);
                        contentData.invoke(((ScreenViewModel.State.Data) it).getData(), composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (Intrinsics.areEqual(it, ScreenViewModel.State.Loading.INSTANCE)) {
                        composer2.startReplaceGroup(383966786);
                        composableContent.invoke(composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (it instanceof ScreenViewModel.State.Error) {
                        composer2.startReplaceGroup(383968802);
                        booleanComposableContent2.invoke(it, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // Any other State subtype opens and closes an empty group, keeping start
                        // and end calls paired, then throws NoWhenBranchMatchedException.
                        composer2.startReplaceGroup(383963046);
                        composer2.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    content((ScreenViewModel.State) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, (iChanged & 112) | 27648, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The captured values have defaults applied only if the body ran. The original i and i2
        // travel with them, so a restart resolves the same defaults again.
        final Modifier modifier2 = modifierCompanion;
        final ComposableContent composableContent2 = composableContentA;
        final BooleanComposableContent booleanComposableContent3 = booleanComposableContentB;
        // endRestartGroup can return null, and then no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((p1, p2) -> StateCrossfadeKt.StateCrossfadeRestart(state, modifier2, composableContent2, booleanComposableContent3, contentData, i, i2, (Composer) p1, (Integer) p2));
        }
    }

    // Crossfade key: states of the same class share one content slot
    public static final Object stateKey(ScreenViewModel.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getClass();
    }

    /**
     * Restart entry point. It runs StateCrossfade again with i | 1 passed through
     * updateChangedFlags. Bit 0 is the forced-recompose flag that the 9363 mask tests. i2 is
     * passed unchanged.
     */
    public static final Unit StateCrossfadeRestart(ScreenViewModel.State state, Modifier modifier, ComposableContent composableContent, BooleanComposableContent booleanComposableContent, BooleanComposableContent contentData, int i, int i2, Composer composer, int i3) {
        StateCrossfade(state, modifier, composableContent, booleanComposableContent, contentData, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
