/*
 * Signs in, builds NewsListViewModel over a NewsRepo on the server's news API and the session
 * prefs, and waits for a non-empty list. The list must hold the three titles in the asserted
 * order, none of them visited. Clicking the second item must emit OpenNewsItem with that item's
 * link and afterwards mark only that item as visited.
 */
package com.fenvetro.aurora.mobile.android.presentation.news

import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo_Factory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the news screen's view model as the app wires it: the server's news, newest first; an opened one is marked. */
@RunWith(RobolectricTestRunner::class)
class NewsListViewModelTest {
    private val s = StandInSession().apply { logIn() }
    /**
     * Besides the news API, the repo gets the session prefs and the IO dispatcher.
     */
    private val vm = s.injected(NewsListViewModel_Factory.newInstance(NewsRepo_Factory.newInstance(s.api.news(), s.prefs, Dispatchers.IO)))

    @After
    fun stop() = s.stop()

    @Test
    fun listsTheServersNewsAndMarksTheOpenedOne() {
        // takeIf drops an empty list so await waits until the server's news has arrived.
        val list = s.await { s.data<NewsListViewModel.Data>(vm)?.list?.takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("Markets open higher", "Central bank holds rates", "Gold near record"), list.map { it.title })
        assertFalse(list.any { it.visited })

        // getActions returns the input handler, which is called here with the second item.
        vm.getActions()(NewsListViewModel.Input.ItemClicked(list[1]))
        assertEquals(NewsListViewModel.Effect.OpenNewsItem(list[1].link.toString()),
            s.await { runBlocking { withTimeoutOrNull(10) { vm.results().first() } } })
        // takeIf waits until some item is visited, since the mark can arrive after the effect.
        val marked = s.await { s.data<NewsListViewModel.Data>(vm)?.list?.takeIf { l -> l.any { it.visited } } }!!
        assertEquals(listOf(false, true, false), marked.map { it.visited })
    }
}
