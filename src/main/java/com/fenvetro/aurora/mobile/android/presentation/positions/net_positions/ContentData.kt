/*
 * Shows net positions as a net P/L row above a lazy list, with one card per aggregated position.
 * Each card has a header (symbol, position count, side icon, side, size, P/L) and a nested list of
 * the individual positions. Every user action goes out as a NetPositionsViewModel.Input through
 * one callback, which is wrapped in rememberUpdatedState. Two LaunchedEffects watch
 * data.closePosition and data.closeAllPositions and show or hide the shared modal bottom sheet.
 * The sheet's buttons and dismiss callback send confirm or dismiss inputs, and each dismiss is
 * tagged with a ClickSource.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.CloseAllPositionsBottomSheet
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.NetPLRow
import com.fenvetro.aurora.mobile.android.presentation.positions.common.ClosePositionBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.positions.common.PlText
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.aurora.mobile.android.presentation.views.SideText
import com.fenvetro.aurora.mobile.android.presentation.views.SizeText
import com.fenvetro.aurora.mobile.android.presentation.views.SlTpText
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.selectBySign
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Input.ClickSource
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

@Composable
internal fun ContentData(
    data: NetPositionsViewModel.Data,
    expandableListState: ExpandableListState,
    modifier: Modifier = Modifier,
    inInspectionMode: Boolean = LocalInspectionMode.current,
    onAction: (NetPositionsViewModel.Input) -> Unit,
) {
    // Effect coroutines and sheet content lambdas outlive a single recomposition, so they read
    // onActionState.value at call time. This reaches the newest onAction without restarting the
    // effects whenever the caller passes a new lambda.
    val onActionState = rememberUpdatedState(onAction)

    Column(modifier = modifier) {
        // The trailing lambda is the close-all action, and it sends OnCloseAllPositionsClick. The
        // close-all sheet itself only appears once data.closeAllPositions turns non-null.
        NetPLRow(
            data.netPl,
            Modifier.screenPadding(top = 12.dp, bottom = 0.dp),
        ) { onActionState.value(NetPositionsViewModel.Input.OnCloseAllPositionsClick) }

        // This list takes all space left under the net P/L row, and animateContentSize animates
        // the change when cards are added or removed.
        LazyColumn(
            modifier = Modifier.animateContentSize().fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            addPositionsList(data, expandableListState, inInspectionMode, onActionState)
        }

        // The composition local is read here, in composable scope, because the LaunchedEffect
        // bodies below run as coroutines and cannot read it themselves.
        val globalBottomSheetState = LocalGlobalModalBottomSheetState.current
        val closePositionData = data.closePosition
        // The key is the closePosition value itself, so any change to it restarts the effect and
        // shows the sheet again with the new data. A change to null hides the sheet.
        LaunchedEffect(closePositionData) {
            if (closePositionData != null) {
                // The first lambda gets a flag for how the sheet was dismissed: true is sent as
                // HARD_BUTTON, and false as OUTSIDE. The trailing lambda is the sheet content.
                globalBottomSheetState.showWithCallback(
                    { isHardButtonClicked ->
                        onActionState.value(
                            NetPositionsViewModel.Input.OnPositionCloseDismiss(
                                if (isHardButtonClicked) {
                                    ClickSource.HARD_BUTTON
                                } else {
                                    ClickSource.OUTSIDE
                                },
                                closePositionData.closePosition,
                            ),
                        )
                    },
                ) {
                    // Confirm sends OnPositionCloseConfirmClick for the same position. Cancel
                    // sends a dismiss with SOFT_BUTTON, so the three ways of closing the sheet
                    // stay apart.
                    ClosePositionBottomSheet(
                        closePositionData,
                        { onActionState.value(NetPositionsViewModel.Input.OnPositionCloseConfirmClick(closePositionData.closePosition)) },
                        { onActionState.value(NetPositionsViewModel.Input.OnPositionCloseDismiss(ClickSource.SOFT_BUTTON, closePositionData.closePosition)) },
                    )
                }
            } else {
                // When closePosition is null, any sheet that is showing is hidden.
                globalBottomSheetState.hide()
            }
        }

        val closeAllPositions = data.closeAllPositions
        // The key is only whether closeAllPositions is null. If its contents change while it stays
        // non-null, the effect does not restart, and the sheet keeps the value captured when the
        // effect launched.
        LaunchedEffect(closeAllPositions != null) {
            if (closeAllPositions != null) {
                globalBottomSheetState.showWithCallback(
                    { isHardButtonClicked ->
                        onActionState.value(
                            NetPositionsViewModel.Input.OnCloseAllPositionsDismiss(
                                if (isHardButtonClicked) {
                                    ClickSource.HARD_BUTTON
                                } else {
                                    ClickSource.OUTSIDE
                                },
                            ),
                        )
                    },
                ) {
                    CloseAllPositionsBottomSheet(
                        closeAllPositions,
                        { onActionState.value(NetPositionsViewModel.Input.OnCloseAllPositionsConfirmClick) },
                        { onActionState.value(NetPositionsViewModel.Input.OnCloseAllPositionsDismiss(ClickSource.SOFT_BUTTON)) },
                    )
                }
            } else {
                // When closeAllPositions is null, the shared sheet is hidden, just as for a single
                // position.
                globalBottomSheetState.hide()
            }
        }
    }
}

/**
 * Adds one lazy item per aggregated position. The key joins symbol and code, so symbol "ABC" with
 * code 7 gives "ABC:7". LazyColumn requires keys to be unique, and a repeated symbol/code pair
 * would make it throw.
 */
private fun LazyListScope.addPositionsList(
    data: NetPositionsViewModel.Data,
    expandableListState: ExpandableListState,
    inInspectionMode: Boolean,
    onActionState: State<(NetPositionsViewModel.Input) -> Unit>,
) {
    data.positions.let { positions ->
        items(positions.size, key = { index -> "${positions[index].symbol}:${positions[index].code}" }) { index ->
            val aggregatedPositionData = positions[index]
            // The header shows the totals for the group, and the body below it lists that group's
            // individual positions.
            CardHeader(
                data = aggregatedPositionData,
            )

            // The body forwards actions through onActionState, so it also reaches the latest
            // callback.
            CardBody(
                list = aggregatedPositionData.positions,
                onAction = {
                    onActionState.value(it)
                },
            )
        }
    }
}

@Composable
private fun CardHeader(
    data: AggregatedPositionData,
    modifier: Modifier = Modifier,
) {
    // The left column holds the symbol and count line above the side and size line. The weighted
    // row after it takes the leftover width, which places the P/L at the right edge.
    Row(
        modifier = modifier
            .padding(top = 8.dp, bottom = 8.dp, start = 0.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = data.symbol,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .semantics { contentDescription = "instrument_symbol" },
                    color = colorResource(R.color.position_symbol),
                )
                // The badge shows how many individual positions are in the group, for example "3"
                // for three entries in data.positions.
                Text(
                    text = data.positions.size.toString(),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            colorResource(R.color.positions_count_background),
                            MaterialTheme.shapes.small,
                        )
                        .padding(start = 6.dp, end = 6.dp)
                        .semantics { contentDescription = "positions_count" },
                    color = colorResource(R.color.positions_count_text),
                )
            }

            Row(
                modifier = Modifier.padding(top = 1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // An icon is chosen from the sign of the aggregated size. When selectBySign
                // returns null, no image is drawn.
                data.size.selectBySign(
                    null,
                    R.drawable.ic_side_buy,
                    R.drawable.ic_side_sell,
                )?.let {
                    Image(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = it),
                        contentDescription = null,
                    )
                }

                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.caption) {
                    // With a net size of zero, the side and size texts get no start padding, and
                    // when the size is non-zero they get 4dp.
                    val hMargin = if (data.size.signum() == 0) 0.dp else 4.dp
                    SideText(
                        sign = data.size.signum(),
                        modifier = Modifier.padding(start = hMargin).semantics { contentDescription = "position_side" },
                    )
                    SizeText(
                        data.size,
                        modifier = Modifier.padding(start = hMargin).semantics { contentDescription = "position_size" },
                    )
                }
            }
        }

        // weight(1f) with End arrangement pushes the net P/L to the far right, however long the
        // symbol is.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            PlText(
                data.fpl,
                modifier = Modifier.semantics { contentDescription = "net_pl" },
            )
        }
    }
}

@Composable
private fun CardBody(
    list: List<PositionData>,
    modifier: Modifier = Modifier,
    onAction: (NetPositionsViewModel.Input) -> Unit,
) {
    // This LazyColumn sits inside an item of the outer LazyColumn, which measures its items with
    // unbounded height. A nested vertical lazy list needs a finite maximum height, and heightIn
    // with a 10000dp cap gives it one.
    LazyColumn(
        modifier = modifier.heightIn(0.dp, 10000.dp).animateContentSize(),
    ) {
        // The items are added through the receiver scope passed in explicitly as this.
        addPositionItems(list, onAction, this)
    }
}

private fun addPositionItems(
    list: List<PositionData>,
    onAction: (NetPositionsViewModel.Input) -> Unit,
    scope: LazyListScope,
) {
    // Keys take the form "position_<symbol>_<code>", built from the instrument symbol and the
    // position code. They must be unique within one card's list.
    scope.items(list.size, key = { index -> "position_${list[index].instrument.symbol}_${list[index].code}" }) { index ->
        PositionBlock(
            position = list[index],
            modifier = Modifier,
        )
    }
}

@Composable
private fun PositionBlock(position: PositionData, modifier: Modifier = Modifier) {
    // Each position takes two lines: side and P/L on the first line, then size, price and SL/TP on
    // the second.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // FIRST LINE
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1) {
                SideText(
                    sign = position.size.signum(),
                )
                // The weighted spacer takes the free width, which puts P/L at the end of the row.
                Spacer(Modifier.weight(1f))
                PlText(position.fpl)
            }
        }

        // SECOND LINE
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.caption) {
                SizeText(
                    position.size,
                    color = colorResource(R.color.position_size),
                )
                // The entry price is formatted with the default precision, and then decimal
                // separators are added.
                Text(text = position.price.formatDefaultPrecision().withDecimalSeparators(), color = colorResource(R.color.position_price))
                Spacer(Modifier.weight(1f))

                // Stop-loss and take-profit are passed as null when the position has no such
                // price. Otherwise they are formatted the same way as the price.
                SlTpText(
                    sl = position.slPrice?.formatDefaultPrecision()?.withDecimalSeparators(),
                    tp = position.tpPrice?.formatDefaultPrecision()?.withDecimalSeparators(),
                )
            }
        }
    }
}
