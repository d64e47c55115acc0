/*
 * Builds the data view of the instrument search screen as a Material Scaffold with two slots, a
 * top bar holding the search toolbar and a body that shows one of five views. The body chooses its
 * view from the query, the recent-search list and the instrument list. Both slots are remembered
 * composable lambdas that capture data and onAction. Toolbar events are wrapped in
 * SearchViewModel.Input values before they reach onAction, while recent searches and results
 * receive onAction directly. ContentData skips its body when its arguments compare unchanged, and
 * it registers updateContentData so the runtime can rerun it with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentLoadingKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentNoMatchesKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.RecentSearchesKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.SearchResultsKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ToolbarKt;

import app.ui.EmptyScreenPlaceholderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentDataKt2 {
    /**
     * changed holds three bits per parameter from the caller: data in 2 to 6, modifier in 16 to 48
     * and onAction in 128 to 384, plus bit 1, which forces a rerun. In defaults, bits 1, 2 and 4
     * mark data, modifier and onAction as omitted.
     */
    public static final void ContentData(SearchViewModel.Data data, Modifier modifier, Function1 onAction, Composer composer, int changed, int defaults) {
        int defaults2;
        int defaults3;
        Modifier defaults4;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(1686581942);
        // An omitted argument gets 6 and is not compared. An argument the caller has not
        // classified is compared with its last value and gets 4 if it differs or 2 if it is the
        // same. data and onAction are compared by instance, and the modifier by equality.
        if ((defaults & 1) != 0) {
            defaults2 = changed | 6;
        } else if ((changed & 6) == 0) {
            defaults2 = (startRestartGroup.changedInstance(data) ? 4 : 2) | changed;
        } else {
            defaults2 = changed;
        }
        int i = defaults & 2;
        if (i != 0) {
            defaults3 = defaults2 | 48;
            defaults4 = modifier;
        } else if ((changed & 48) == 0) {
            defaults4 = modifier;
            defaults3 = defaults2 | (startRestartGroup.changed(defaults4) ? 32 : 16);
        } else {
            defaults4 = modifier;
            defaults3 = defaults2;
        }
        if ((defaults & 4) != 0) {
            defaults3 |= 384;
        } else if ((changed & 384) == 0) {
            defaults3 |= startRestartGroup.changedInstance(onAction) ? 256 : 128;
        }
        // 147 masks the force bit and the lowest bit of each slot. For example, unchanged data
        // (2), modifier (16) and onAction (128) with no force bit give exactly 146, so the body is
        // skipped if the composer allows skipping. Any changed argument or a set force bit makes
        // the body run.
        if ((defaults3 & 147) != 146 || !startRestartGroup.getSkipping()) {
            // An omitted modifier falls back to the empty Modifier.Companion.
            Modifier modifier2 = i != 0 ? Modifier.Companion : defaults4;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1686581942, defaults3, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.ContentData (ContentData.kt:24)");
            }
            // The Scaffold flags take the modifier's bits, shifted down from slot 1 to Scaffold's
            // first slot, plus 384. That is the same third-slot marker this method uses for an
            // omitted argument, so Scaffold does not compare its third argument, the remembered
            // top-bar lambda.
            ScaffoldKt.Scaffold_27mzLpw(modifier2, null, ComposableLambdaKt.rememberComposableLambda(-2051975087, true, new Function2() {
                // Wraps the typed text in a QueryChanged input so the view model receives each new
                // query string.
                public static final Unit onQueryChanged(Function1 onAction, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    onAction.invoke(new SearchViewModel.Input.QueryChanged(it));
                    return Unit.INSTANCE;
                }

                public static final Unit onBack(Function1 onAction) {
                    onAction.invoke(SearchViewModel.Input.Back.INSTANCE);
                    return Unit.INSTANCE;
                }

                // The top-bar slot skips only when the caller reports it unchanged ((changed & 3)
                // == 2) and the composer allows skipping.
                public final void TopBar(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2051975087, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.ContentData.<anonymous> (ContentData.kt:28)");
                    }
                    composer.startReplaceGroup(5004770);
                    boolean actionChanged = composer.changed(onAction);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only on first composition or when onAction differs.
                    // Otherwise Toolbar receives the same instance on every recomposition and can
                    // skip.
                    if (actionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function1) query -> onQueryChanged(onAction, (String) query);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 queryAction = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean actionChanged2 = composer.changed(onAction);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (actionChanged2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = (Function0) () -> onBack(onAction);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 backAction = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // The toolbar displays data.getQuery(), so the visible text always comes from
                    // the view model's state rather than from local state.
                    ToolbarKt.Toolbar(queryAction, backAction, null, null, data.getQuery(), false, composer, 0, 44);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    TopBar((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-1687655368, true, new Function3() {
                // Receives the Scaffold's inner padding and chooses what fills the area below the
                // top bar.
                public final void ContentBody_(PaddingValues paddingValues, Composer composer, int changed) {
                    int changed2;
                    Intrinsics.checkNotNullParameter(paddingValues, "paddings");
                    // The padding's bits are computed only when the caller left them unclassified:
                    // 4 if the padding differs from last time, 2 if not.
                    if ((changed & 6) == 0) {
                        changed2 = changed | (composer.changed(paddingValues) ? 4 : 2);
                    } else {
                        changed2 = changed;
                    }
                    // Skips only when the padding is unchanged (2), the caller's second slot
                    // reports unchanged (16) and the force bit is clear.
                    if ((changed2 & 19) != 18 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1687655368, changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.ContentData.<anonymous> (ContentData.kt:35)");
                        }
                        // This padded modifier is passed to every branch except the loading view.
                        Modifier padding = PaddingKt.padding(Modifier.Companion, paddingValues);
                        // Empty query shows loading, placeholder or recent searches; otherwise results or no matches.
                        if (data.getQuery().length() == 0 && !data.getRecentLoaded()) {
                            // An empty query with recents not yet loaded shows the loading view.
                            // Each branch has its own replace-group key, so switching branches
                            // discards the slots remembered by the previous branch.
                            composer.startReplaceGroup(1660833512);
                            ContentLoadingKt.contentLoading(null, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else if (data.getQuery().length() == 0 && data.getRecentLoaded() && data.getRecentSearches().isEmpty()) {
                            // The recents have loaded but the list is empty, so the screen shows
                            // the empty placeholder.
                            composer.startReplaceGroup(1660836948);
                            EmptyScreenPlaceholderKt.EmptyScreenPlaceholder(padding, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else if (data.getQuery().length() == 0 && !data.getRecentSearches().isEmpty()) {
                            // Recents are shown only after loading, because the first branch
                            // already caught the not-loaded case, for example an empty query with
                            // three stored searches.
                            composer.startReplaceGroup(-53558436);
                            RecentSearchesKt.RecentSearches(data.getRecentSearches(), padding, null, onAction, composer, 0, 4);
                            composer.endReplaceGroup();
                        } else if (data.getQuery().length() <= 0 || !data.getInstruments().isEmpty()) {
                            // At this point the query is non-empty, because the branches above
                            // cover every empty-query case. Results are shown whenever instruments
                            // is non-empty, for example query "ab" with two instruments.
                            composer.startReplaceGroup(1660848470);
                            SearchResultsKt.SearchResults(data, padding, null, onAction, composer, 0, 4);
                            composer.endReplaceGroup();
                        } else {
                            // A non-empty query with an empty instrument list, such as "ab" with
                            // no instruments, shows the no-matches view.
                            composer.startReplaceGroup(1660846990);
                            ContentNoMatchesKt.ContentNoMatches(padding, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object paddingValues, Object composer, Object changed) {
                    ContentBody_((PaddingValues) paddingValues, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, ((defaults3 >> 3) & 14) | 384, 12582912, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved modifier, which is Modifier.Companion when omitted, is captured for the
            // restart lambda.
            modifier = modifier2;
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier = defaults4;
        }
        // The runtime may return null, in which case no restart callback is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = modifier;
            endRestartGroup.updateScope((scopeComposer, scopeFlags) -> updateContentData(data, scopeModifier, onAction, changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * changed | 1 sets the force bit, so defaults3 & 147 can never equal 146 and the body runs
     * again with the captured arguments.
     */
    public static final Unit updateContentData(SearchViewModel.Data data, Modifier modifier, Function1 onAction, int changed, int defaults, Composer composer, int flags) {
        ContentData(data, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
