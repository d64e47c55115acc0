/*
 * Lays out the trading screen as a chart plus a buy/sell panel, side by side in landscape and
 * stacked in portrait. TradingScreenBody picks the chart widget from the chart library and places
 * it and BuySellPanel through the layout ids "chart" and "buySell", which createConstraintSet
 * refers to by name. Order-form requests from the chart store's labels and from the buy/sell view
 * model's labels both go to the same onTradeClick callback. BuySellPanel also shows
 * insufficient-funds notices and, when allowed, a rotate button that drives
 * TradingScreenStateHandler.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingScreenStateHandler
import com.fenvetro.aurora.mobile.android.presentation.trading.charts.DXchartsWidget
import com.fenvetro.aurora.mobile.android.presentation.trading.charts.TradingViewWidget
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import com.fenvetro.aurora.mobile.common.feature.buysell.InsufficientFunds
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.feature.chart.OpenNewOrderForm
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

import com.fenvetro.aurora.mobile.decimal.Decimal as Amount
import shared.BuySellViewModel
import app.ui.IconCatalog
import com.fenvetro.dxmarket.library.R.string as StringRes
import app.ui.TextLinkIconButton
import shared.actions
import shared.buySellButtonsWidget
import shared.rotate

/**
 * Shows the buy/sell buttons for one symbol and turns their labels into callbacks. Orders opened
 * from here always pass price 0, Market type and GTC duration, unlike chart-opened orders, which
 * carry their own values.
 */
@Composable
private fun BuySellPanel(
    symbol: String,
    onTradeClick: (symbol: String, isBuy: Boolean, price: Amount, orderType: NewOrderType, orderDurationType: NewOrderDurationType) -> Unit,
    isLandscape: Boolean,
    canRotate: Boolean,
    screenState: TradingScreenStateHandler,
    notifier: Notifier
) {
    // Keyed by symbol so each instrument gets its own view model
    val viewModel: BuySellViewModel =
        koinViewModel(key = BuySellViewModel::class.java.simpleName + "_" + symbol) { parametersOf(symbol) }
    // The collector below calls currentOnTradeClick, so it always uses the callback from the
    // latest composition.
    val currentOnTradeClick by rememberUpdatedState(onTradeClick)
    // Collection is cancelled and started again whenever the store or the onTradeClick instance
    // changes.
    LaunchedEffect(viewModel.store, onTradeClick) {
        viewModel.store.labels.collect { label ->
            when (label) {
                // InsufficientFunds is matched by equality rather than by type, so it is a single
                // label value; it only shows an info notice and opens no form.
                InsufficientFunds -> notifier.info(StringRes.losNoFundsToTrade)
                is BuySellContract.BuySellEffect.OpenNewOrderForm -> currentOnTradeClick.invoke(
                    label.symbol,
                    label.isBuy,
                    Amount.valueOf(0.0),
                    NewOrderType.Market,
                    NewOrderDurationType.GTC
                )
            }
        }
    }
    // The "buySell" id must match createRefFor("buySell") in createConstraintSet, or the column is
    // not placed. Landscape pads 10dp top and bottom with no side padding, and portrait pads 16dp
    // on the sides and bottom.
    Column(
        modifier = Modifier
            .layoutId("buySell")
            .padding(
                start = if (isLandscape) 0.dp else 16.dp,
                end = if (isLandscape) 0.dp else 16.dp,
                top = if (isLandscape) 10.dp else 0.dp,
                bottom = if (isLandscape) 10.dp else 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical buttons in landscape fit the fixed 60dp column width set in the landscape
        // constraint set.
        val buySellButtonsWidgetLayout = if (isLandscape) {
            BuySellButtonsWidgetLayout.Vertical
        } else {
            BuySellButtonsWidgetLayout.Horizontal
        }

        // The rotate button appears only when both flags hold. It reads the orientation group from
        // the handler and hands it straight back through applyOrientationCode.
        if (isLandscape && canRotate) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                contentAlignment = Alignment.Center
            ) {
                TextLinkIconButton(
                    icon = IconCatalog.actions.rotate,
                    iconSize = 24.dp,
                    onClick = {
                        val group = screenState.getOrientationGroup()
                        screenState.applyOrientationCode(group)
                    }
                )
            }
        }
        // The widget uses the same store whose labels are collected above, so its taps reach
        // onTradeClick through that collector.
        buySellButtonsWidget(
            store = viewModel.store,
            layout = buySellButtonsWidgetLayout
        )
    }
}

/**
 * Public entry for the screen body; notifier defaults to the instance Koin injects.
 */
@Composable
fun TradingScreenBody(
    symbol: String,
    chartLibrary: TradingStore.State.ChartLibrary?,
    screenState: TradingScreenStateHandler,
    onTradeClick: (symbol: String, isBuy: Boolean, price: Amount, orderType: NewOrderType, orderDurationType: NewOrderDurationType) -> Unit,
    store: ChartFeature,
    isLandscape: Boolean,
    canRotate: Boolean,
    modifier: Modifier = Modifier,
    notifier: Notifier = koinInject()
) {
    // Rebuilt on every recomposition, so a change in isLandscape switches between the two
    // arrangements.
    val constraintSet = createConstraintSet(isLandscape)
    ConstraintLayout(constraintSet = constraintSet, modifier = modifier) {
        when (chartLibrary) {
            // While no chart library is known, a full-size spacer fills the layout. It has no
            // "chart" id, so the constraint set does not position it.
            null -> Spacer(modifier = Modifier.fillMaxSize())
            TradingStore.State.ChartLibrary.TradingView -> TradingViewWidget(
                store,
                modifier = Modifier.layoutId("chart")
            )
            TradingStore.State.ChartLibrary.DXcharts -> DXchartsWidget(
                store,
                modifier = Modifier.layoutId("chart")
            )
        }

        // Only OpenNewOrderForm labels are used; any other chart label is ignored. Price, order
        // type and duration come from the label, and the callback is called directly.
        LaunchedEffect(store, onTradeClick) {
            store.labels.collect { label ->
                if (label is OpenNewOrderForm) {
                    onTradeClick.invoke(
                        label.symbol,
                        label.isBuy,
                        label.price,
                        label.orderType,
                        label.orderDurationType
                    )
                }
            }
        }

        // The panel gets the same onTradeClick, so chart and buttons open orders through one path.
        BuySellPanel(symbol, onTradeClick, isLandscape, canRotate, screenState, notifier)
    }
}

/**
 * Builds constraints for the "chart" and "buySell" ids. The chart always fills whatever space the
 * chain leaves after the panel.
 */
fun createConstraintSet(isLandscape: Boolean): ConstraintSet {
    return ConstraintSet {
        val chart = createRefFor("chart")
        val buySell = createRefFor("buySell")

        constrain(chart) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        if (isLandscape) {
            // Landscape chains chart and panel across the parent with a 10dp gap. In an 800dp-wide
            // parent, the panel takes 60dp and the chart gets 800 - 60 - 10 = 730dp.
            createHorizontalChain(
                chart.withChainParams(endMargin = 10.dp),
                buySell
            ).apply {
                constrain(this) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            constrain(chart) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            constrain(buySell) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.value(60.dp)
                height = Dimension.fillToConstraints
            }
        } else {
            // Portrait stacks them with a 6dp gap. The panel height is not set, so it keeps its
            // content height: in a 700dp-tall parent with a 120dp panel, the chart gets 700 - 120
            // - 6 = 574dp.
            createVerticalChain(
                chart.withChainParams(bottomMargin = 6.dp),
                buySell
            ).apply {
                constrain(this) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            }
            constrain(chart) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(buySell) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The panel spans the full width between the parent's edges.
                width = Dimension.fillToConstraints
            }
        }
    }
}
