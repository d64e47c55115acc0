/*
 * Draws the news list screen from a state owned by the caller and keeps no state of its own beyond
 * the list scroll position; every user event leaves through actions as a NewsListViewModel input.
 * The refresh indicator is rebuilt from data.isRefreshing on each pass, so a pull only sends
 * Refresh, and the spinner shows or clears as later data states set that flag.
 */
package com.fenvetro.aurora.mobile.android.presentation.news

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ErrorContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.news.view.NewsListContent
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.presentation.theme.onAccent
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Screen scaffold for the news list: a floating button that sends Dismiss, and a body that
 * crossfades between progress, error (its retry sends Retry) and data: the list inside
 * swipe-to-refresh, where a pull sends Refresh and a tap on an item sends ItemClicked.
 */
@Composable
fun newsListScaffold(
    state: ScreenViewModel.State<NewsListViewModel.Data>,
    modifier: Modifier = Modifier,
    actions: (NewsListViewModel.Input) -> Unit,
) {
    // Remembered outside the crossfade, so the scroll position is kept when the body switches to
    // progress or error and back to data.
    val listState = rememberLazyListState()
    // The scaffold's inner padding goes to the crossfade, so the body stays clear of any space the
    // scaffold reserves.
    Scaffold(
        modifier = modifier,
        floatingActionButton = {
            FloatingActionButton(
                onClick = { actions(NewsListViewModel.Input.Dismiss) },
                backgroundColor = MaterialTheme.colors.accent,
                contentColor = MaterialTheme.colors.onAccent,
            ) { Icon(Icons.Rounded.Close, contentDescription = null) }
        },
    ) { padding ->
        StateCrossfade(
            state,
            Modifier.padding(padding),
            contentLoading = { FullscreenProgress() },
            contentError = { ErrorContent(it, action = { actions(NewsListViewModel.Input.Retry) }) },
        ) { data ->
            SwipeRefresh(
                state = rememberSwipeRefreshState(data.isRefreshing),
                onRefresh = { actions(NewsListViewModel.Input.Refresh) },
            ) {
                // Taps are passed up as ItemClicked with the item NewsListContent reports; the
                // list itself opens nothing.
                NewsListContent(
                    list = data.list,
                    onOpenNews = { actions(NewsListViewModel.Input.ItemClicked(it)) },
                    state = listState,
                )
            }
        }
    }
}
