/*
 * Turns the chart feature's position state into two kinds of JSON messages for the chart: one with
 * labels, colors and account currency, and one with the list of open positions. Each openStream
 * call asks the feature to load positions and cancels the collectors of the previous call. It then
 * launches two collectors under a fresh supervisor job, and each one waits for a subscriber before
 * mapping latestValue into responses on a shared flow. serialize and extractName choose the
 * encoding and the message name by response type.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import app.ColorPair as ColorValue
import app.ui.DecimalSerializer
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData as AccountCurrency
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData as PositionItem
import com.fenvetro.aurora.mobile.decimal.Decimal as Amount
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.StreamingRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SubscribeToPositionIndicatorsProcessor(
    val localization: Localization,
    val colors: Colors,
    scope: CoroutineScope
) : StreamingRequestProcessor<SubscribeToPositionIndicatorsProcessor.Request, SubscribeToPositionIndicatorsProcessor.Response>(
    "subscribeToPositionIndicators",
    scope
) {

    /**
     * Supervisor of the collectors from the latest openStream call; it is replaced on every call,
     * so collectors from older streams stop once a new stream opens.
     */
    private var job: Job? = null

    override fun serialize(response: Response): String {
        return when (response) {
            is Response.MetadataResponse -> Json.encodeToString(response)
            is Response.ListResponse -> Json.encodeToString(response)
        }
    }

    /**
     * These names must stay paired with the branches of serialize, since the name tells the
     * receiver which JSON shape follows.
     */
    override fun extractName(response: Response): String {
        return when (response) {
            is Response.MetadataResponse -> "positionIndicatorsMetadataResponse"
            is Response.ListResponse -> "positionIndicatorsListResponse"
        }
    }

    override suspend fun openStream(request: Request): Flow<Response> {
        // Positions are requested again on every stream open, before any collector starts.
        requests.emit(ChartFeature.ChartAction.LoadPositions.INSTANCE)
        val result = MutableSharedFlow<Response>()
        // Cancels the collectors started by the previous call before new collectors are
        // launched.
        job?.cancel()
        // This is a child of the scope's Job, so cancelling the scope also ends these collectors,
        // and the supervisor keeps a failure in one collector from cancelling the other.
        val supervisorJob = SupervisorJob(scope.coroutineContext[Job])
        job = supervisorJob
        scope.launch(supervisorJob) {
            // The shared flow has no replay, so an emit with no subscriber is lost; waiting for
            // the first subscriber keeps the first metadata and list messages from being dropped.
            result.subscriptionCount.first { it > 0 }
            // With distinctUntilChanged, metadata is sent again only when the account currency
            // changes; a positions-only update with the same currency produces no new metadata
            // message.
            latestValue
                .mapNotNull { it?.accountCurrency }
                .distinctUntilChanged()
                .map {
                    // Localization and colors are fixed when the processor is constructed; only
                    // accountCurrency varies between metadata messages.
                    Response.MetadataResponse(
                        buyString = localization.portfolioIndicatorsBuyString,
                        sellString = localization.portfolioIndicatorsSellString,
                        neutralString = localization.portfolioIndicatorsNeutralString,
                        buyColor = colors.portfolioLineBuy,
                        sellColor = colors.portfolioLineSell,
                        neutralColor = colors.portfolioLineNeutral,
                        textBackgroundColor = colors.boxPrimary,
                        textForegroundColor = colors.textPrimary,
                        accountCurrency = it.toCurrency(),
                    )
                }
                .collect(result::emit)
        }
        scope.launch(supervisorJob) {
            result.subscriptionCount.first { it > 0 }
            // There is no deduplication here, so every non-null positions value sends the full
            // list, and an empty list sends an empty positionIndicators.
            latestValue
                .mapNotNull { it?.positions }
                .map {
                    Response.ListResponse(positionIndicators = it.map { position -> position.toPositionIndicator() })
                }
                .collect(result::emit)
        }

        // The flow is returned at once, and the collectors emit only after the caller subscribes.
        return result
    }

    /**
     * The payload is ignored because Request carries no fields.
     */
    override fun buildPayload(payload: String): Request {
        return Request
    }

    data class Localization(
        val portfolioIndicatorsBuyString: String,
        val portfolioIndicatorsSellString: String,
        val portfolioIndicatorsNeutralString: String,
    )

    data class Colors(
        val portfolioLineBuy: ColorValue,
        val portfolioLineSell: ColorValue,
        val portfolioLineNeutral: ColorValue,
        val boxPrimary: ColorValue,
        val textPrimary: ColorValue,
    )

    @Serializable
    internal data object Request

    internal sealed interface Response {

        @Serializable
        data class ListResponse(
            val positionIndicators: List<PositionIndicator>
        ) : Response {
            /**
             * Every numeric field goes through DecimalSerializer, and stopLoss and takeProfit may
             * be null.
             */
            @Serializable
            data class PositionIndicator(
                val id: String,
                val symbol: String,
                val symbolPrecision: Int,
                @Serializable(DecimalSerializer::class)
                val size: Amount,
                @Serializable(DecimalSerializer::class)
                val price: Amount,
                @Serializable(DecimalSerializer::class)
                val fpl: Amount,
                @Serializable(DecimalSerializer::class)
                val stopLoss: Amount?,
                @Serializable(DecimalSerializer::class)
                val takeProfit: Amount?,
            )
        }

        @Serializable
        data class MetadataResponse(
            val buyString: String,
            val sellString: String,
            val neutralString: String,
            val buyColor: ColorValue,
            val sellColor: ColorValue,
            val neutralColor: ColorValue,
            val textBackgroundColor: ColorValue,
            val textForegroundColor: ColorValue,
            val accountCurrency: Currency,
        ) : Response {
            @Serializable
            data class Currency(
                val symbol: String,
                val precision: Int,
            )
        }
    }

    internal companion object Helpers {

        /**
         * The account's currencyCode becomes the symbol, and precision is copied unchanged.
         */
        fun AccountCurrency.toCurrency() =
            Response.MetadataResponse.Currency(symbol = currencyCode, precision = precision)

        /**
         * The position's code becomes the id, and symbolPrecision comes from the instrument's pip
         * count; a missing slPrice or tpPrice gives a null stopLoss or takeProfit.
         */
        fun PositionItem.toPositionIndicator() = Response.ListResponse.PositionIndicator(
            id = code,
            symbol = instrument.symbol,
            symbolPrecision = instrument.instrumentPipCount,
            size = size.toAmount(),
            price = price.toAmount(),
            fpl = fpl.toAmount(),
            stopLoss = slPrice?.toAmount(),
            takeProfit = tpPrice?.toAmount()
        )

        /** The client's number as the chart's amount; a value that is no number is NaN. */
        fun ClientDecimal.toAmount(): Amount =
            (this as? DecimalNumber)?.let { Amount(it.bigDecimal.toPlainString()) } ?: Amount.NaN
    }
}
