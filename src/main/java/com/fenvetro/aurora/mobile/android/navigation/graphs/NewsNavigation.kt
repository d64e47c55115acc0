/*
 * Registers the news tab and its article destination. The tab takes its list view model from Hilt
 * and maps the model's effects to routes. It draws the list once a state exists. Opening an item
 * leads to the article route, which reads the URL back from its bundle.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.dxmarket.library.R
import app.ui.addChromeRoute
import app.ui.addComposableRoute as composableRoute
import com.fenvetro.aurora.mobile.android.navigation.NavRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel
import com.fenvetro.aurora.mobile.android.presentation.news.newsListScaffold

fun NavGraphBuilder.newsNavigation(navController: NavController) {
    composableRoute(Routes.Main.Tab.News) {
        // Taken from Hilt, so the model is tied to this destination's back stack entry, not to a
        // single composition.
        val viewModel = hiltViewModel<NewsListViewModel>()
        // Maps each effect to the destination to open, or null when there is nothing to open.
        val onEffect: suspend (Any?) -> NavRoute? = remember {
            { effect ->
                when (effect) {
                    NewsListViewModel.Effect.Dismissed -> null
                    is NewsListViewModel.Effect.OpenNewsItem -> Routes.Main.Tab.News.Article.destination(effect.url)
                    else -> null
                }
            }
        }
        // The content lambda may receive a null state, and nothing is drawn until one arrives.
        Screen(viewModel, navController, onEffect) {
            // The cast is unchecked, so it is right only while this view model's state carries
            // NewsListViewModel.Data.
            @Suppress("UNCHECKED_CAST")
            if (it != null) newsListScaffold(
                state = it as ScreenViewModel.State<NewsListViewModel.Data>,
                actions = viewModel.getActions()
            )
        }
    }
    // The bundle holds the URL that destination(effect.url) encoded when an item was opened.
    addChromeRoute(Routes.Main.Tab.News.Article.route()) { bundle ->
        url = Routes.Main.Tab.News.Article.url(bundle)
        toolbarColor = R.color.uikit_dark_d0
        navigationBarColor = R.color.uikit_dark_d0
    }
}
