/*
 * Serves the chart page's "subscribeToOrderIndicators" request as a stream of JSON messages.
 * Opening a stream emits LoadOrders on requests and merges one metadata message with order lists
 * drawn from latestValue. Each message goes out under the name extractName gives it, with the text
 * serialize gives it. The metadata's type texts are keyed by the same OrderData.Type names that
 * toIndicator writes into each indicator.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import app.ColorPair
import app.ui.DecimalSerializer
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.StreamingRequestProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.SubscribeToPositionIndicatorsProcessor.Helpers.toAmount
import com.fenvetro.aurora.mobile.decimal.Decimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Streams the account's working orders to the chart as order indicators, as
 * SubscribeToPositionIndicatorsProcessor does the positions: first the metadata (the sides' and
 * order types' texts and the line colours), then the list on every orders update. An order's side
 * is its size's sign.
 */
internal class SubscribeToOrderIndicatorsProcessor(
    val localization: Localization,
    val colors: Colors,
    scope: CoroutineScope
) : StreamingRequestProcessor<SubscribeToOrderIndicatorsProcessor.Request, SubscribeToOrderIndicatorsProcessor.Response>(
    "subscribeToOrderIndicators",
    scope
) {

    /**
     * The payload text is ignored: every request becomes the single Request object, so any payload
     * opens the same stream.
     */
    override fun buildPayload(payload: String): Request = Request

    override suspend fun openStream(request: Request): Flow<Response> {
        // Asks the feature to load the orders, so that latestValue carries them.
        requests.emit(ChartFeature.ChartAction.LoadOrders.INSTANCE)
        // metadata() is built when the stream opens, so its texts and colours are those held at
        // that moment. filterIsInstance passes on only the values of the orders flow that are
        // Responses.
        return merge(flowOf(metadata()), OrdersMapFlow(OrdersMapNotNullFlow(latestValue)).filterIsInstance<Response>())
    }

    /**
     * The when is exhaustive over the sealed Response, so a new Response type will not compile
     * until it gets a name here.
     */
    override fun extractName(data: Response): String = when (data) {
        is Response.MetadataResponse -> "orderIndicatorsMetadataResponse"
        is Response.ListResponse -> "orderIndicatorsListResponse"
    }

    /**
     * Each branch encodes with its smart-cast concrete type, so the JSON holds only that data
     * class's fields, with no type tag.
     */
    override fun serialize(data: Response): String = when (data) {
        is Response.MetadataResponse -> Json.encodeToString(data)
        is Response.ListResponse -> Json.encodeToString(data)
    }

    /**
     * Keys are Type names, matching toIndicator's type field; for example, a LIMIT order carries
     * "LIMIT", which the page labels with typeLimitString.
     */
    private fun metadata() = Response.MetadataResponse(
        buyString = localization.portfolioIndicatorsBuyString,
        sellString = localization.portfolioIndicatorsSellString,
        neutralString = localization.portfolioIndicatorsNeutralString,
        typeStrings = mapOf(
            OrderData.Type.MARKET.name to localization.typeMarketString,
            OrderData.Type.CANCEL.name to localization.typeCancelString,
            OrderData.Type.LIMIT.name to localization.typeLimitString,
            OrderData.Type.STOP.name to localization.typeStopString,
            OrderData.Type.STOP_LIMIT.name to localization.typeStopLimitString,
            OrderData.Type.TRAIL_STOP.name to localization.typeTrailStopString,
            OrderData.Type.TRAIL_STOP_LIMIT.name to localization.typeTrailStopLimitString,
            OrderData.Type.UNDEFINED.name to localization.typeUndefinedString,
        ),
        buyColor = colors.portfolioLineBuy,
        sellColor = colors.portfolioLineSell,
        neutralColor = colors.portfolioLineNeutral,
        textBackgroundColor = colors.boxPrimary,
        textForegroundColor = colors.textPrimary,
    )

    /**
     * The caller supplies these texts; metadata copies them into each MetadataResponse unchanged.
     */
    data class Localization(
        val portfolioIndicatorsBuyString: String,
        val portfolioIndicatorsSellString: String,
        val portfolioIndicatorsNeutralString: String,
        val typeMarketString: String,
        val typeCancelString: String,
        val typeLimitString: String,
        val typeStopString: String,
        val typeStopLimitString: String,
        val typeTrailStopString: String,
        val typeTrailStopLimitString: String,
        val typeUndefinedString: String,
    )

    /**
     * Colour pairs passed through unchanged to MetadataResponse: the buy, sell and neutral line
     * colours and the label box and text colours.
     */
    data class Colors(
        val portfolioLineBuy: ColorPair,
        val portfolioLineSell: ColorPair,
        val portfolioLineNeutral: ColorPair,
        val boxPrimary: ColorPair,
        val textPrimary: ColorPair,
    )

    /**
     * Carries no fields, since buildPayload gives every request this same value.
     */
    @Serializable
    internal data object Request

    internal sealed interface Response {

        @Serializable
        data class ListResponse(val orderIndicators: List<OrderIndicator>) : Response

        @Serializable
        data class MetadataResponse(
            val buyString: String,
            val sellString: String,
            val neutralString: String,
            val typeStrings: Map<String, String>,
            val buyColor: ColorPair,
            val sellColor: ColorPair,
            val neutralColor: ColorPair,
            val textBackgroundColor: ColorPair,
            val textForegroundColor: ColorPair,
        ) : Response
    }

    /**
     * The four Decimal fields use DecimalSerializer. stopLoss and takeProfit are null when the
     * order has none, and since they have no default values, the JSON writes them out as null.
     */
    @Serializable
    data class OrderIndicator(
        val id: String,
        val symbol: String,
        val symbolPrecision: Int,
        val type: String,
        @Serializable(DecimalSerializer::class)
        val size: Decimal,
        @Serializable(DecimalSerializer::class)
        val price: Decimal,
        @Serializable(DecimalSerializer::class)
        val stopLoss: Decimal?,
        @Serializable(DecimalSerializer::class)
        val takeProfit: Decimal?,
    )

    /**
     * toIndicator uses no instance state, so it sits in the companion and maps an order without a
     * processor.
     */
    companion object {
        /** An order as the chart draws it; its type by name, which the metadata's texts label. */
        fun toIndicator(order: OrderData) = OrderIndicator(
            id = order.id,
            symbol = order.instrument.symbol,
            symbolPrecision = order.instrument.instrumentPipCount,
            type = order.type.name,
            size = order.size.toAmount(),
            price = order.price.toAmount(),
            stopLoss = order.slPrice?.toAmount(),
            takeProfit = order.tpPrice?.toAmount(),
        )
    }
}
