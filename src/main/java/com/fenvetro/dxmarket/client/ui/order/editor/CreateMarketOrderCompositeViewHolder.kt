/*
 * Builds the editor panel for a market order on a protected order type by creating child view
 * holders over the same view, listener and data holder. The constructor registers the protection,
 * size and buy/sell holders first, then adds the holders that depend on the account's cash type,
 * then the market price holder. The buy/sell callback writes the new direction into the current
 * order before calling directionChanged.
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
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.MarginImpactViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.MarketPriceViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.ProspectiveCostViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.ProtectionOrderDataViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.SizeOrderDataViewHolder
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.library.R

/**
 * OT is bounded to ProtectedOrder, which backs the casts of currentOrder in the buy/sell callback.
 */
class CreateMarketOrderCompositeViewHolder<OT : ProtectedOrder> : AbstractCompositeViewHolder<OT> {

    constructor(context: Context, view: View, listener: UIEventListener, dataHolder: OrderEditorDataHolder, accountModelDataHolder: AccountModelDataHolder, hintBarViewHolder: HintBarViewHolder) : super(
            context,
            view,
            listener,
            dataHolder
    ) {
        // Runs after the base constructor, so currentOrder and the registration methods of
        // AbstractCompositeViewHolder are already set up.
        setModelListeners(context, view, listener, dataHolder, accountModelDataHolder, hintBarViewHolder)
    }

    /**
     * order_type_panel is the only content id this holder reports.
     */
    override fun getContentIds(): IntArray {
        return intArrayOf(R.id.order_type_panel)
    }

    private fun setModelListeners(context: Context, view: View, listener: UIEventListener, dataHolder: OrderEditorDataHolder, accountModelDataHolder: AccountModelDataHolder, hintBarViewHolder: HintBarViewHolder) {
        //Protection
        val protectionOrderDataViewHolder = ProtectionOrderDataViewHolder<OT>(context, view, listener, dataHolder, hintBarViewHolder)
        // Size
        val sizeOrderDataViewHolder = SizeOrderDataViewHolder<OT>(context, view, listener, dataHolder, hintBarViewHolder)
        //buysell
        val buySellViewHolder = DefaultBuySellViewHolder(context, view,
                listener, { isBuy: Boolean ->
            // The ordering is important -- the
            // directionChanged call MUST be performed
            // after isBuy change
            if (!(currentOrder != null && (currentOrder as ProtectedOrder).isBuy == isBuy)) {
                // Nothing happens when the order already has this direction. With no current
                // order, directionChanged is still called, with null.
                if (currentOrder != null) {
                    (currentOrder as ProtectedOrder).isBuy = isBuy
                }
                directionChanged(currentOrder as PriceOrder?)
            }
        }, dataHolder)

        // These three holders are passed together before any cash-type-specific holder is added.
        setModelListeners(protectionOrderDataViewHolder, sizeOrderDataViewHolder, buySellViewHolder)

        val cashType = accountModelDataHolder.selectedAccountCashType
        // A CASH account gets prospective cost and commission holders; every other cash type gets
        // the margin impact holder instead.
        if (cashType == CashType.CASH) {
            addModelListeners(arrayListOf(
                ProspectiveCostViewHolder<OT>(context, view, listener, dataHolder, accountModelDataHolder),
                CommissionViewHolder<OT>(context, view, listener, dataHolder, accountModelDataHolder),
            ))
        } else {
            addModelListener(MarginImpactViewHolder<OT>(context, view, listener, dataHolder, accountModelDataHolder))
        }
        //market price
        addModelListener(MarketPriceViewHolder<OT>(context, view, listener, dataHolder))
    }
}
