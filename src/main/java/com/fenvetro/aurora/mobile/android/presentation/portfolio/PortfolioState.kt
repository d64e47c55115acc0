package com.fenvetro.aurora.mobile.android.presentation.portfolio

import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * Holds UI state for the portfolio screen's order and position lists and its pager.
 */
internal class PortfolioState {
    val ordersExpandableState = ExpandableListState()
    val positionsExpandableState = ExpandableListState()

    /**
     * The pager starts on page 0.
     */
    @OptIn(ExperimentalPagerApi::class)
    val pagerState = PagerState(0)
}
