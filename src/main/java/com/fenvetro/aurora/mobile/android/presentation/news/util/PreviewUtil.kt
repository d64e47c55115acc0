/*
 * Builds the fixed sample data that the news previews draw from. Two hand-made NewsData items and
 * a generated fifty-item list feed two Data states, one filled and one empty. Those states are
 * then wrapped into screen states alongside Loading and Error. Each date is set back from the
 * moment its list is built, so labels read as hours in the past.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.util

import android.net.Uri
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData
import java.util.Date

/**
 * The offsets are in milliseconds: 60 * 60 * 1000 is one hour and 5 * 60 * 60 * 1000 is five hours
 * before construction time.
 */
internal val newsItemsStatePreview = listOf(
    NewsData(
        title = "News Title",
        link = Uri.parse("https://google.com"),
        date = Date().apply { time -= 60 * 60 * 1000 },
        visited = false
    ),
    NewsData(
        title = "Very Long News Title About Some Breaking News To Deliver To You As Fast As Possible," +
            "So Click It Right Now Or You Will Miss The Chance Of Your Life",
        link = Uri.parse("https://google.com"),
        date = Date().apply { time -= 5 * 60 * 60 * 1000 },
        visited = true
    )
)

/**
 * Twenty-five rounds each add one short-titled and one long-titled item that share a date i hours
 * back. The result is fifty items, with round 24 a full day old.
 */
private val newsItemsStatePreviewLong: List<NewsData> = run {
    val newsItemsStatePreviewLong = mutableListOf<NewsData>()
    // Round 0 dates both items at the current time; visited flags fall on every third short item
    // and every fifth long item, so round 0 has both visited.
    repeat(25) { i ->
        newsItemsStatePreviewLong.add(
            NewsData(
                title = "News Title",
                link = Uri.parse("https://google.com"),
                date = Date().apply { time -= i * 1000 * 60 * 60 },
                visited = i % 3 == 0
            )
        )
        // Over rounds 0 to 24, this gives nine visited short items (0, 3, …, 24) and five visited
        // long ones (0, 5, 10, 15, 20).
        newsItemsStatePreviewLong.add(
            NewsData(
                title = "Very Long News Title About Some Breaking News To Deliver To You As Fast As Possible, " +
                    "So Click It Right Now Or You Will Miss The Chance Of Your Life",
                link = Uri.parse("https://google.com"),
                date = Date().apply { time -= i * 1000 * 60 * 60 },
                visited = i % 5 == 0
            )
        )
    }
    newsItemsStatePreviewLong
}

/**
 * Top-level vals in a file are initialised in textual order, so this must stay below
 * newsItemsStatePreviewLong. Index 0 is the filled state and index 1 the empty one.
 */
internal val dataStatePreview = listOf(
    NewsListViewModel.Data(
        isRefreshing = false,
        list = newsItemsStatePreviewLong
    ),
    NewsListViewModel.Data(
        isRefreshing = false,
        list = emptyList()
    )
)

/**
 * Picks dataStatePreview by position, so reordering that list swaps these previews. The Error
 * entry has a title from loremImpsum(4) and null text and exception.
 */
internal val screenStatePreview: List<ScreenViewModel.State<out NewsListViewModel.Data>> = listOf(
    ScreenViewModel.State.Data(
        data = dataStatePreview[0]
    ),
    ScreenViewModel.State.Data(
        data = dataStatePreview[1],
    ),
    ScreenViewModel.State.Loading,
    ScreenViewModel.State.Error(
        title = loremImpsum(4),
        text = null,
        exception = null
    )
)
