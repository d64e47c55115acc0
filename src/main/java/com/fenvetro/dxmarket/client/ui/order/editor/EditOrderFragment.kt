package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import app.ui.EditOrderArgs
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import app.ui.TradeHelper

class EditOrderFragment constructor(
    private val orderEditorDataHolder: ScreenContext,
    accountModelDataHolder: AccountModelDataHolder,
    private val tradeHelper: TradeHelper
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {

    private val args: EditOrderArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {

        // An existing model is kept, so a model already set in the shared data holder is reused
        // instead of being rebuilt from the order argument.
        if (orderEditorDataHolder.modifyModel == null) {
            val orderIssue = tradeHelper.createEditOrderFromOrder(args.order)
            orderEditorDataHolder.modifyModel = orderIssue.modifyModel
            orderEditorDataHolder.tradeModel = orderIssue.tradeModel
            orderEditorDataHolder.parameters = orderIssue.parameters
        }

        // The base class expects the modify and trade models and parameters to be set before its
        // own onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
