/*
 * Groups the portfolio screen's UI state: an expandable state each for the order and position
 * lists, and a pager starting on its first page. rememberPortfolioState keeps one instance across
 * recompositions.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class PortfolioState {
    val ordersExpandableState = ExpandableListState()
    val positionsExpandableState = ExpandableListState()

    @OptIn(ExperimentalPagerApi::class)
    val pagerState = PagerState(0)
}

/**
 * With no keys, remember keeps the same instance while this call stays in composition and builds a
 * new one after it leaves.
 */
@Composable
internal fun rememberPortfolioState(): PortfolioState = remember { PortfolioState() }
