/*
 * Switches between the error and data forms of a screen state through StateCrossfade, using the
 * spec from StateCrossfadeDefaults. The error slot shows the shared error content with a retry
 * that sends SearchViewModel.Input.Reload to onAction. The data slot passes the
 * SearchViewModel.Data and the same onAction to ContentData. SearchContent skips when state,
 * onAction and modifier compare unchanged, and it registers updateSearchContent for restarts.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.ui.StateCrossfadeDefaults;
import app.ui.StateCrossfadeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchContentKt {
    /**
     * The parameter bits in changed are 2 to 6 for state, 16 to 48 for onAction and 128 to 384 for
     * modifier. Bits 1, 2 and 4 of defaults mark the same three parameters as omitted.
     */
    public static final void SearchContent(ScreenViewModel.State state, Function1 onAction, Modifier modifier, Composer composer, int changed, int defaults) {
        int defaults2;
        int defaults3;
        Modifier defaults4;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(1968024913);
        // An omitted argument gets 6. Otherwise state and modifier are compared by equality and
        // onAction by instance, and each gets 4 if it changed or 2 if not.
        if ((defaults & 1) != 0) {
            defaults2 = changed | 6;
        } else if ((changed & 6) == 0) {
            defaults2 = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        } else {
            defaults2 = changed;
        }
        if ((defaults & 2) != 0) {
            defaults2 |= 48;
        } else if ((changed & 48) == 0) {
            defaults2 |= startRestartGroup.changedInstance(onAction) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            defaults3 = defaults2 | 384;
            defaults4 = modifier;
        } else if ((changed & 384) == 0) {
            defaults4 = modifier;
            defaults3 = defaults2 | (startRestartGroup.changed(defaults4) ? 256 : 128);
        } else {
            defaults4 = modifier;
            defaults3 = defaults2;
        }
        // With all three arguments unchanged (2 + 16 + 128) and the force bit clear, the masked
        // value is 146 and the body can be skipped.
        if ((defaults3 & 147) != 146 || !startRestartGroup.getSkipping()) {
            Modifier modifier2 = (defaults & 4) != 0 ? Modifier.Companion : defaults4;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1968024913, defaults3, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchContent (SearchContent.kt:21)");
            }
            // In the flags passed to StateCrossfade, state's bits pass through unchanged in slot
            // 0. The modifier's bits move from slot 2 down to slot 1, for example 256 >> 3 = 32.
            StateCrossfadeKt.StateCrossfade(state, modifier2, StateCrossfadeDefaults.Companion.spec(), ComposableLambdaKt.rememberComposableLambda(-861959686, true, new Function3() {
                // Retry sends the Reload input, so recovering from an error goes through the same
                // onAction path as any other input.
                private static final Unit onReload(Function1 onAction) {
                    onAction.invoke(SearchViewModel.Input.Reload.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void ErrorContent_(ScreenViewModel.State.Error error, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(error, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-861959686, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchContent.<anonymous> (SearchContent.kt:26)");
                    }
                    // The retry callback is remembered and rebuilt only when onAction changes, so
                    // ErrorContent receives a stable instance.
                    composer.startReplaceGroup(5004770);
                    boolean changed2 = composer.changed(onAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0) () -> onReload(onAction);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Only the error argument's own bits (mask 14) are forwarded. Defaults value 2
                    // tells ErrorContent that its second argument is omitted.
                    int defaults2 = changed & 14;
                    AuroraContentErrorKt.ErrorContent(error, null, clickAction, composer, defaults2, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object error, Object composer, Object changed) {
                    ErrorContent_((ScreenViewModel.State.Error) error, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-604155901, true, new Function3() {
                // Passes the data through to ContentData with this screen's onAction.
                public final void DataContent_(SearchViewModel.Data data, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-604155901, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchContent.<anonymous> (SearchContent.kt:24)");
                    }
                    // The data's bits are forwarded as ContentData's first slot. Defaults value 2
                    // marks the modifier as omitted, so ContentData uses Modifier.Companion in
                    // place of the null.
                    int defaults = changed & 14;
                    ContentDataKt2.ContentData(data, (Modifier) null, onAction, composer, defaults, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object data, Object composer, Object changed) {
                    DataContent_((SearchViewModel.Data) data, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, ((defaults3 >> 3) & 112) | (defaults3 & 14) | 28032, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = modifier2;
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier = defaults4;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier is captured so that a restart reuses the same value.
            Modifier scopeModifier = modifier;
            endRestartGroup.updateScope((scopeComposer, scopeFlags) -> updateSearchContent(state, onAction, scopeModifier, changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * Setting bit 1 forces the skip check to fail, so a restart always recomposes with the
     * captured arguments.
     */
    public static final Unit updateSearchContent(ScreenViewModel.State state, Function1 onAction, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        SearchContent(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
