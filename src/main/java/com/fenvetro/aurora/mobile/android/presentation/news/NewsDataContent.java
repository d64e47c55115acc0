/*
 * Renders the loaded-data branch of the news screen. It turns the data's refreshing flag into a
 * swipe-refresh state and caches a click action that sends a Refresh input through onAction, then
 * passes both, with a NewsListContent lambda, to SwipeRefreshKt.a. The listState and onAction it
 * holds go on unchanged to that NewsListContent, so the scroll state is owned by whoever creates
 * this object.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.accompanist.swiperefresh.SwipeRefreshKt;
import com.google.accompanist.swiperefresh.SwipeRefreshState;

import app.ui.BooleanComposableContent;
import common.Callback;
import common.Checks;
import common.ClickAction;
import common.UnitValue;

public final class NewsDataContent implements BooleanComposableContent {
    public final LazyListState listState;
    public final Callback onAction;

    public NewsDataContent(Callback onAction, LazyListState listState) {
        this.onAction = onAction;
        this.listState = listState;
    }

    private static final UnitValue sendRefresh(Callback callback) {
        callback.invoke(NewsListViewModel.Input.Refresh.INSTANCE);
        return UnitValue.INSTANCE;
    }

    public final void content(NewsListViewModel.Data data, Composer composer, int changedFlags) {
        Checks.checkParameter(data, "data");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1416269748, changedFlags, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous>.<anonymous> (NewsListScaffold.kt:54)");
        }
        SwipeRefreshState swipeRefreshState = SwipeRefreshKt.rememberSwipeRefreshState(data.isRefreshing(), composer, 0);
        composer.startReplaceGroup(5004770);
        // The cached action is rebuilt only when onAction differs from the last run or nothing is
        // stored yet, so repeated runs reuse one ClickAction instance.
        boolean zChanged = composer.changed(this.onAction);
        final Callback callback = this.onAction;
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (ClickAction) () -> sendRefresh(callback);
            composer.updateRememberedValue(objRememberedValue);
        }
        ClickAction clickAction = (ClickAction) objRememberedValue;
        composer.endReplaceGroup();
        // A new NewsListContent is built on every run so that it captures the current data; its
        // lambda key matches the key its own trace call uses.
        SwipeRefreshKt.a(swipeRefreshState, clickAction, null, false, 0.0f, null, null, null, false, ComposableLambdaKt.rememberComposableLambda(-316812459, true, new NewsListContent(data, this.onAction, this.listState), composer, 54), composer, 805306368, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Arguments are cast without checks: a wrong type, or a flags value that is not a Number,
        // throws ClassCastException.
        content((NewsListViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
        return UnitValue.INSTANCE;
    }
}
