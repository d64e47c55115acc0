package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.EditOrderFragmentArgs as EditOrderArgs
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelper

class EditOrderFragment constructor(
    private val orderEditorDataHolder: ScreenContext,
    accountModelDataHolder: AccountModelDataHolder,
    private val tradeHelper: TradeHelper
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {

    private val args: EditOrderArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {

        // An existing model is kept, so a model already set in the shared data holder is reused
        // instead of being rebuilt from the order argument.
        if (orderEditorDataHolder.model == null) {
            val orderIssue = tradeHelper.prepareEditOrderParams(args.order)
            orderEditorDataHolder.model = orderIssue.model
            orderEditorDataHolder.action = orderIssue.action
            orderEditorDataHolder.orderConfigStrategyFactory = orderIssue.orderConfigStrategyFactory
        }

        // The base class expects the modify and trade models and parameters to be set before its
        // own onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
