/*
 * Shows the portfolio lists as a tab row over a swipeable pager, with a positions page placed
 * before the orders page whenever the data carries positions. The pager state in PortfolioState
 * drives both parts. The tab row highlights the pager's current page, and each page picks its
 * content slot from its list's display mode. Tab clicks only report OnItemSelected through
 * onAction. The pager scrolls when data.selected changes.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState as ExpandableState
import com.fenvetro.dxmarket.library.R.color as ColorIds
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager

/**
 * The NET slots receive an expandable state held by portfolioState rather than one created here,
 * while the SINGLE slots take no state.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ContentData(
    data: PortfolioViewModel.Data,
    portfolioState: PortfolioState,
    ordersContent: @Composable () -> Unit,
    netOrdersContent: @Composable (expandableState: ExpandableState) -> Unit,
    positionsContent: @Composable () -> Unit,
    netPositionsContent: @Composable (expandableState: ExpandableState) -> Unit,
    modifier: Modifier = Modifier,
    onAction: (PortfolioViewModel.Input) -> Unit
) {
    // The positions tab is only shown when there is a positions item
    val tabs = listOfNotNull(
        data.positions?.let { PortfolioRepo.ListType.POSITIONS to it },
        PortfolioRepo.ListType.ORDERS to data.orders
    ).toMap()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        val pagerState = portfolioState.pagerState
        // Keyed on data.selected, so the effect restarts and animates the pager on each new
        // selection. With positions present, ORDERS maps to index 1; without them it maps to index
        // 0.
        LaunchedEffect(data.selected) {
            val index = tabs.keys.indexOf(data.selected)
            portfolioState.pagerState.animateScrollToPage(index)
        }
        // Both the highlighted tab and the indicator offset read pagerState.currentPage, so a
        // swipe moves them without calling onAction.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = 2.dp,
                    color = colorResource(ColorIds.tabIndicator)
                )
            },
            tabs = {
                tabs.keys.forEachIndexed { index, type ->
                    val selected = pagerState.currentPage == index
                    val color = colorResource(ColorIds.tabSelected)
                    val unselectedColor = colorResource(ColorIds.tabUnselected)
                    // Clicking only emits OnItemSelected for this type; the page change follows
                    // through the effect above once data.selected updates.
                    Tab(
                        selected = selected,
                        onClick = { onAction(PortfolioViewModel.Input.OnItemSelected(type)) },
                        modifier = Modifier.semantics {
                            // Fixed, non-localized descriptions keep each tab's semantics label
                            // the same in every locale, unlike the visible title.
                            contentDescription = when (type) {
                                PortfolioRepo.ListType.ORDERS -> "orders_tab"
                                PortfolioRepo.ListType.POSITIONS -> "positions_tab"
                            }
                        },
                        text = {
                            val resId = when (type) {
                                PortfolioRepo.ListType.ORDERS -> StringIds.ordersTab
                                PortfolioRepo.ListType.POSITIONS -> StringIds.positionsTab
                            }
                            val text = stringResource(resId).uppercase()
                            Text(
                                text,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.subtitle1
                            )
                        },
                        selectedContentColor = color,
                        unselectedContentColor = unselectedColor
                    )
                }
            }
        )
        // There is one page per key, and a page's index matches its tab's index, because both
        // iterate the same map keys in insertion order, which toMap keeps.
        HorizontalPager(count = tabs.keys.size, state = pagerState) {
            when (val type = tabs.keys.elementAt(it)) {
                PortfolioRepo.ListType.ORDERS -> {
                    // The key came from tabs.keys, so this lookup always finds an entry.
                    val list = tabs[type]!!
                    // NET mode hands the slot the orders expandable state; SINGLE mode renders the
                    // plain slot.
                    when (list.mode) {
                        PortfolioRepo.ListDisplayMode.NET -> netOrdersContent(portfolioState.ordersExpandableState)
                        PortfolioRepo.ListDisplayMode.SINGLE -> ordersContent()
                    }
                }

                PortfolioRepo.ListType.POSITIONS -> {
                    val list = tabs[type]!!
                    // This is the same choice as for orders, but it passes the positions
                    // expandable state, so each tab keeps its own expansion state.
                    when (list.mode) {
                        PortfolioRepo.ListDisplayMode.NET -> netPositionsContent(portfolioState.positionsExpandableState)
                        PortfolioRepo.ListDisplayMode.SINGLE -> positionsContent()
                    }
                }
            }
        }
    }
}
