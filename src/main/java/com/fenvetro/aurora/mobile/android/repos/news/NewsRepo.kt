package com.fenvetro.aurora.mobile.android.repos.news

import android.net.Uri
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.easyprefs.stringSetPref
import com.fenvetro.mobile.dxplatform.api.news.NewsDetailsTO
import com.fenvetro.mobile.dxplatform.api.news.NewsRequest
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import shared.DataStoreHolder
import app.ui.ValueProvider

internal class NewsRepo(
    private val api: ValueProvider,
    private val dataStoreHolder: DataStoreHolder,
    private val io: CoroutineDispatcher
) {
    val localNews = dataStoreHolder.get().filterNotNull()
        .map { it.stringSetPref("news.browsed_news_links") }
        .flatten()

    fun buildNewsData(news: List<NewsDetailsTO>, browsedNewsLinks: Set<String>?): List<NewsData> {
        return news.map {
            NewsData(
                title = it.title.orEmpty(),
                link = Uri.parse(it.link),
                date = Date(it.publicationTime),
                isBrowsed = browsedNewsLinks?.contains(it.link) == true
            )
        }.sortedWith(NewsDataComparator)
    }

    fun observeNews(requestUpdateFlow: Flow<Unit>): Flow<List<NewsData>> {
        val rpc = api.news()
        // Requests news once on start and again on every update signal
        return rpc.toFlow(
            requestUpdateFlow.map { NewsRequest() }.onStart { emit(NewsRequest()) }
        ).map { it.newsDetails }
            .combine(localNews.get(), ::buildNewsData)
            .flowOn(io)
    }

    private object NewsDataComparator : Comparator<NewsData> {
        override fun compare(o1: NewsData, o2: NewsData): Int {
            // Arguments are swapped so the list sorts by descending date, newest first.
            return compareValues(o2.date, o1.date)
        }
    }

}
