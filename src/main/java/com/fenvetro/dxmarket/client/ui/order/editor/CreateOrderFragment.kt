/*
 * Prepares the order editor for a new margin order before the base fragment's onCreate runs. The
 * route arguments supply symbol, side, entry type, price and expiration, and the trade helper
 * turns symbol and side into the model, action and config strategy factory, which are stored on
 * the data holder shared with the base class. The model gets a feed of its own. For limit and stop
 * entries, a coroutine waits on that feed until the order data becomes a price order, then applies
 * the price and expiration.
 */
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
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelperImpl
import com.fenvetro.pipestone.client.api.feeds.FeedId as OrderFeedRequest
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.ui.order.BaseOrderHintStringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import com.fenvetro.aurora.mobile.analytics.Events.Order.Create.Screen as ScreenOpenedEvent
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradeHelper
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import java.util.UUID

class CreateOrderFragment constructor(
    private val orderEditorDataHolder: ScreenContext, accountModelDataHolder: AccountModelDataHolder,
    private val tradeHelper: TradeHelper
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {

    /**
     * Builds every dependency from the application, so the fragment can be created from an
     * application instance alone; the trade helper's hint and error strings come from the
     * application resources.
     */
    constructor(application: MarketApplication) : this(
        orderEditorDataHolder = ScreenContext(application),
        accountModelDataHolder = AccountModelDataHolder(application),
        tradeHelper = TradeHelperImpl(
            OrderEditorModelHelper(
                application.appScope.vendorFactory.orderDataFactory,
                BaseOrderHintStringProvider(application.resources),
                BaseOrderErrorStringProvider(application.resources)
            )
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {

        // Every argument is read through the MarginOrderCreateRoute scope, so this screen takes
        // margin order arguments only.
        val symbol = with(OrderCreateRoute.MarginOrderCreateRoute) { arguments.symbol }
        val isBuy = with(OrderCreateRoute.MarginOrderCreateRoute) { arguments.isBuy }
        val orderEntryType =
            OrderEntryTypeEnum.fromName(with(OrderCreateRoute.MarginOrderCreateRoute) { arguments.orderType })
        val price = with(OrderCreateRoute.MarginOrderCreateRoute) { arguments.price }
        val expirationType =
            OrderExpirationEnum.fromName(with(OrderCreateRoute.MarginOrderCreateRoute) { arguments.expirationType })

        // Only symbol and side shape the initial parameters; entry type, price and expiration are
        // applied afterwards.
        val orderIssue = tradeHelper.prepareCreateOrderParams(
            symbol = symbol,
            isBuy = isBuy
        )
        orderEditorDataHolder.model = orderIssue.model
        orderEditorDataHolder.action = orderIssue.action
        orderEditorDataHolder.orderConfigStrategyFactory = orderIssue.orderConfigStrategyFactory

        // The preferred entry type is stored on the holder, not on the model.
        OrderEntryTypeTO().apply {
            type = orderEntryType
            orderEditorDataHolder.preferredOrderTypeTO = this
        }

        // The random UUID suffix gives each editor a distinct feed id. If the application, auth
        // scope or client is unavailable, null is passed to setFeed.
        orderIssue.model.setFeed(
            (context?.applicationContext as? MarketApplication)?.authScope?.client
                ?.getFeed(OrderFeedRequest(OrderEditorRequestProvider.INSTANCE, "marginOrderModelFeed_${UUID.randomUUID()}"))
        )

        // Price and expiration are applied only for limit and stop entries; other entry types skip
        // this step.
        if (orderEntryType == OrderEntryTypeEnum.LIMIT || orderEntryType == OrderEntryTypeEnum.STOP) {
            // The coroutine is bound to the fragment lifecycle and is cancelled with it, so
            // waiting on a feed that never yields a price order does not outlive the screen.
            lifecycleScope.launch {
                // Wait until the model's leg is a price order before applying price and expiration
                orderEditorDataHolder.model?.feed?.asDataObservable()?.asFlow()
                    ?.first { orderEditorDataHolder.model?.orderData is PriceOrder }
                // If the feed is absent, the first call yields null and the leg may not yet be a
                // price order, so the step is skipped.
                val priceOrder = orderEditorDataHolder.model?.orderData as? PriceOrder ?: return@launch
                priceOrder.setPrice(price)
                (orderEditorDataHolder.model?.parametersHolder as BaseOrderEditorParameters).setExpiration(expirationType)
            }
        }

        // This is called last so that model, action, strategy factory and preferred type are all
        // on the holder first; the price coroutine may finish later.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs the opened event again.
        Analytics.MANAGER.logEvent(ScreenOpenedEvent(with(OrderCreateRoute.MarginOrderCreateRoute) { arguments.symbol }))
    }
}
