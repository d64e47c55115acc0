/*
 * Keeps a mini-chart feed subscribed to the instrument of the item shown on a details screen, and
 * handles order cancellation from that screen. Item updates and chart responses both arrive in
 * dataChangedImpl. When an update passes the subclass check and its symbol differs from the one
 * instrument last requested, the feed is resubscribed to that symbol and the chart listener is
 * attached again. A CancelOrderEvent shows the overlay and runs the cancel action. Its callback
 * either closes the screen or hides the overlay and reports the lost connection.
 */
package com.fenvetro.dxmarket.client.ui.order.details

import android.content.Context
import android.view.View

import com.fenvetro.dxmarket.client.extensions.gone
import com.fenvetro.dxmarket.client.extensions.visible
import com.fenvetro.dxmarket.client.ui.generic.IndicationHelper
import com.fenvetro.dxmarket.client.ui.generic.IndicationHolder
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent
import com.fenvetro.dxmarket.client.ui.order.event.CancelOrderEvent
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.api.util.StringListTO
import com.fenvetro.pipestone.client.api.actions.ActionCallback
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.pipestone.client.api.feeds.FeedListener

abstract class MiniChartItemDetailsViewController<X, Y>(
    context: Context
) : DetailsViewController<X, Y>(context) {

    private val indicationHelper: IndicationHelper =
        IndicationHelper(context, this)

    /**
     * Found in createView; until then it is null, so showOverlayIndication and
     * hideOverlayIndication do nothing.
     */
    private var overlayIndication: View? = null

    /**
     * Sends each chart response through dataChangedImpl, so chart data follows the same validity
     * and resubscribe path as item updates.
     */
    private val chartListener = object : FeedListener.Template<MiniChartRequestTO, MiniChartResponseTO>() {
        override fun onUpdated(feed: Feed<MiniChartRequestTO, MiniChartResponseTO>) {
            dataChangedImpl(feed.lastResponse)
        }
    }

    private val cancelOrderListener = object : ActionCallback<OrderCancelRequest, OrderCancelResponse> {
        override fun performed(request: OrderCancelRequest, response: OrderCancelResponse) {
            // Only a non-empty error is shown; the details screen is closed on success and on
            // error alike.
            if (response.error != ErrorTO.EMPTY) {
                showErrorIfExist(response.error, R.string.order_cancel_error)
            }
            closeDetailsScreen()
        }

        // The request got no response, so the overlay is hidden to free the screen, and the screen
        // stays open.
        override fun lost(request: OrderCancelRequest) {
            hideOverlayIndication()
            performer.fireEvent(ShowErrorNotificationEvent(this, R.string.action_no_connection_error))
        }
    }

    /**
     * Set while the base class is being built, so the createDialogHolder override runs before the
     * subclass's own property initializers.
     */
    val dialogHolder: IndicationHolder = createDialogHolder()

    protected abstract fun isValidUpdate(updateObject: Any): Boolean

    protected abstract fun closeDetailsScreen()

    protected abstract fun createDialogHolder(): IndicationHolder

    protected abstract fun getInstrumentSymbol(update: Any): String

    /**
     * Like dialogHolder, this is built during construction through an open factory, so an override
     * must not rely on subclass fields.
     */
    protected val processor: UIEventProcessor = createUIEventsProcessor()

    protected open fun createUIEventsProcessor(): UIEventProcessor = object : DefaultUIEventProcessor() {
        override fun process(event: CancelOrderEvent): Boolean {
            val request = OrderCancelRequest()
            request.cancelOrderId = event.order.orderId
            // The overlay is shown before the request is sent and stays up until one of the
            // cancelOrderListener callbacks runs.
            showOverlayIndication()
            app.client.getPerformer(OrderCancelActionProvider).perform(request, cancelOrderListener)
            return true
        }
    }

    override fun dataChangedImpl(updateObject: Any) {
        // The base class handles the update first; the subscription check runs after it.
        super.dataChangedImpl(updateObject)
        if (isValidUpdate(updateObject)) {
            val symbol = getInstrumentSymbol(updateObject)
            if (isNeedToUpdateSubscription(symbol)) {
                // The listener is removed before resubscribing and added back in
                // subscribeToMiniChartTO, so it is never registered twice.
                getMiniChartFeed()?.removeListener(chartListener)
                subscribeToMiniChartTO(symbol)
            }
        }
    }

    /**
     * Example: last request ["AAPL"] with symbol "AAPL" gives false; with "MSFT" it gives true. A
     * request holding zero or several instruments always gives true.
     */
    private fun isNeedToUpdateSubscription(symbol: String): Boolean {
        val to = if (getMiniChartFeed()?.lastRequest != null) {
            getMiniChartFeed()?.lastRequest
        } else {
            MiniChartRequestTO.EMPTY
        }
        val instruments = to!!.instruments
        return if (instruments.size == 1) {
            instruments[0] != symbol
        } else {
            true
        }
    }

    private fun subscribeToMiniChartTO(symbolName: String) {
        val miniChartFeed = getMiniChartFeedRequired()
        updateMiniChartFeed(miniChartFeed, symbolName)
        miniChartFeed.addListener(chartListener)
    }

    private fun updateMiniChartFeed(
        miniChartFeed: Feed<MiniChartRequestTO, MiniChartResponseTO>,
        symbol: String
    ) {
        // Holds a single symbol, so the next isNeedToUpdateSubscription check sees exactly one
        // instrument.
        val to = StringListTO(1)
        to.add(symbol)
        miniChartFeed.subscribe(MiniChartRequestTO(to))
    }

    /**
     * The processor handles the event first; the base class sees it only when the processor
     * returns false.
     */
    override fun onEvent(event: UIEvent): Boolean =
        event.processBy(processor) || super.onEvent(event)

    override fun onStart() {
        // Resets the feed to a default request before the base start. The chart listener is
        // attached only once a valid update subscribes a symbol.
        getMiniChartFeedRequired().subscribe(MiniChartRequestTO())
        super.onStart()
    }

    override fun createView(): View {
        val view = super.createView()
        overlayIndication = view.findViewById(R.id.overlay_indication)
        return view
    }

    override fun onStop() {
        // Only the listener is detached; the feed's last subscription is not changed.
        getMiniChartFeed()?.removeListener(chartListener)
        hideOverlayIndication()
        super.onStop()
    }

    override fun getIndicationHelper(): IndicationHelper = indicationHelper

    protected fun showOverlayIndication() {
        overlayIndication?.visible()
    }

    protected fun hideOverlayIndication() {
        overlayIndication?.gone()
    }

    private fun getMiniChartFeed(): Feed<MiniChartRequestTO, MiniChartResponseTO>? =
        app.client?.getFeed(AppFeeds.MINI_CHART_DETAILS)

    private fun getMiniChartFeedRequired(): Feed<MiniChartRequestTO, MiniChartResponseTO> =
        getMiniChartFeed() ?: error("miniChartFeed is null, cuz app.client is null")
}
