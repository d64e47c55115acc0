/*
 * Adds a commission metric row to the order editor's metrics flow and keeps its value text in step
 * with the current order. The row is built once in the constructor. firstUpdate fills it, and
 * later commission changes refresh it, each time pairing the formatted commission with the
 * account's currency code.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OeMetricBinding

class CommissionViewHolder<OT : PriceOrder>(
    context: Context,
    view: View,
    listener: UIEventListener,
    orderEditorDataHolder: OrderEditorDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder
) : GenericOrderViewHolder<OT>(context, view, listener, orderEditorDataHolder) {

    private val commission: TextView

    /**
     * Flow lays out the views it references by id, so the inflated row gets a generated id and is
     * added to the Flow's parent layout before being registered with the Flow.
     */
    init {
        val metricsContainer = getMetricsContainer(view)
        val binding = OeMetricBinding.inflate(LayoutInflater.from(context))
        binding.root.id = View.generateViewId()
        (metricsContainer.parent as ViewGroup).addView(binding.root)
        metricsContainer.addView(binding.root)

        binding.metricLabel.setText(R.string.commission_label)
        commission = binding.metricValue
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        // The current order must be a CashOrderFieldData here; the cast throws otherwise.
        commissionChanged(currentOrder as CashOrderFieldData)
    }

    override fun commissionChanged(order: CashOrderFieldData?) {
        // Null orders and updates for an order other than the one shown are ignored, so a stale
        // event cannot overwrite the row.
        if (order == null || order != currentOrder) return
        val parameters = paramHolder.model?.parametersHolder as? BaseOrderEditorParameters
        val commission = order.commissionValue.toClientDecimal().formatDefaultPrecision()
        this.commission.text =
            getString(
                R.string.commission_value,
                commission,
                getCurrency(parameters?.accountKeyTO?.id)
            )
    }

    /**
     * Resolves the account's currency code through the account lookup; a missing id, lookup,
     * account or currency gives an empty string, so the value still shows without a code.
     */
    private fun getCurrency(accountId: Int?): String {
        return if (accountId != null) {
            accountModelDataHolder.accountLookup
                ?.getAccountTO(accountId)
                ?.currency
                ?.currencyCode
                ?: ""
        } else {
            ""
        }
    }

    private fun getMetricsContainer(view: View): Flow {
        return view.findViewById<View>(R.id.metrics_container) as Flow
    }
}
