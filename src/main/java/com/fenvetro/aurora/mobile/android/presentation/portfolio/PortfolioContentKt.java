/*
 * Renders the portfolio screen by handing its ScreenViewModel.State to StateCrossfade with three
 * slot contents. One comes from PortfolioContentSingletons. Another is an error lambda that shows
 * ErrorContent with a retry callback. The third is a data lambda that passes
 * PortfolioViewModel.Data, portfolioState, the four order and position content slots and onAction
 * to ContentDataKt.ContentData. The retry callback sends PortfolioViewModel.Input.Retry to
 * onAction, so actions from both lambdas flow back through that one callback. Change flags for
 * eight parameters decide whether the body reruns, and restartPortfolioContent re-enters with the
 * same arguments when the scope is invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.ui.PortfolioContentSingletons;
import app.ui.PortfolioState;
import app.ui.StateCrossfadeKt;
import app.ui.Od0;
import app.ui.Qd0;
import app.ui.ee0;
import app.ui.ge0;
import app.ui.qK1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PortfolioContentKt {
    /**
     * Parameter i owns three flag bits starting at bit 3*i+1 of $changed, above force bit 1, and
     * bit 1 << i of $default marks it omitted; the eighth, modifier, uses 4194304..16777216 and
     * default bit 128.
     */
    public static final void PortfolioContent(final ScreenViewModel.State state, final ee0 ordersContent, final ge0 netOrdersContent, final ee0 positionsContent, final ge0 netPositionsContent, final Qd0 onAction, final PortfolioState portfolioState, Modifier modifier, Composer composer, final int $changed, final int $default) {
        Modifier modifier2;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(ordersContent, "ordersContent");
        Intrinsics.checkNotNullParameter(netOrdersContent, "netOrdersContent");
        Intrinsics.checkNotNullParameter(positionsContent, "positionsContent");
        Intrinsics.checkNotNullParameter(netPositionsContent, "netPositionsContent");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(portfolioState, "portfolioState");
        Composer $composer2 = composer.startRestartGroup(1219932330);
        // The same pattern repeats for each parameter: omitted means static (for example 6 or
        // 384); zero caller bits make the composer compare and record the higher bit for different
        // or the lower for same; otherwise the caller's bits are kept.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(state) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(ordersContent) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(netOrdersContent) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(positionsContent) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {

            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(netPositionsContent) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(portfolioState) ? 1048576 : 524288;
        }
        // i8 keeps the modifier's omission bit; Modifier.Companion is applied only when the body
        // runs.
        int i8 = $default & 128;
        if (i8 != 0) {
            $dirty |= 12582912;
            modifier2 = modifier;
        } else if (($changed & 12582912) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier2) ? 8388608 : 4194304;
        } else {
            modifier2 = modifier;
        }
        // 4793491 is the force bit plus the low 'same' bit of all eight slots
        // (1+2+16+128+1024+8192+65536+524288+4194304); the body skips only when all eight are
        // 'same', force is clear and the composer allows skipping.
        if ((4793491 & $dirty) != 4793490 || !$composer2.getSkipping()) {
            modifier2 = i8 != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1219932330, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioContent (PortfolioContent.kt:28)");
            }
            // Both lambdas are wrapped in rememberComposableLambda with fixed keys and capture
            // onAction, portfolioState and the content slots directly rather than receiving them.
            StateCrossfadeKt.StateCrossfade(state, modifier2, PortfolioContentSingletons.INSTANCE.getComposableContent(), ComposableLambdaKt.rememberComposableLambda(-112957279, true, new ge0() {
                // Sends the single Retry input, so a retry from ErrorContent reaches the same
                // onAction as the data content.
                private static final qK1 dispatchRetry(Qd0 onAction) {
                    onAction.invoke(PortfolioViewModel.Input.Retry.INSTANCE);
                    return qK1.a;
                }

                // Has no skip check of its own, so it runs each time StateCrossfade invokes it
                // with an Error.
                public final void content(ScreenViewModel.State.Error it, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-112957279, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioContent.<anonymous> (PortfolioContent.kt:33)");
                    }
                    $composer3.startReplaceGroup(5004770);
                    // This nested lambda has no $dirty bits for onAction, so the retry callback is
                    // keyed by asking the composer whether onAction changed.
                    boolean invalid$iv = $composer3.changed(onAction);
                    Object it$iv2 = $composer3.rememberedValue();
                    if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                        it$iv2 = (Od0) () -> dispatchRetry(onAction);
                        $composer3.updateRememberedValue(it$iv2);
                    }
                    Od0 onRetry = (Od0) it$iv2;
                    $composer3.endReplaceGroup();
                    // The error's flags pass through via mask 14; default mask 2 marks the second
                    // argument, the null, as omitted.
                    AuroraContentErrorKt.ErrorContent(it, null, onRetry, $composer3, $changed2 & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ScreenViewModel.State.Error) o, (Composer) o1, ((Number) o2).intValue());
                    return qK1.a;
                }
            }, $composer2, 54), ComposableLambdaKt.rememberComposableLambda(11940664, true, new ge0() {
                public final void content(PortfolioViewModel.Data it, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Flags for the data are computed here when the caller left them zero, using
                    // instance comparison when bit 8 is set.
                    if (($changed2 & 6) == 0) {
                        $changed2 |= (($changed2 & 8) == 0 ? $composer3.changed(it) : $composer3.changedInstance(it)) ? 4 : 2;
                    }
                    // Skips when the data is 'same', bit 16 is set, the force bit is clear and the
                    // composer allows skipping.
                    if (($changed2 & 19) == 18 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(11940664, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioContent.<anonymous> (PortfolioContent.kt:35)");
                    }
                    // Only the data's flags (mask 14) are forwarded, so portfolioState, the
                    // content slots and onAction reach ContentData with no change information;
                    // default mask 64 marks the seventh argument, the null, as omitted.
                    ContentDataKt.ContentData(it, portfolioState, ordersContent, netOrdersContent, positionsContent, netPositionsContent, null, onAction, $composer3, $changed2 & 14, 64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((PortfolioViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
                    return qK1.a;
                }
            }, $composer2, 54), $composer2, ($dirty & 14) | 28032 | (($dirty >> 18) & 112), 0);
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
        // Captures the raw $changed and $default, so on restart omitted parameters are defaulted
        // again, and the force bit added in restartPortfolioContent makes the body run.
        final Modifier scopeModifier = modifier2;
        endRestartGroup.updateScope((composer2, force) -> restartPortfolioContent(state, ordersContent, netOrdersContent, positionsContent, netPositionsContent, onAction, portfolioState, scopeModifier, $changed, $default, (Composer) composer2, (Integer) force));
    }

    // Re-invokes the composable when its recompose scope restarts.
    public static final qK1 restartPortfolioContent(ScreenViewModel.State state, ee0 ordersContent, ge0 netOrdersContent, ee0 positionsContent, ge0 netPositionsContent, Qd0 onAction, PortfolioState portfolioState, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        PortfolioContent(state, ordersContent, netOrdersContent, positionsContent, netPositionsContent, onAction, portfolioState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return qK1.a;
    }
}
