/*
 * Builds the order-editor view holder for protected orders by registering child view holders that
 * all share the same context, view, listener and data holder. Four children are always added:
 * protection data, limit/stop price, size and buy/sell. One or two more are then added from the
 * selected account's cash type: margin impact for margin accounts, prospective cost and commission
 * for cash accounts, and none for any other type. The buy/sell child's callback writes the chosen
 * side into the current order and calls directionChanged only when the side really changes.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.content.Context
import android.view.View
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.AbstractCompositeViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.CommissionViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.LimitStopPriceViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.MarginImpactViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.ProspectiveCostViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.ProtectionOrderDataViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.SizeOrderDataViewHolder
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.library.R

/**
 * Simplifies the creation of composite [OrderEditorViewHolder] that
 * is aware of its states.
 *
 * @see ProtectionOrderDataViewHolder
 * @see LimitStopPriceViewHolder
 * @see SizeOrderDataViewHolder
 * @see DefaultBuySellViewHolder
 */
class CreateProtectionOrderCompositeViewHolder<OT : ProtectedOrder>(
    context: Context,
    view: View,
    listener: UIEventListener,
    dataHolder: OrderEditorDataHolder,
    accountModelDataHolder: AccountModelDataHolder,
    hintBarViewHolder: HintBarViewHolder
) : AbstractCompositeViewHolder<OT>(context, view, listener, dataHolder) {

    /**
     * The order type panel is the only id reported as this holder's content.
     */
    override fun getContentIds(): IntArray = intArrayOf(R.id.order_type_panel)

    /**
     * Constructor parameters are not stored as properties, so they must be passed on here while
     * they are still in scope.
     */
    init {
        setModelListeners(context, view, listener, dataHolder,
            accountModelDataHolder, hintBarViewHolder)
    }

    /**
     * A private overload of setModelListeners. The call inside it passes view holders, so it
     * resolves to the inherited overload and does not recurse.
     */
    private fun setModelListeners(
        context: Context,
        view: View,
        listener: UIEventListener,
        dataHolder: OrderEditorDataHolder,
        accountModelDataHolder: AccountModelDataHolder,
        hintBarViewHolder: HintBarViewHolder
    ) {
        // Default groups
        setModelListeners(
            ProtectionOrderDataViewHolder<OT>(context, view, listener, dataHolder, hintBarViewHolder),
            LimitStopPriceViewHolder<OT>(context, view, listener, dataHolder, hintBarViewHolder),
            SizeOrderDataViewHolder<OT>(context, view, listener, dataHolder, hintBarViewHolder),
            DefaultBuySellViewHolder(context, view, listener,
                { isBuy ->
                    val currentOrder = getCurrentOrder() as ProtectedOrder
                    // The guard skips a tap on the side that is already set. For example, with
                    // isBuy true, choosing buy does nothing, while choosing sell sets isBuy to
                    // false and fires one directionChanged.
                    if (currentOrder.isBuy != isBuy) {
                        currentOrder.isBuy = isBuy
                        // directionChanged takes a PriceOrder, so the protected order is cast
                        // before it is passed on.
                        directionChanged(currentOrder as PriceOrder)
                    }
                }, dataHolder
            )
        )
        // Dynamic groups
        when (accountModelDataHolder.selectedAccountCashType) {
            // Margin accounts add only the margin impact holder.
            CashType.MARGIN -> {
                addModelListener(
                    MarginImpactViewHolder<OT>(context, view, listener, dataHolder, accountModelDataHolder)
                )
            }
            // Cash accounts add both cost and commission holders in one call.
            CashType.CASH -> {
                addModelListeners(
                    arrayListOf(
                        ProspectiveCostViewHolder<OT>(context, view, listener, dataHolder, accountModelDataHolder),
                        CommissionViewHolder<OT>(context, view, listener, dataHolder, accountModelDataHolder)
                    )
                )
            }
            else -> {}
        }
    }
}
