/*
 * Shows a stop-loss block and a take-profit block, each with a price in a PipsTextView, a points
 * value and their titles. The caller passes a LossProfitState to bindLossProfitState. A block
 * whose ProtectionState is Empty is hidden, and a Content block is shown and filled. The view
 * fields are vals, so they are set once in an init block from the view binding.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetro.dxmarket.library.R
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.databinding.DetailProtectionViewBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO

class DetailsProtectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val takePriceView: PipsTextView
    private val takePriceTitleView: TextView
    private val takePointView: TextView
    private val takePointTitleView: TextView
    private val stopPriceView: PipsTextView
    private val stopPriceTitleView: TextView
    private val stopPointView: TextView
    private val stopPointTitleView: TextView
    private val stopLossGroup: View
    private val takeProfitGroup: View

    // The layout has to be inflated before the binding delegate is created.
    init {
        LayoutInflater.from(context).inflate(R.layout.detail_protection_view, this, true)
    }

    private val binding by viewBinding(DetailProtectionViewBinding::bind)

    /**
     * Reading binding here is its first access, so it binds to the children the earlier init block
     * already inflated.
     */
    init {
        takePriceView = binding.takePriceValue
        takePriceTitleView = binding.takePriceTitle
        takePointView = binding.takePointValue
        takePointTitleView = binding.takePointTitle
        stopPriceView = binding.stopPriceValue
        stopPriceTitleView = binding.stopPriceTitle
        stopPointView = binding.stopPointValue
        stopPointTitleView = binding.stopPointTitle
        stopLossGroup = binding.stopLossData
        takeProfitGroup = binding.takeProfitData
    }

    fun bindLossProfitState(lossProfitState: LossProfitState) {
        // Binding the subject to a val smart-casts it to Content, which lets the branch read
        // stopLoss.value.
        when (val stopLoss = lossProfitState.stopLoss) {
            is ProtectionState.Empty -> stopLossGroup.setVisibility(View.GONE)
            is ProtectionState.Content -> {
                // Visibility is set on every call, so a block that was hidden by an earlier Empty
                // state reappears when Content arrives.
                stopLossGroup.setVisibility(View.VISIBLE)
                stopPriceView.pipsText = stopLoss.value.priceValue
                // The titles are fetched from resources on every Content bind, even though they do
                // not depend on the state.
                stopPriceTitleView.setText(resources.getString(R.string.protection_price_title))
                stopPointView.setText(stopLoss.value.pointsValue)
                stopPointTitleView.setText(resources.getString(R.string.protection_points_title))
            }
        }

        // The two blocks are handled independently; for example, an Empty stop loss with a Content
        // take profit shows only the take-profit block.
        when (val takeProfit = lossProfitState.takeProfit) {
            is ProtectionState.Empty -> takeProfitGroup.setVisibility(View.GONE)
            is ProtectionState.Content -> {
                takeProfitGroup.setVisibility(View.VISIBLE)
                takePriceView.pipsText = takeProfit.value.priceValue
                takePriceTitleView.setText(resources.getString(R.string.protection_price_title))
                takePointView.setText(takeProfit.value.pointsValue)
                takePointTitleView.setText(resources.getString(R.string.protection_points_title))
            }
        }
    }

    /**
     * Groups a stop-loss order and a take-profit order with the instrument they belong to.
     */
    data class ProtectionStateContent(
        val stopLoss: ProtectionOrderTO,
        val takeProfit: ProtectionOrderTO,
        val instrument: InstrumentTO
    )
}
