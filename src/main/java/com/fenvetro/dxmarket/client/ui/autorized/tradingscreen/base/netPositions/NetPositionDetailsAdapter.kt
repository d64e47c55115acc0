package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import app.ui.DiffListAdapter
import app.ui.PositionListItemState
import app.ui.PositionPresentation
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.StyledText
import com.fenvetro.dxmarket.library.R.style as TextStyleIds
import app.ui.bindStyledText
import app.ui.setVisible
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.library.databinding.NetPositionListChildItemBinding

internal class NetPositionDetailsAdapter(
    private val onPositionClicked: (PositionListItemState) -> Unit,
    private val onPositionCloseClicked: (PositionListItemState) -> Unit,
) : app.ui.DiffListAdapter<PositionListItemState, NetPositionListChildItemBinding>(
    NetPositionListChildItemBinding::inflate
) {

    /**
     * Rows are the same position when symbol, account and position code all match, so a changed
     * price or size updates the row in place instead of replacing it.
     */
    override fun areItemsSame(oldItem: PositionListItemState, newItem: PositionListItemState) =
        oldItem.instrumentSymbol == newItem.instrumentSymbol &&
                oldItem.accountId == newItem.accountId &&
                oldItem.positionCode == newItem.positionCode

    override fun bindItem(item: PositionListItemState, binding: NetPositionListChildItemBinding) = with(binding) {
        instrumentSymbolText.text = item.instrumentSymbol
        averagePriceText.text = item.averagePrice
        positionCloseButton.setVisible(item.isCloseAvailable)

        bindStopLossTakeProfit(item, binding)

        positionSide.bindStyledText(PositionPresentation.sideStyle(item.positionSide))
        positionOpenPl.bindStyledText(PositionPresentation.openPlStyle(item.positionOpenPL))
        positionSizeText.text = item.positionSize
        positionSideIcon.setVisible(item.iconState != IconState.None)
        // A null icon resource leaves whatever image the recycled view already had; only
        // visibility follows the icon state.
        PositionPresentation.sideIconRes(item.iconState)?.let { iconRes ->
            positionSideIcon.setImageResource(iconRes)
        }

        // Listeners are reset on every bind so a recycled row reports the item it now shows, not
        // the one it showed before.
        positionCloseButton.setOnClickListener { onPositionCloseClicked(item) }
        root.setOnClickListener { onPositionClicked(item) }
    }

    private fun bindStopLossTakeProfit(
        item: PositionListItemState,
        binding: NetPositionListChildItemBinding
    ) {
        // Each present value is written as a styled label, a separator and the styled value
        val slTpTextBuilder = StyledText.Builder()
        item.stopLossValue?.let { stopLoss ->
            slTpTextBuilder
                .appendStyled(StringIds.stopLossLabel, TextStyleIds.label)
                .append(StringIds.separator)
                .appendWithStyle(stopLoss, TextStyleIds.stopLoss)
        }
        // The two leading separators space take profit away from stop loss, and they are added
        // even when stop loss is absent.
        item.takeProfitValue?.let { takeProfit ->
            slTpTextBuilder
                .append(StringIds.separator)
                .append(StringIds.separator)
                .appendStyled(StringIds.takeProfitLabel, TextStyleIds.label)
                .append(StringIds.separator)
                .appendWithStyle(takeProfit, TextStyleIds.takeProfit)
        }
        // With neither value present the builder is still built and bound, so a recycled row's
        // previous text is overwritten.
        binding.positionSlTpText.bindStyledText(slTpTextBuilder.build())
    }
}
