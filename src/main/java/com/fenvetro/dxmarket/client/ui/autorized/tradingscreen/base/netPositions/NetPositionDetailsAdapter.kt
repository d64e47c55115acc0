/*
 * Turns each position's list state into one child row of a net-position list. Two rows count as
 * the same position only when the instrument symbol, account id and position code all match.
 * Binding a row writes the plain texts, the styled side and open P/L, the side icon and the close
 * button's visibility. It also joins the stop loss and take profit into one styled line and sets
 * click listeners that pass the row's item to the two constructor callbacks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import androidx.core.view.isVisible
import com.fenvetro.dxmarket.client.extensions.apply as bindStyledText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.getIconId
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.toTextState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.PositionListItemState
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState as StyledText
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.library.R.color as TextStyleIds
import com.fenvetro.dxmarket.library.databinding.NetPositionListChildItemBinding

internal class NetPositionDetailsAdapter(
    private val onPositionClicked: (PositionListItemState) -> Unit,
    private val onPositionCloseClicked: (PositionListItemState) -> Unit,
) : app.ui.DiffListAdapter<PositionListItemState, NetPositionListChildItemBinding>(
    NetPositionListChildItemBinding::inflate
) {

    /**
     * All three keys must match; a row with the same symbol and code but another account counts as
     * a different item.
     */
    override fun areItemsSame(oldItem: PositionListItemState, newItem: PositionListItemState) =
        oldItem.instrumentSymbol == newItem.instrumentSymbol &&
                oldItem.accountId == newItem.accountId &&
                oldItem.positionCode == newItem.positionCode

    override fun bindItem(item: PositionListItemState, binding: NetPositionListChildItemBinding) = with(binding) {
        instrumentSymbol.text = item.instrumentSymbol
        positionAveragePrice.text = item.averagePrice
        positionCloseButton.isVisible = item.closeAvailable

        bindStopLossTakeProfit(item, binding)

        positionSide.bindStyledText(item.positionSide.toTextState())
        positionOpenPl.bindStyledText(item.positionOpenPL.toTextState())
        positionSize.text = item.positionSize
        // The icon is hidden only for IconState.None, and the image is set only when getIconId
        // returns an id.
        positionSideIcon.isVisible = item.iconState != IconState.None
        item.iconState.getIconId()?.let { iconRes ->
            positionSideIcon.setImageResource(iconRes)
        }

        // Listeners are set again on every bind, so each one holds the item now shown and not one
        // from an earlier bind of this view.
        positionCloseButton.setOnClickListener { onPositionCloseClicked(item) }
        root.setOnClickListener { onPositionClicked(item) }
    }

    private fun bindStopLossTakeProfit(
        item: PositionListItemState,
        binding: NetPositionListChildItemBinding
    ) {
        // Each present value is written as a styled label, a separator and the styled value
        val slTpTextBuilder = StyledText.Builder()
        // A stop loss of 1.1000 alone gives the label, one space and the value; with neither value
        // the builder stays empty.
        item.stopLossValue?.let { stopLoss ->
            slTpTextBuilder
                .append(StringIds.stop_loss_short, TextStyleIds.tile_label_text)
                .append(StringIds.space_symbol)
                .append(stopLoss, TextStyleIds.tile_sl_text)
        }
        // The two leading spaces separate this part from the stop loss. With no stop loss, the
        // line starts with those two spaces.
        item.takeProfitValue?.let { takeProfit ->
            slTpTextBuilder
                .append(StringIds.space_symbol)
                .append(StringIds.space_symbol)
                .append(StringIds.take_profit_short, TextStyleIds.tile_label_text)
                .append(StringIds.space_symbol)
                .append(takeProfit, TextStyleIds.tile_tp_text)
        }
        binding.positionSlTpText.bindStyledText(slTpTextBuilder.build())
    }
}
