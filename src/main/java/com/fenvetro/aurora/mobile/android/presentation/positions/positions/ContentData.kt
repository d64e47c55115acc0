/*
 * Renders the open-positions screen from a PositionsViewModel.Data snapshot and reports user
 * actions back as PositionsViewModel.Input values through one callback. ContentData lays out a net
 * P/L header with a close-all control above a lazily built card list, with one card per position,
 * and each card draws its details through PositionBlock and offers a close button. Two bottom
 * sheets, single-position close and close-all, are driven by nullable fields in the data. A
 * non-null value shows its sheet through the shared global modal state, and null hides it.
 * Confirming and each way of dismissing a sheet map to distinct inputs, so the view model decides
 * what happens next.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.CloseAllPositionsBottomSheet
import app.ui.NetPLRow
import app.ui.LocalGlobalModalBottomSheetState
import com.fenvetro.aurora.mobile.android.presentation.positions.common.PlText
import com.fenvetro.aurora.mobile.android.presentation.views.SlTpText
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.aurora.mobile.android.presentation.views.SideText
import com.fenvetro.aurora.mobile.android.presentation.views.SizeText
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.selectBySign
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators

import com.fenvetro.aurora.mobile.android.presentation.positions.common.ClosePositionBottomSheet
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

/**
 * The opt-ins cover animateItemPlacement on the list items (foundation) and the clickable Card
 * overload that takes onClick (material).
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun ContentData(
    data: PositionsViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (PositionsViewModel.Input) -> Unit,
) {
    // Lambdas that outlive the composition that made them call onAction through this holder, so
    // they reach the latest callback rather than the one captured when they were created. These
    // include the effect blocks and the sheet callbacks below.
    val currentOnAction by rememberUpdatedState(onAction)

    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        NetPLRow(
            data.netPl,
            modifier = Modifier.screenPadding(top = 12.dp, bottom = 0.dp),
            onCloseAll = { currentOnAction(PositionsViewModel.Input.OnCloseAllPositionsClick) },
        )

        // Edge spacing comes from contentPadding and the gaps between cards from spacedBy, so the
        // first and last cards stay 12dp from the list edges.
        LazyColumn(
            modifier = Modifier
                .animateContentSize()
                .fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each key joins symbol and code, so symbol ABC with code 7 gives "ABC:7". Keys must
            // be unique within data.positions, because the lazy list rejects a repeated key. The
            // stable key is also what lets animateItemPlacement slide a card to its new slot when
            // the order changes.
            items(
                items = data.positions,
                key = { "${it.instrument.symbol}:${it.code}" },
            ) { item ->
                Card(
                    onClick = { currentOnAction(PositionsViewModel.Input.OnPositionClick(item)) },
                    modifier = Modifier.animateItemPlacement(),
                    elevation = 4.dp,
                ) {
                    // End padding is zero, so the close IconButton, with its own minimum touch
                    // size, sits against the card's right edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
                            .semantics { contentDescription = "net_position_list_item" },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 hands the details all the width left over after the fixed-size
                        // close button.
                        PositionBlock(item, Modifier.weight(1f))

                        // The button only reports the click; the close sheet below appears only
                        // once data.closePosition becomes non-null.
                        IconButton(
                            onClick = { currentOnAction(PositionsViewModel.Input.OnPositionCloseClick(item)) },
                            modifier = Modifier.semantics { contentDescription = "close_position_button" },
                        ) {
                            Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                        }
                    }
                }
            }
        }

        // Both sheets share this single modal state. A field turning null calls hide on it
        // whichever sheet is up, and the effect that runs last decides what is shown.
        val isModalShown = LocalGlobalModalBottomSheetState.current

        val closePositionData = data.closePosition

        // Shows the single-position close sheet while a close request is pending, hides it otherwise.
        LaunchedEffect(closePositionData) {
            // The effect restarts whenever data.closePosition changes by equality. A different
            // pending position relaunches the sheet with the new data, and a return to null hides
            // it.
            if (closePositionData != null) {
                // Dismissing the sheet cancels the close; only the sheet's confirm button closes
                // the position.
                isModalShown.showWithCallback(
                    onHidden = { onStateMismatch ->
                        currentOnAction(
                            PositionsViewModel.Input.OnPositionCloseDismiss(
                                source = if (onStateMismatch) PositionsViewModel.Input.ClickSource.HARD_BUTTON else PositionsViewModel.Input.ClickSource.OUTSIDE,
                                position = closePositionData.closePosition,
                            ),
                        )
                    },
                ) {
                    // Confirm comes first, then the in-sheet dismiss, reported as SOFT_BUTTON to
                    // keep it apart from the HARD_BUTTON and OUTSIDE cases raised through
                    // onHidden.
                    ClosePositionBottomSheet(
                        closePositionData,
                        { currentOnAction(PositionsViewModel.Input.OnPositionCloseConfirmClick(closePositionData.closePosition)) },
                        { currentOnAction(PositionsViewModel.Input.OnPositionCloseDismiss(PositionsViewModel.Input.ClickSource.SOFT_BUTTON, closePositionData.closePosition)) },
                    )
                }
            } else {
                isModalShown.hide()
            }
        }
        val closePositionsCount = data.closeAllPositions
        // The effect below is keyed on presence, not the count. If the count changes from 3 to 5
        // while the sheet is open, the effect does not restart, and the sheet keeps the 3 captured
        // at launch. Only a change to or from null reruns it.
        val hasClosePositions = closePositionsCount != null

        // Shows the close-all sheet while a count of positions to close is pending, hides it otherwise.
        LaunchedEffect(hasClosePositions) {
            if (closePositionsCount != null) {
                // Any dismissal without a button press cancels. The source records whether it
                // came from a state mismatch (HARD_BUTTON) or a tap outside (OUTSIDE).
                isModalShown.showWithCallback(
                    onHidden = { onStateMismatch ->
                        currentOnAction(
                            PositionsViewModel.Input.OnCloseAllPositionsDismiss(
                                source = if (onStateMismatch) PositionsViewModel.Input.ClickSource.HARD_BUTTON else PositionsViewModel.Input.ClickSource.OUTSIDE,
                            ),
                        )
                    },
                ) {
                    // Confirm carries no payload, so the view model decides which positions are
                    // closed.
                    CloseAllPositionsBottomSheet(
                        closePositionsCount,
                        { currentOnAction(PositionsViewModel.Input.OnCloseAllPositionsConfirmClick) },
                        { currentOnAction(PositionsViewModel.Input.OnCloseAllPositionsDismiss(PositionsViewModel.Input.ClickSource.SOFT_BUTTON)) },
                    )
                }
            } else {
                isModalShown.hide()
            }
        }
    }
}

/**
 * Draws two rows. The first has the symbol with the open P/L pushed right. The second has the side
 * icon, side label, size and price, with the stop-loss and take-profit prices pushed to the end.
 */
@Composable
private fun PositionBlock(
    position: PositionData,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Texts in this row take body1 from LocalTextStyle unless they set a style of their
            // own; the second row supplies caption the same way.
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1) {
                Text(
                    text = position.instrument.symbol,
                    color = colorResource(R.color.position_symbol),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.semantics { contentDescription = "instrument_symbol" },
                )
                // The weighted spacer soaks up the free width, so the P/L text ends at the row's
                // right edge whatever the symbol's length.
                Spacer(modifier = Modifier.weight(1f))

                PlText(position.fpl, modifier = Modifier.semantics { contentDescription = "position_open_pl" })
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.caption) {
                // The buy icon is passed for two of selectBySign's three cases, so only one sign
                // case shows the sell icon.
                Image(
                    painter = painterResource(
                        position.size.selectBySign(R.drawable.ic_side_buy, R.drawable.ic_side_buy, R.drawable.ic_side_sell),
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                // signum yields -1, 0 or 1, so a negative size passes -1 and a zero size passes 0.
                SideText(sign = position.size.signum(), modifier = Modifier.semantics { contentDescription = "position_side" })
                SizeText(position.size, color = colorResource(R.color.position_size), modifier = Modifier.semantics { contentDescription = "position_size" })

                // The price is formatted at the default precision and then passed through
                // withDecimalSeparators before display.
                Text(
                    text = position.price.formatDefaultPrecision().withDecimalSeparators(),
                    color = colorResource(R.color.position_price),
                    modifier = Modifier.semantics { contentDescription = "position_price" },
                )
                Spacer(modifier = Modifier.weight(1f))

                // A missing stop-loss or take-profit price short-circuits the safe calls, so
                // SlTpText receives null for that side rather than formatted text.
                SlTpText(
                    sl = position.slPrice?.formatDefaultPrecision()?.withDecimalSeparators(),
                    tp = position.tpPrice?.formatDefaultPrecision()?.withDecimalSeparators(),
                    modifier = Modifier.semantics { contentDescription = "protections_prices" },
                )
            }
        }
    }
}
