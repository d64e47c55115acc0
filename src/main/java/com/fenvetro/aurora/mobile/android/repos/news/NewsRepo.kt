/*
 * Turns server news into a newest-first list where each item is marked with whether its link was
 * already opened. observeNews feeds the RPC one request on start and one per update signal, keeps
 * only NewsDetailsTO entries, and combines each response with the stored set of opened links on
 * the io dispatcher. The list is rebuilt whenever either source emits. buildNewsData does the
 * mapping and sorting.
 */
package com.fenvetro.aurora.mobile.android.repos.news

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData
import com.fenvetro.aurora.mobile.pipes.api.NewsApi
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.easyprefs.stringSetPref
import com.fenvetro.mobile.dxplatform.api.news.NewsDetailsTO
import com.fenvetro.mobile.dxplatform.api.news.NewsRequest
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class NewsRepo(
    private val api: NewsApi,
    private val prefs: DataStore<Preferences>,
    private val io: CoroutineDispatcher
) {
    /**
     * Opened link strings kept in DataStore; buildNewsData matches each item's url against this
     * set.
     */
    val openedNews = prefs.stringSetPref("news.browsed_news_links")

    /**
     * A null set marks every item unvisited, and a null title becomes an empty string.
     */
    fun buildNewsData(news: List<NewsDetailsTO>, browsedNewsLinks: Set<String>?): List<NewsData> {
        return news.map {
            NewsData(
                title = it.title.orEmpty(),
                link = Uri.parse(it.url),
                date = Date(it.publicationTime),
                visited = browsedNewsLinks?.contains(it.url) == true
            )
        }.sortedWith(NewsDataComparator)
    }

    fun observeNews(requestUpdateFlow: Flow<Unit>): Flow<List<NewsData>> {
        val rpc = api.news()
        // Requests news once on start and again on every update signal
        return rpc.toFlow(
            requestUpdateFlow.map { NewsRequest() }.onStart { emit(NewsRequest()) }
        ).map { it.newsDetails.filterIsInstance<NewsDetailsTO>() }
            .combine(openedNews.get(), ::buildNewsData)
            .flowOn(io)
    }

    private object NewsDataComparator : Comparator<NewsData> {
        override fun compare(o1: NewsData, o2: NewsData): Int {
            // The arguments are swapped so later dates sort first, so a March item comes before a
            // January one.
            return compareValues(o2.date, o1.date)
        }
    }

}
