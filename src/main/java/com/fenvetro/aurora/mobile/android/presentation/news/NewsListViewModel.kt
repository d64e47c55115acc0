package com.fenvetro.aurora.mobile.android.presentation.news

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.retryWith
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

class NewsListViewModel(
    private val newsRepo: NewsRepo
) : ScreenViewModel<NewsListViewModel.Data, NewsListViewModel.Effect>() {
    private val retryPolicy = Retry()
    private val refreshEvents = MutableSharedFlow<Unit>()

    private val actions = input(::reduce)

    init {
        launch {
            // Errors from the news flow go to error, and collection resumes only after retryPolicy
            // gets a retry request.
            newsRepo.observeNews(refreshEvents)
                .map { Data(isRefreshing = false, list = it) }
                .retryWith(retryPolicy) { error(it) }
                .collect { data(it as Data) }
        }
    }

    @Parcelize
    data class Data(
        val isRefreshing: Boolean,
        val list: List<NewsData>
    ) : ScreenViewModel.DataState

    sealed interface Effect {
        data class OpenNewsItem(
            val url: String
        ) : Effect

        data object Dismissed : Effect
    }

    sealed interface Input {
        data object Refresh : Input

        data object Retry : Input

        data object Dismiss : Input

        data class ItemClicked(
            val item: NewsData,
        ) : Input
    }

    fun getActions() = actions
    private suspend fun reduce(action: Input) {
        when (action) {
            Input.Dismiss -> {
                sendEffect(Effect.Dismissed)
            }

            is Input.ItemClicked -> {
                openNews(action.item)
            }

            Input.Refresh -> {
                refresh()
            }

            Input.Retry -> {
                retry()
            }
        }
    }

    private fun openNews(news: NewsData) {
        launch {
            newsRepo.openedNews.edit {
                (it ?: emptySet()) + news.link.toString()
            }
            // OpenNewsItem carries the news link, the same string just added to openedNews.
            sendEffect(Effect.OpenNewsItem(news.link.toString()))
        }
    }

    private suspend fun refresh() {
        // The refreshing flag is set before the refresh signal is emitted; the repo's next
        // emission maps to a Data with isRefreshing = false, which clears the flag again.
        updateData { it.copy(isRefreshing = true) }
        refreshEvents.emit(Unit)
    }

    private suspend fun retry() {
        // The shown error is replaced by loading before the retry is requested, so the screen does
        // not keep it while reloading.
        loading()
        retryPolicy.requestRetry()
    }
}
