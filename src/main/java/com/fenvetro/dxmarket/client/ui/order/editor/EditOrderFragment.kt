/*
 * Prepares the order editor for changing an existing order passed in through navigation arguments.
 * On first creation, the trade helper builds the model, action and config strategy factory from
 * that order. They are stored on the shared holder before the base fragment's onCreate runs, and
 * the model is given its own feed.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.EditOrderFragmentArgs as EditOrderArgs
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelper
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.pipestone.client.api.feeds.FeedId as OrderFeedRequest
import java.util.UUID

class EditOrderFragment constructor(
    private val orderEditorDataHolder: ScreenContext,
    accountModelDataHolder: AccountModelDataHolder,
    private val tradeHelper: TradeHelper
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {

    /**
     * This is resolved lazily from the fragment's arguments bundle on first access.
     */
    private val args: EditOrderArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {

        // A model already on the holder is reused, so the edited order is not rebuilt and its feed
        // is not replaced when onCreate runs again with the same holder.
        if (orderEditorDataHolder.model == null) {
            val orderIssue = tradeHelper.prepareEditOrderParams(args.order)
            orderEditorDataHolder.model = orderIssue.model
            orderEditorDataHolder.action = orderIssue.action
            orderEditorDataHolder.orderConfigStrategyFactory = orderIssue.orderConfigStrategyFactory
            // The model validates the edited order on a feed of its own, as the create editor's does.
            orderIssue.model.setFeed(
                (context?.applicationContext as? MarketApplication)?.authScope?.client
                    ?.getFeed(OrderFeedRequest(OrderEditorRequestProvider.INSTANCE, "editOrderModelFeed_${UUID.randomUUID()}"))
            )
        }

        super.onCreate(savedInstanceState)
    }
}
