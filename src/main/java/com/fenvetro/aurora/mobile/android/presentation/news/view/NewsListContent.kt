/*
 * Renders news items in a lazy scrolling column. Each row is a NewsListItem whose click passes
 * that item to onOpenNews, and dividers inset 16 dp sit between rows. Callers may supply the
 * scroll state to keep or drive the position.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData

@Composable
fun NewsListContent(
    list: List<NewsData>,
    onOpenNews: (NewsData) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    LazyColumn(
        state = state,
        modifier = modifier
            .fillMaxSize(),
    ) {
        itemsIndexed(
            items = list,
        ) { index, news ->
            val onClick = remember(onOpenNews, news) { NewsItemClick(onOpenNews, news) }
            NewsListItem(news, onClick = onClick)
            // no divider after the last item
            if (index != list.size - 1) {
                Divider(startIndent = 16.dp)
            }
        }
    }
}
