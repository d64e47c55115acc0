/*
 * Lays out the news screen as a Scaffold. One slot shows RefreshFab, driven by whether the list is
 * scrolled, and the padded body slot hands the screen state to StateCrossfade with an empty
 * default, NewsErrorContent and NewsDataContent. One LazyListState is remembered here and shared
 * by the scroll check and the data content. Every user action goes back as a NewsListViewModel
 * input through the single onAction callback. After each run the restart scope is given recompose,
 * which calls this function again with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.BooleanComposableContent;
import common.Callback;
import common.Checks;
import common.ClickAction;
import common.ComposableContent;
import common.ContentDefaults;
import common.RefreshFabKt;
import app.ui.StateCrossfadeKt;
import common.UnitValue;

public abstract class NewsListScaffoldKt {
    public static final void newsListScaffold(final ScreenViewModel.State state, Modifier modifier, final Callback onAction, Composer composer, int i, int i2) {
        Modifier modifier2 = modifier;
        int dirty = i;
        Composer composer2;
        Checks.checkParameter(state, "state");
        Checks.checkParameter(onAction, "onAction");
        Composer composerStartRestartGroup = composer.startRestartGroup(-573989188);
        // For each parameter, a set bit in i2 forces its dirty bits on. Otherwise the composer is
        // asked whether the value changed, unless the caller's flags already cover it. Only the
        // modifier gets a default value.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            // Example: if state changed and i has no state bits, dirty becomes i | 4; if it is
            // unchanged, dirty becomes i | 2.
            dirty = (composerStartRestartGroup.changed(state) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onAction) ? 256 : 128;
        }
        // Mask 147 covers bit 0 plus the low bit of each parameter slot. The body is skipped only
        // when the slots hold the unchanged values 2, 16 and 128 (sum 146), bit 0 is clear and the
        // composer allows skipping.
        if ((dirty & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if ((i2 & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-573989188, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold (NewsListScaffold.kt:30)");
            }
            // Remembered at this position, so the same scroll state lasts across recompositions
            // and reaches both the scroll check and NewsDataContent.
            final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);
            composerStartRestartGroup.startReplaceGroup(1849434622);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // Built once with no key. derivedStateOf reruns isScrolled when the scroll values it
            // reads change, but notifies readers only when the boolean flips, so the button slot
            // does not recompose on every scroll step.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.derivedStateOf(() -> isScrolled(listState));
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final State state2 = (State) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            composer2 = composerStartRestartGroup;
            // The flags argument ((dirty >> 3) & 14) | 384 moves the modifier's dirty bits into
            // the first slot: a changed modifier sets 32, and (32 >> 3) & 14 is 4.
            ScaffoldKt.Scaffold_27mzLpw(modifier2, null, ComposableLambdaKt.rememberComposableLambda(-756650217, true, new ComposableContent() {
                // Static, so the cached action holds only the callback; pressing the button sends
                // Dismiss.
                private static final UnitValue sendDismiss(Callback onAction2) {
                    onAction2.invoke(NewsListViewModel.Input.Dismiss.INSTANCE);
                    return UnitValue.INSTANCE;
                }

                public final void content(Composer composer3, int i4) {
                    if ((i4 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-756650217, i4, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous> (NewsListScaffold.kt:42)");
                    }
                    boolean zReadBoolean = NewsListScaffoldKt.readBooleanState(state2);
                    composer3.startReplaceGroup(5004770);
                    boolean zChanged = composer3.changed(onAction);
                    final Callback callback = onAction;
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = (ClickAction) () -> sendDismiss(callback);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    ClickAction clickAction = (ClickAction) objRememberedValue2;
                    composer3.endReplaceGroup();
                    // The scrolled flag goes in as the second argument and the cached Dismiss
                    // action as the click handler.
                    RefreshFabKt.RefreshFab(null, zReadBoolean, clickAction, composer3, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return UnitValue.INSTANCE;
                }
            }, composerStartRestartGroup, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(1599033534, true, new BooleanComposableContent() {
                public final void content(PaddingValues paddingValues, Composer composer3, int i4) {
                    Checks.checkParameter(paddingValues, "padding");
                    // The composer is asked about the padding only when the caller's flags give
                    // nothing for it. The body then skips only when the bits under mask 19 read 18
                    // and skipping is allowed.
                    if ((i4 & 6) == 0) {
                        i4 |= composer3.changed(paddingValues) ? 4 : 2;
                    }
                    if ((i4 & 19) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1599033534, i4, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous> (NewsListScaffold.kt:48)");
                    }
                    // Fresh NewsErrorContent and NewsDataContent objects are created on each run.
                    // Each lambda is registered under the key its content's trace call uses. The
                    // Scaffold's padding is applied as a modifier on the crossfade.
                    StateCrossfadeKt.StateCrossfade(state, PaddingKt.padding(Modifier.Companion, paddingValues), ContentDefaults.Empty.get(), ComposableLambdaKt.rememberComposableLambda(-874537163, true, new NewsErrorContent(onAction), composer3, 54), ComposableLambdaKt.rememberComposableLambda(-1416269748, true, new NewsDataContent(onAction, listState), composer3, 54), composer3, 28032, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                    return UnitValue.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composer2, ((dirty >> 3) & 14) | 384, 12582912, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            composer2 = composerStartRestartGroup;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        // A null scope means nothing here asks for a restart; otherwise recompose is stored so
        // that the function runs again.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // This copy captures the modifier actually used, including the Modifier.Companion
            // default.
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> recompose(state, modifier3, onAction, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    public static final boolean readBoolean(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // True once the list is scrolled past its first item or more than 16 px into it.
    public static final boolean isScrolled(LazyListState lazyListState) {
        // Example: index 0 at offset 10 gives false, index 0 at offset 17 gives true, and index 1
        // at offset 0 gives true.
        return lazyListState.getFirstVisibleItemScrollOffset() > 16 || lazyListState.getFirstVisibleItemIndex() > 0;
    }

    public static final UnitValue recompose(ScreenViewModel.State state, Modifier modifier, Callback callback, int i, int i2, Composer composer, int i3) {
        // OR-ing 1 into the original flags sets bit 0, so the skip check never skips a restarted
        // run; i2 is passed through so the modifier default applies again.
        newsListScaffold(state, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    public static final boolean readBooleanState(State<Boolean> state) {
        return readBoolean(state);
    }
}
