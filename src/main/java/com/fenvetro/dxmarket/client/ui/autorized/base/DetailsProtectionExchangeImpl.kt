/*
 * Turns each protection content emission into a LossProfitState. Stop loss and take profit are
 * handled the same way: each becomes either Empty or content made of a pip-formatted price and an
 * offset expressed in pips.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.dxmarket.client.util.PriceUtils
import com.fenvetro.dxmarket.client.util.pipTextFromPrice
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.Observable

class DetailsProtectionExchangeImpl(
    private val protectionStateContent: Observable<DetailsProtectionView.ProtectionStateContent>
) : DetailsProtectionExchange {
    /**
     * Runs once per upstream emission, so the view receives a new state whenever the protection
     * content changes.
     */
    override val lossProfitState: Observable<LossProfitState> = protectionStateContent.map {
        val stopLossState = if (isEmpty(it.stopLoss)) ProtectionState.Empty else {
            // The price is formatted with the instrument's pip count and a neutral direction.
            val stopPrice = pipTextFromPrice(
                price = it.stopLoss.price,
                instrumentPipSize = it.instrument.pipCount,
                direction = PipsText.Direction.Neutral
            )
            // The raw offset is converted to pips for this instrument before it is turned into
            // text.
            val stopOffset = Decimal.toString(PriceUtils.OffsetUtils.offsetAsPips(it.stopLoss.offset, it.instrument))
            ProtectionState.Content(
                value = ProtectionValue(priceValue = stopPrice, pointsValue = stopOffset)
            )
        }
        // Built in the same way as the stop-loss half, using the take-profit order.
        val takeProfitState = if (isEmpty(it.takeProfit)) ProtectionState.Empty else {
            val takePrice = pipTextFromPrice(
                price = it.takeProfit.price,
                instrumentPipSize = it.instrument.pipCount,
                direction = PipsText.Direction.Neutral
            )
            val takeOffset = Decimal.toString(PriceUtils.OffsetUtils.offsetAsPips(it.takeProfit.offset, it.instrument))
            ProtectionState.Content(
                value = ProtectionValue(priceValue = takePrice, pointsValue = takeOffset)
            )
        }
        // The first argument is the stop-loss state and the second the take-profit state, and the
        // two must not be swapped.
        LossProfitState(stopLossState, takeProfitState)
    }

    /**
     * Empty means equal to the DEFAULT constant. A protection with zero values that is not that
     * constant still shows as content.
     */
    private fun isEmpty(order: ProtectionOrderTO) = order == ProtectionOrderTO.DEFAULT
}
