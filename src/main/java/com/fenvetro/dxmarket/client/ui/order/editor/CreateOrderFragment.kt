package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import app.ui.ModifyPositionModelFactory
import app.ui.OrderEditorModelFactory
import app.ui.OrderFeedRequest
import app.ui.OrderParamsFactory
import app.ui.PriceOrder
import app.ui.ResourceIcons
import app.ui.ResourceStrings
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import app.ui.ScreenOpenedEvent
import app.ui.TradeHelper
import app.ui.getSnapshot
import app.ui.responses
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import java.util.UUID

class CreateOrderFragment constructor(
    private val orderEditorDataHolder: ScreenContext, accountModelDataHolder: AccountModelDataHolder,
    private val tradeHelper: TradeHelper
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {

    constructor(application: MarketApplication) : this(
        orderEditorDataHolder = ScreenContext(application),
        accountModelDataHolder = AccountModelDataHolder(application),
        tradeHelper = OrderEditorModelFactory(
            ModifyPositionModelFactory(
                orderParamsFactory = OrderParamsFactory(),
                resourceStrings = ResourceStrings(application.resources),
                resourceIcons = ResourceIcons(application.resources)
            )
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {

        val symbol = OrderCreateRoute.MarginOrderCreateRoute.getSymbol(arguments)
        val isBuy = OrderCreateRoute.MarginOrderCreateRoute.getIsBuy(arguments)
        val orderEntryType =
            OrderEntryTypeEnum.fromName(OrderCreateRoute.MarginOrderCreateRoute.getOrderType(arguments))
        val price = OrderCreateRoute.MarginOrderCreateRoute.getPrice(arguments)
        val expirationType =
            OrderExpirationEnum.fromName(OrderCreateRoute.MarginOrderCreateRoute.getExpirationType(arguments))

        val orderIssue = tradeHelper.createOrderIssue(
            symbol = symbol,
            isBuy = isBuy
        )
        // The data holder is filled before super.onCreate so the base editor finds the models
        // already in place.
        orderEditorDataHolder.modifyModel = orderIssue.modifyModel
        orderEditorDataHolder.tradeModel = orderIssue.tradeModel
        orderEditorDataHolder.parameters = orderIssue.parameters

        OrderEntryTypeTO().apply {
            type = orderEntryType
            orderEditorDataHolder.entryTypeTo = this
        }

        // A random suffix gives each editor instance its own feed name; with no context or
        // session, null is passed as the feed.
        orderIssue.modifyModel.setFeed(
            context?.getSnapshot()?.session()?.feedFactory()
                ?.createFeed(OrderFeedRequest(OrderEditorRequestProvider, "marginOrderModelFeed_${UUID.randomUUID()}"))
        )

        // Only limit and stop entries carry a price and expiration from the route arguments, so
        // market entries skip this step.
        if (orderEntryType == OrderEntryTypeEnum.LIMIT || orderEntryType == OrderEntryTypeEnum.STOP) {
            // Waits for the first feed response after which the leg is a price order, since
            // setting the price earlier has no price leg to apply to.
            lifecycleScope.launch {
                // Wait until the model's leg is a price order before applying price and expiration
                orderEditorDataHolder.modifyModel?.feed?.responses()?.asFlow()
                    ?.first { orderEditorDataHolder.modifyModel?.leg is PriceOrder }
                // The cast fails if the feed is absent, because the first call then yields null
                // and the leg may not yet be a price order.
                val priceOrder = orderEditorDataHolder.modifyModel?.leg as PriceOrder
                priceOrder.setPrice(price)
                (orderEditorDataHolder.modifyModel?.parameters as BaseOrderEditorParameters).setExpiration(expirationType)
            }
        }

        // The base class is created last, after models and the entry type are set, while the price
        // update runs later in the coroutine.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The screen event is logged on every resume, not only on first creation.
        Analytics.MANAGER.logEvent(ScreenOpenedEvent(OrderCreateRoute.MarginOrderCreateRoute.getSymbol(arguments)))
    }
}
