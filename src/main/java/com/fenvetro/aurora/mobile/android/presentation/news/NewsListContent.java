/*
 * Draws the news list itself. It reads the list from the Data captured at construction and wraps a
 * cached click handler that turns a tapped NewsData into an ItemClicked input. It then passes
 * both, with the shared listState, to NewsListContentKt.NewsListContent.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.news.view.NewsListContentKt;
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData;

import java.util.List;

import common.Callback;
import common.Checks;
import common.ComposableContent;
import common.UnitValue;

public final class NewsListContent implements ComposableContent {
    public final NewsListViewModel.Data data;
    public final Callback onAction;
    public final LazyListState listState;

    public NewsListContent(NewsListViewModel.Data data, Callback onAction, LazyListState listState) {
        this.data = data;
        this.onAction = onAction;
        this.listState = listState;
    }

    /**
     * Static, so the cached lambda captures only the callback and not this object; the item goes
     * through checkParameter before it is sent.
     */
    public static final UnitValue onItemClick(Callback callback, NewsData it) {
        Checks.checkParameter(it, "it");
        callback.invoke(new NewsListViewModel.Input.ItemClicked(it));
        return UnitValue.INSTANCE;
    }

    public final void content(Composer composer, int changedFlags) {
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. Any flags with bit 0 set, such as 1 or 3, fail the test, so the body runs.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-316812459, changedFlags, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous>.<anonymous>.<anonymous> (NewsListScaffold.kt:58)");
        }
        List list = this.data.getList();
        composer.startReplaceGroup(5004770);
        boolean zChanged = composer.changed(this.onAction);
        final Callback callback = this.onAction;
        Object objRememberedValue = composer.rememberedValue();
        // Keyed only on onAction, so a new list or listState does not rebuild the handler.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Callback) given0 -> onItemClick(callback, (NewsData) given0);
            composer.updateRememberedValue(objRememberedValue);
        }
        Callback callback2 = (Callback) objRememberedValue;
        composer.endReplaceGroup();
        NewsListContentKt.NewsListContent(list, callback2, null, this.listState, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return UnitValue.INSTANCE;
    }
}
