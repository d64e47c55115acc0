/*
 * Adds a labelled prospective-cost row, in pip-styled text, to the order editor's metrics area.
 * The row shows the cost of the order being edited, followed by the currency of that order's
 * account. The init block builds the row once, and firstUpdate shows the starting value. After
 * that, prospectiveCostChanged redraws the row only for the current order. It formats the cost,
 * picks pip sizes from the length of the formatted text and appends the currency code. The
 * currency code is looked up through the shared account data holder.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.helper.widget.Flow

import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.misc.textview.PipsTextViewState
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OeMetricPipsBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView

class ProspectiveCostViewHolder<OT : PriceOrder>(
    context: Context,
    view: View,
    listener: UIEventListener,
    orderEditorDataHolder: OrderEditorDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder,
) : GenericOrderViewHolder<OT>(context, view, listener, orderEditorDataHolder) {

    /**
     * This view is set in init and only rewritten when the current order's prospective cost
     * changes.
     */
    private val prospectiveCost: PipsTextView

    init {
        val container = getMetricsContainer(view)
        val inflater = LayoutInflater.from(context)
        val binding = OeMetricPipsBinding.inflate(inflater)
        binding.root.id = View.generateViewId()
        (container.parent as ViewGroup).addView(binding.root)
        container.addView(binding.root)
        binding.metricLabel.setText(R.string.prospective_cost_label)
        prospectiveCost = binding.metricValue
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        prospectiveCostChanged(currentOrder)
    }

    override fun prospectiveCostChanged(order: CashOrderFieldData?) {
        if (order != null && order == currentOrder) {
            // The same formatted string is both shown and measured by getPipParams, so the pip
            // sizes always match the text on screen.
            val decimalValue = order.prospectiveCostValue.toClientDecimal().formatDefaultPrecision()
            val pipParams = getPipParams(decimalValue)
            // If the parameters are not BaseOrderEditorParameters or have no account key,
            // getCurrency gets null and the suffix becomes a lone space.
            val currencySuffix =
                " " + getCurrency((paramHolder.model?.parametersHolder as? BaseOrderEditorParameters)?.accountKeyTO?.id)
            prospectiveCost.apply(
                PipsTextViewState.Builder()
                    .withText(
                        PipsText(
                            decimalValue,
                            pipParams.pipSize,
                            pipParams.prePipSize,
                            pipParams.floatingPipSize,
                            PipsText.Direction.Up
                        )
                    )
                    .withSuffix(currencySuffix)
                    .build()
            )
        }
    }

    /**
     * This returns an empty string if the id is null, the lookup is absent, the account is not
     * found or it has no currency.
     */
    private fun getCurrency(accountId: Int?): String {
        return if (accountId != null) {
            accountModelDataHolder.accountLookup?.getAccountTO(accountId)?.currency?.currencyCode
                ?: ""
        } else {
            ""
        }
    }

    private fun getMetricsContainer(view: View) = view.findViewById<Flow>(R.id.metrics_container)

    // Pip highlighting depends only on the length of the formatted value
    private fun getPipParams(value: String): PipParams {
        // For example, "0.5" has length 3, so all sizes are 0. "1.23" has length 4, giving 2, 2,
        // 0. "123.45" has length 6, giving pipSize 2, prePipSize 3 and floatingPipSize 1.
        return when (value.length) {
            0, 1, 2, 3 -> PipParams(pipSize = 0, prePipSize = 0, floatingPipSize = 0)
            4 -> PipParams(pipSize = 2, prePipSize = 2, floatingPipSize = 0)
            else -> PipParams(pipSize = 2, prePipSize = value.length - 3, floatingPipSize = 1)
        }
    }

    /**
     * These three values are passed to PipsText in the same order.
     */
    private data class PipParams(
        val pipSize: Int,
        val prePipSize: Int,
        val floatingPipSize: Int,
    )
}
