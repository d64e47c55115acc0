/*
 * Renders a trade and order history screen: a toolbar showing platform, cash type and selected
 * period, a two-tab row, and a swipeable pager with one page per tab. HistoryContent owns the
 * layout and keeps the tab row and pager in step through one PagerState. It reports tab changes
 * and toolbar presses to the caller through onAction. Each pager page is drawn by Page, which
 * crossfades between loading, error and data states and, for data, shows that tab's list or an
 * empty placeholder with a reload button.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.LocalGlobalModalBottomSheetState
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentEmpty
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.ContentLoading
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.PeriodSelectorDialogs
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.PeriodSelectorLaunchers
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.Toolbar
import com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersHistoryContentData
import com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradeHistoryContentData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Renders the screen for any state. When the state is not Data, the toolbar falls back to UNKNOWN
 * platform and cash type and a null period. Callers may pass their own PagerState to control or
 * observe the current page.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun HistoryContent(
    state: ScreenViewModel.State<HistoryViewModel.Data>,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState(),
    onAction: (HistoryViewModel.Input) -> Unit
) {
    // Defines the page order: index 0 is Trades and 1 is Orders. The tab row, the pager and the
    // TabChanged effect all index this list with pagerState.currentPage, so currentPage 1 always
    // maps to Orders.
    val tabs = listOf(HistoryViewModel.Data.SelectedTab.Trades, HistoryViewModel.Data.SelectedTab.Orders)
    // Only the Data variant carries a payload, so loading and error states yield null here.
    val data = (state as? ScreenViewModel.State.Data)?.data

    val trades = data?.history?.tradeHistoryItems ?: emptyList()
    val orders = data?.history?.orderHistoryItems ?: emptyList()

    // Lets the LaunchedEffect and toolbar lambdas call the newest onAction without restarting the
    // effect when the caller passes a new lambda.
    val currentOnAction by rememberUpdatedState(onAction)

    Scaffold(
        modifier = modifier,

        topBar = {
            val period = data?.selectedPeriod?.toHistoryPeriod()

            Toolbar(
                data?.platformType ?: PlatformType.UNKNOWN,
                data?.cashType ?: CashType.UNKNOWN,
                period = period,
                onAction = { currentOnAction(HistoryViewModel.Input.BackPressed) },
                onNavigation = { currentOnAction(HistoryViewModel.Input.PeriodPickerPressed) },
            )
        },
    ) { paddings ->
        LaunchedEffect(key1 = pagerState.currentPage) {
            // Runs on first composition, reporting Trades for page 0. It runs again each time
            // currentPage changes, whether from a swipe or a tab click, so the view model always
            // learns the visible tab.
            currentOnAction(HistoryViewModel.Input.TabChanged(tabs[pagerState.currentPage]))
        }

        // Scope is tied to this composition, so a tab-click scroll animation is cancelled if the
        // screen leaves composition.
        val scope = rememberCoroutineScope()

        Column(modifier = Modifier.padding(paddings)) {
            // Both the selected index and the indicator position read currentPage, so the
            // underline follows swipes as well as taps.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        height = 2.dp,
                        color = colorResource(R.color.upper_b1)
                    )
                },
                tabs = {
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = {
                                val text = when (tab) {
                                    // The when is used as a value without an else branch, so
                                    // SelectedTab has exactly these two cases. Each label comes
                                    // from a string resource and is uppercased.
                                    HistoryViewModel.Data.SelectedTab.Trades -> {
                                        stringResource(R.string.history_tabs_trades).uppercase()
                                    }
                                    HistoryViewModel.Data.SelectedTab.Orders -> {
                                        stringResource(R.string.history_tabs_orders).uppercase()
                                    }
                                }

                                Text(
                                    text = text,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.subtitle1
                                )
                            },
                            selectedContentColor = colorResource(id = R.color.upper_c1),
                            unselectedContentColor = colorResource(id = R.color.upper_a1),
                        )
                    }
                }
            )

            // Page count comes from tabs.size, keeping pages aligned with tab indexes. Every page
            // gets the full state and selects its own list by tab.
            HorizontalPager(
                count = tabs.size,
                state = pagerState
            ) { page ->
                Page(
                    state = state,
                    tab = tabs[page],
                    onAction = onAction,
                )
            }
        }
    }
}

/**
 * Draws one pager page. The state decides between a loading, error or data view, and the tab
 * decides which history list the data view shows.
 */
@Composable
fun Page(
    state: ScreenViewModel.State<HistoryViewModel.Data>,
    tab: HistoryViewModel.Data.SelectedTab,
    onAction: (HistoryViewModel.Input) -> Unit,
) {
    // Reads the shared modal bottom sheet state from the composition local so the period selector
    // launchers can open it.
    val sheetState = LocalGlobalModalBottomSheetState.current

    // The error view's button and both empty views' buttons send Reload. The period selector
    // launchers and dialogs sit inside the data branch, so they are composed only while the state
    // holds data, once for each composed page.
    StateCrossfade(
        state = state,
        contentLoading = {
            ContentLoading()
        },
        contentError = { error ->
            AuroraContentError(
                error = error,
                onButtonPressed = {
                    onAction(HistoryViewModel.Input.Reload)
                }
            )
        },
        contentData = { data ->
            when (tab) {
                HistoryViewModel.Data.SelectedTab.Orders -> {
                    // An empty order list shows a placeholder with an update button instead of an
                    // empty list.
                    if (data.history.orderHistoryItems.isEmpty()) {
                        AuroraContentEmpty(
                            text = stringResource(id = R.string.no_orders),
                            buttonText = stringResource(id = R.string.update),
                            onButtonClick = {
                                onAction(HistoryViewModel.Input.Reload)
                            }
                        )
                    } else {
                        OrdersHistoryContentData(
                            items = data.history.orderHistoryItems
                        )
                    }
                }
                // Mirrors the Orders branch, using the trade items and the no-trades text.
                HistoryViewModel.Data.SelectedTab.Trades -> {
                    if (data.history.tradeHistoryItems.isEmpty()) {
                        AuroraContentEmpty(
                            text = stringResource(id = R.string.no_trades),
                            buttonText = stringResource(id = R.string.update),
                            onButtonClick = {
                                onAction(HistoryViewModel.Input.Reload)
                            }
                        )
                    } else {
                        TradeHistoryContentData(
                            data = data.history.tradeHistoryItems
                        )
                    }
                }
            }

            PeriodSelectorLaunchers(
                data = data,
                sheetState = sheetState,
                onAction = onAction
            )

            PeriodSelectorDialogs(
                data = data,
                onAction = onAction
            )
        }
    )
}
