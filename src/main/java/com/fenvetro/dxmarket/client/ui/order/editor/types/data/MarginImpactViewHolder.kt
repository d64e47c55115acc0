/*
 * Adds a margin impact metric row to the order editor's metrics flow and keeps it in step with the
 * current order's margin. firstUpdate fills it once, and later margin changes refresh it. The row
 * shows the margin with locale decimal separators, the account currency code, and a positive or
 * negative text color.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import com.fenvetro.dxmarket.client.extensions.compatColor
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OeMetricBinding
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators
import java.util.Locale

open class MarginImpactViewHolder<OT : PriceOrder>(
    context: Context,
    view: View,
    listener: UIEventListener,
    orderEditorDataHolder: OrderEditorDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder,
) : GenericOrderViewHolder<OT>(context, view, listener, orderEditorDataHolder) {

    private val marginValue: TextView

    /**
     * The row needs a generated id and a place in the Flow's parent layout, because Flow arranges
     * the views it references by id.
     */
    init {
        val metricsContainer = getMetricsContainer(view)
        val binding = OeMetricBinding.inflate(LayoutInflater.from(context))
        binding.root.id = View.generateViewId()
        (metricsContainer.parent as ViewGroup).addView(binding.root)
        metricsContainer.addView(binding.root)

        binding.metricLabel.setText(R.string.margin_impact_text)
        marginValue = binding.metricValue
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        marginChanged(currentOrder as MarginOrderData)
    }

    override fun marginChanged(order: MarginOrderData?) {
        // Null orders and changes for an order other than the shown one are ignored.
        if (order == null || order != currentOrder) return

        val parameters = paramHolder.model?.parametersHolder as? BaseOrderEditorParameters
        val margin = order.marginString
        // Only the displayed text is localized; the raw margin string is kept for the sign test
        // below.
        val crossMargin = order.marginString.withDecimalSeparators(Locale.getDefault())
        marginValue.text =
            getString(
                R.string.margin_impact_value,
                crossMargin,
                getCurrency(parameters?.accountKeyTO?.id)
            )
        val color =
            if (margin.toDouble() >= 0) {
                context.compatColor(R.color.tile_positive_text)
            } else {
                context.compatColor(R.color.tile_negative_text)
            }
        marginValue.setTextColor(color)
    }

    private fun getCurrency(accountId: Int?): String {
        // A missing account id, or any missing link in the lookup chain, yields an empty currency
        // code.
        return if (accountId == null) {
            ""
        } else {
            accountModelDataHolder.accountLookup
                ?.getAccountTO(accountId)
                ?.currency
                ?.currencyCode.orEmpty()
        }
    }

    /**
     * Open so that subclasses can place the row in a different container.
     */
    protected open fun getMetricsContainer(view: View): Flow {
        return view.findViewById<View>(R.id.metrics_container) as Flow
    }
}
