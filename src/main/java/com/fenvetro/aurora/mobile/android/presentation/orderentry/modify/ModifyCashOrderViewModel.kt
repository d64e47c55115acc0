/*
 * Runs a screen for changing an existing cash order. Arguments load the order and start two flows
 * from the order entry repo. One is a data flow combined with instrument parameters and the chart
 * into Data. The other is an event flow whose states drive the screen's submission behaviour. User
 * edits go through reduce, which marks the content changed and pushes the matching
 * OrderEntryInputs into a shared flow that feeds the order entry. Leaving is gated by that changed
 * flag: Close asks for confirmation when edits exist, while Dismiss leaves at once. When the view
 * model is cleared, the three field-error notifications it may have left on screen are dismissed.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData as Notification
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryArgs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters
import com.fenvetro.aurora.mobile.android.repos.instrument.converter.toData
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.effects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Its state type is Data, and it finishes with a Navigation target. Confirmation is sent as a
 * one-off effect rather than stored in the state.
 */
class ModifyCashOrderViewModel(
    private val orderEntryRepo: OrderEntryRepo,
    private val ordersRepo: OrdersRepo,
    private val chartsRepo: ChartsRepo,
    internal val notificationSender: Notifier
) : ScreenViewModel<ModifyCashOrderViewModel.Data, ModifyCashOrderViewModel.Navigation>() {

    /**
     * Every input reaches the order entry in turn, none merged into a later one or dropped as equal
     * to the one before. It starts with a Refresh until the user edits something.
     */
    private val orderEntryInputs = MutableSharedFlow<OrderEntryInputs>(replay = 1).apply { tryEmit(OrderEntryInputs.Refresh()) }

    @Parcelize
    data class Data(
        val isContentChanged: Boolean = false,
        val quoteTO: @RawValue QuoteTO,
        val chartTO: @RawValue ChartTO,
        val baseCurrency: String,
        val quoteCurrency: String,
        val isSell: Boolean,
        val orderType: OrderData.Type,
        val availableOrderTypes: List<OrderData.Type>,
        val orderPrice: ClientDecimal,
        val orderPriceError: String? = null,
        val orderPriceHint: String? = null,
        val spend: ClientDecimal,
        val spendError: String? = null,
        val spendHint: String? = null,
        val spendAvailable: ClientDecimal,
        val receive: ClientDecimal,
        val receiveError: String? = null,
        val receiveHint: String? = null,
        val receiveAvailable: ClientDecimal,
        val orderEntryMetrics: OrderEntryMetricsData,
        val expiration: OrderData.Expiration,
        val expireAt: LocalDateTime? = null,
        val availableExpirations: List<OrderData.Expiration>,
        val isOrderBeingIssued: Boolean = false,
        val isDiscardPromptVisible: Boolean = false
    ) : ScreenViewModel.DataState {
        companion object {
            /**
             * Used by composeData as the base until the state holds Data. Its numbers start as NaN
             * and its currencies as empty strings.
             */
            val empty = Data(
                quoteTO = QuoteTO.DEFAULT,
                chartTO = ChartTO.DEFAULT,
                baseCurrency = "",
                quoteCurrency = "",
                isSell = false,
                orderType = OrderData.Type.UNDEFINED,
                availableOrderTypes = emptyList(),
                orderPrice = NaN,
                orderPriceError = null,
                orderPriceHint = null,
                spend = NaN,
                spendError = null,
                spendHint = null,
                spendAvailable = NaN,
                receive = NaN,
                receiveError = null,
                receiveHint = null,
                receiveAvailable = NaN,
                orderEntryMetrics = OrderEntryMetricsData(
                    NaN,
                    NaN,
                    CurrencyData.EMPTY
                ),
                expiration = OrderData.Expiration.UNDEFINED,
                expireAt = null,
                availableExpirations = emptyList()
            )
        }

        fun getQuoteData(): QuoteData = quoteTO.toData()
        /**
         * The side being spent: a sell spends the base currency, and a buy spends the quote
         * currency.
         */
        fun getActiveCurrency(): String = if (isSell) baseCurrency else quoteCurrency
        /**
         * The other side of the pair from getActiveCurrency, that is, the currency received.
         */
        fun getInactiveCurrency(): String = if (isSell) quoteCurrency else baseCurrency
        /**
         * A sell is priced against the bid, so it follows the bid's direction; a buy follows the
         * ask's direction.
         */
        fun getDirection(): QuoteData.Direction {
            val quoteData = getQuoteData()
            return if (isSell) quoteData.bidDirection else quoteData.askDirection
        }
        /**
         * Same bid/ask choice as getDirection, so for a sell with bid 1.10 and ask 1.12 the result
         * is 1.10.
         */
        fun getQuotePrice(): ClientDecimal {
            val quoteData = getQuoteData()
            return if (isSell) quoteData.bid else quoteData.ask
        }
    }

    private fun withContentChanged(data: Data): Data {
        return data.copy(isContentChanged = true)
    }

    private fun withDiscardPromptVisible(data: Data): Data {
        return data.copy(isDiscardPromptVisible = true)
    }

    /**
     * Builds on the first argument; oldData does not take part in the result, and only the prompt
     * flag is reset.
     */
    private fun clearPrompts(data: Data, oldData: Data): Data {
        return data.copy(isDiscardPromptVisible = false)
    }

    /**
     * User actions, each handled by reduce.
     */
    sealed interface Input {
        data class Arguments(val orderId: String) : Input
        object Close : Input
        object Dismiss : Input
        object CancelDiscard : Input
        class SetExpiration(val type: OrderData.Expiration, val expireAt: LocalDateTime? = null) : Input
        class FreezeField(val field: OrderEntryInputs.FreezeField.OrderField) : Input
        object IssueOrder : Input
        class SetOrderPriceAmount(val value: String) : Input
        class SetOrderType(val type: OrderData.Type) : Input
        class SetReceiveAmount(val value: String) : Input
        class SetSpendAmount(val value: String) : Input
    }

    /**
     * Matches notifications by key so onCleared can dismiss the price error; the spend and receive
     * checks below work the same way.
     */
    private fun isClientPriceError(it: Notification) = it.key == "client_price_error"

    private fun isSpendError(it: Notification) = it.key == "spend_error"

    private fun isReceiveError(it: Notification) = it.key == "receive_error"

    sealed interface Navigation {
        object Back : Navigation
    }

    sealed interface Confirmation {
        object Confirmed : Confirmation
    }

    /**
     * Emitting on the replay-1 shared flow may suspend, so it runs in its own coroutine and reduce
     * returns without waiting.
     */
    private fun freezeField(field: OrderEntryInputs.FreezeField.OrderField) {
        launch {
            orderEntryInputs.emit(OrderEntryInputs.FreezeField(field))
        }
    }

    /**
     * The Confirmed effect is sent before IssueOrder reaches the order entry.
     */
    private fun issueOrder() {
        launch {
            effects.send(Confirmation.Confirmed)
            orderEntryInputs.emit(OrderEntryInputs.IssueOrder())
        }
    }

    private fun setExpiration(expiration: OrderData.Expiration, expireAt: LocalDateTime?) {
        launch {
            orderEntryInputs.emit(OrderEntryInputs.SetExpiration(expiration, expireAt))
        }
    }

    /**
     * Parsing happens on the caller's thread before the coroutine starts; only the emit is
     * deferred.
     */
    private fun setOrderPriceAmount(value: String) {
        // trailing dots are dropped before parsing
        val amount = DecimalNumber(value.trimEnd('.'))
        launch {
            orderEntryInputs.emit(OrderEntryInputs.SetOrderPrice(amount))
        }
    }

    private fun setOrderType(type: OrderData.Type) {
        launch {
            orderEntryInputs.emit(OrderEntryInputs.SetOrderType(type))
        }
    }

    private fun setReceiveAmount(value: String) {
        // trimEnd drops every trailing dot, so "3.." and "3." both parse as "3".
        val amount = DecimalNumber(value.trimEnd('.'))
        launch {
            orderEntryInputs.emit(OrderEntryInputs.SetReceive(amount))
        }
    }

    private fun setSpendAmount(value: String) {
        val amount = DecimalNumber(value.trimEnd('.'))
        launch {
            orderEntryInputs.emit(OrderEntryInputs.SetSpend(amount))
        }
    }

    /**
     * Removes the three field-error notifications this screen may have shown before the base
     * cleanup runs.
     */
    override fun onCleared() {
        notificationSender.dismiss { isClientPriceError(it) }
        notificationSender.dismiss { isSpendError(it) }
        notificationSender.dismiss { isReceiveError(it) }
        super.onCleared()
    }

    /**
     * Built from reduce, the handler for every Input.
     */
    val onAction = input(::reduce)
    /**
     * Carries Confirmation.Confirmed, which issueOrder sends.
     */
    val effects = effects<Confirmation>(this)

    private suspend fun reduce(input: Input) {
        // Only these edits mark the content changed, and they do so before they are dispatched.
        // Arguments, Close, Dismiss, CancelDiscard and FreezeField leave the flag as it is.
        if (
            input is Input.SetExpiration ||
            input is Input.SetOrderPriceAmount ||
            input is Input.SetOrderType ||
            input is Input.SetReceiveAmount ||
            input is Input.SetSpendAmount ||
            input is Input.IssueOrder
        ) {
            // The flag is never reset here, so after one SetSpendAmount every later Close shows
            // the discard prompt.
            updateData {
                withContentChanged(it)
            }
        }
        when (input) {
            is Input.Arguments -> initialize(input)
            Input.Close -> {
                // unsaved changes ask for confirmation before leaving
                if (((stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as Data?)?.isContentChanged == true) {
                    // Reached only when the state already holds Data with the flag set. While the
                    // state is not Data yet, Close finishes straight away.
                    updateData {
                        withDiscardPromptVisible(it)
                    }
                } else {
                    finish(Navigation.Back)
                }
            }
            Input.IssueOrder -> issueOrder()
            is Input.SetOrderType -> setOrderType(input.type)
            is Input.SetExpiration -> setExpiration(input.type, input.expireAt)
            is Input.SetOrderPriceAmount -> setOrderPriceAmount(input.value)
            is Input.SetSpendAmount -> setSpendAmount(input.value)
            is Input.SetReceiveAmount -> setReceiveAmount(input.value)
            is Input.FreezeField -> freezeField(input.field)
            // Leaves without checking isContentChanged.
            Input.Dismiss -> {
                finish(Navigation.Back)
            }
            // Does nothing while the state holds no Data. isContentChanged stays true, so the next
            // Close prompts again.
            Input.CancelDiscard -> {
                ((stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as Data?)?.let { data ->
                    updateData {
                        clearPrompts(data, it)
                    }
                }
            }
        }
    }

    private suspend fun initialize(input: Input.Arguments) {
        // Takes only the first emitted order, so later changes to that order do not restart the
        // screen.
        val orderTO = ordersRepo.getOrder(input.orderId).first()
        val orderRequest = OrderEntryArgs.Modify(orderTO)
        // The instrument symbol keys both the order entry parameters and the chart below.
        val instrumentIdentity = orderTO.instrument.symbol
        // The data and event flows are driven by orderEntryInputs, whose replayed Refresh is the
        // first input any collector receives.
        val (orderEntryData, orderEntryEvents) = orderEntryRepo.cashOrderEntryData(orderRequest, orderEntryInputs)
        // combine waits until parameters, chart and order entry data have each emitted once. After
        // that, any new value from one of them rebuilds Data with the latest of the other two.
        launch {
            combine(
                orderEntryRepo.cashOrderEntryParameters(instrumentIdentity),
                chartsRepo.getChart(instrumentIdentity),
                orderEntryData,
                ::composeData
            ).collect {
                setData(it)
            }
        }
        // Kept in a separate coroutine from the collection above, because each collection keeps
        // running and would otherwise hold up the other.
        launch {
            // The order entry's submission states show as progress, errors and, once the order
            // is modified, the way back.
            collectStates(orderEntryEvents, this@ModifyCashOrderViewModel)
        }
    }

    /**
     * Merges the three sources into the current Data rather than a fresh one. This keeps the
     * changed, issuing and prompt flags that the order entry does not supply.
     */
    private fun composeData(
        params: OrderEntryParameters,
        miniChart: MiniChartData,
        orderEntryData: OrderEntryData
    ): Data {
        // Falls back to Data.empty when the state is not Data yet, as on the first emission.
        val data = (stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as Data?
            ?: Data.empty

        return with(data) {
            copy(
                quoteTO = miniChart.quoteTO,
                chartTO = miniChart.chart,
                baseCurrency = params.baseCurrencyName,
                quoteCurrency = params.quoteCurrencyName,
                isSell = orderEntryData.isSell,
                orderType = orderEntryData.orderType,
                availableOrderTypes = orderEntryData.availableOrderTypes,
                orderPrice = orderEntryData.orderPrice,
                orderPriceError = orderEntryData.validationErrors.orderPrice,
                orderPriceHint = orderEntryData.fieldHints.orderPrice,
                spend = orderEntryData.spend,
                spendError = orderEntryData.validationErrors.spend,
                spendHint = orderEntryData.fieldHints.spend,
                spendAvailable = orderEntryData.spendAvailableFunds,
                receive = orderEntryData.receive,
                receiveError = orderEntryData.validationErrors.receive,
                receiveHint = orderEntryData.fieldHints.receive,
                receiveAvailable = orderEntryData.receiveAvailableFunds,
                orderEntryMetrics = OrderEntryMetricsData(
                    orderEntryData.fee, orderEntryData.totalSpend, orderEntryData.metricsCurrency
                ),
                expiration = orderEntryData.expirationType,
                expireAt = orderEntryData.expireAt,
                availableExpirations = orderEntryData.availableExpirations
            )
        }
    }
}
