/*
 * Runs the screen for creating a cash order. Screen actions enter through onAction, and reduce
 * does one of three things: it changes flags in the state, closes the screen, or turns an edit
 * into an OrderEntryInputs value emitted on one shared stream. The first Arguments action opens an
 * order editor from OrderEntryRepo over that stream. It then merges live quotes, the symbol's cash
 * parameters and the editor's output into a Data state through buildFromQuote. Order results are
 * collected on their own, and placing an order sends an effect before the issue input.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.repos.order.converters.toData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryArgs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryData as OrderEditorData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.effects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteRequestData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

class CreateCashOrderViewModel(
    private val instrumentRepo: InstrumentRepo,
    private val orderEntryRepo: OrderEntryRepo,
    internal val notificationSender: Notifier,
) : ScreenViewModel<CreateCashOrderViewModel.Data, CreateCashOrderViewModel.Navigation>() {

    /**
     * Single stream of user edits read by the order editor opened in initialize; every setter
     * below and placing the order go through it. Each input reaches the editor in turn, none is
     * merged into a later one; the replay keeps the first Refresh and the arguments' expiration
     * and price, sent before the editor reads the stream.
     */
    private val inputs = MutableSharedFlow<OrderEntryInputs>(replay = 3).apply { tryEmit(OrderEntryInputs.Refresh()) }

    /**
     * Public, and also reached through FreezeFieldChanged. The suspending emit runs inside the
     * block passed to launch, so this non-suspending setter returns without waiting for the stream
     * to accept the input.
     */
    fun freezeField(field: OrderEntryInputs.FreezeField.OrderField) {
        launch {
            inputs.emit(OrderEntryInputs.FreezeField(field))
        }
    }

    /**
     * Screen state. buildFromQuote rebuilds every editor-derived field on each combined update.
     * The reducer alone sets isContentChanged and isDiscardPromptVisible. Errors and hints are
     * null when the editor reports none.
     */
    @Parcelize
    data class Data(
        val isContentChanged: Boolean = false,
        val instrumentData: InstrumentData,
        val price: ClientDecimal,
        val priceDirection: QuoteData.Direction,
        val baseCurrency: String,
        val quoteCurrency: String,
        val isSell: Boolean,
        val orderType: OrderData.Type,
        val spend: ClientDecimal,
        val spendError: String? = null,
        val spendHint: String? = null,
        val receive: ClientDecimal,
        val receiveError: String? = null,
        val receiveHint: String? = null,
        val spendAvailable: ClientDecimal,
        val receiveAvailable: ClientDecimal,
        val orderEntryMetrics: OrderEntryMetricsData,
        val orderPrice: ClientDecimal,
        val orderPriceError: String? = null,
        val orderPriceHint: String? = null,
        val expiration: OrderData.Expiration,
        val expireAt: LocalDateTime? = null,
        val availableExpirations: List<OrderData.Expiration>,
        val availableOrderTypes: List<OrderData.Type>,
        val isOrderBeingIssued: Boolean = false,
        val isDiscardPromptVisible: Boolean = false,
    ) : ScreenViewModel.DataState {

        /**
         * A sell spends the base currency and a buy spends the quote currency. For example, with
         * base EUR and quote USD, isSell true spends EUR and receives USD.
         */
        val spendCurrency: String
            get() = if (isSell) baseCurrency else quoteCurrency

        val receiveCurrency: String
            get() = if (isSell) quoteCurrency else baseCurrency

        companion object {
            /**
             * Fallback used by buildFromQuote and the reducer's snapshots until a Data state
             * exists. Every number is NaN and every list is empty, so nothing here is meant to be
             * shown as a real value.
             */
            val EMPTY = Data(
                isContentChanged = false,
                instrumentData = InstrumentData.EMPTY,
                price = NaN,
                priceDirection = QuoteData.Direction.NONE,
                baseCurrency = "",
                quoteCurrency = "",
                isSell = false,
                orderType = OrderData.Type.UNDEFINED,
                spend = NaN,
                spendError = null,
                spendHint = null,
                receive = NaN,
                receiveError = null,
                receiveHint = null,
                spendAvailable = NaN,
                receiveAvailable = NaN,
                orderEntryMetrics = OrderEntryMetricsData(
                    NaN,
                    NaN,
                    CurrencyData.EMPTY,
                ),
                orderPrice = NaN,
                orderPriceError = null,
                orderPriceHint = null,
                expiration = OrderData.Expiration.UNDEFINED,
                expireAt = null,
                availableExpirations = listOf(),
                availableOrderTypes = listOf(),
                isOrderBeingIssued = false,
                isDiscardPromptVisible = false,
            )
        }
    }

    /**
     * Everything the screen can ask of this view model. Each action passes through reduce, and
     * only the first Arguments is acted on.
     */
    sealed interface Action {
        /**
         * orderPrice arrives as text and is parsed the same way as typed price input. orderType
         * and orderExpiration are converted with toData before they reach the repository or the
         * editor.
         */
        data class Arguments(val symbol: String, val isSell: Boolean, val orderType: OrderEntryTypeEnum, val orderPrice: String, val orderExpiration: OrderExpirationEnum) : Action
        class SideChanged(val isSell: Boolean) : Action
        object BackPressed : Action
        class OrderTypeChanged(val type: OrderData.Type) : Action
        class SpendAmountChanged(val value: String) : Action
        class ReceiveAmountChanged(val value: String) : Action
        class OrderPriceChanged(val value: String) : Action
        class ExpirationChanged(val type: OrderData.Expiration, val time: LocalDateTime? = null) : Action
        class FreezeFieldChanged(val field: OrderEntryInputs.FreezeField.OrderField) : Action
        object CancelRequested : Action
        object CloseRequested : Action
        object IssueOrder : Action
        object DismissDiscardPrompt : Action
    }

    /**
     * One-off events sent through effects. OrderIssueEffect is sent just before the issue input
     * reaches the editor.
     */
    sealed interface Effect {
        object OrderIssueEffect : Effect
    }

    /**
     * Destinations passed to finish. Close is used by cancel, close, and a back press with no
     * unsaved edits.
     */
    sealed interface Navigation {
        object Close : Navigation
    }

    /**
     * Set on the first Arguments action. Any later Arguments returns early, so the screen never
     * opens a second editor or a second set of collectors.
     */
    private var isInitialized = false

    /**
     * Entry point for screen actions. Each one is handed to reduce.
     */
    val onAction = input { action: Action ->
        action.reduce()
    }

    val effects = effects<Effect>(this)

    /**
     * Transform for the combine in initialize, run on each new quote, parameter set or editor
     * state. It copies the current Data state, or EMPTY when there is none. For example, with
     * isSell true, bid 1.0841 and ask 1.0843, price becomes 1.0841 and priceDirection takes
     * bidDirection.
     */
    private fun buildFromQuote(quoteData: QuoteData, params: OrderEntryParameters, orderEditorData: OrderEditorData): Data {
        val data = (stateFlow().value as? ScreenViewModel.State.Data<Data>)?.data
            ?: Data.EMPTY
        // isContentChanged, isOrderBeingIssued and isDiscardPromptVisible are kept from the current state
        return data.copy(
            instrumentData = quoteData.instrument,
            price = when {
                // The side comes from the editor output rather than the current state, so price
                // and direction switch as soon as the editor reports the new side.
                orderEditorData.isSell -> quoteData.bid
                else -> quoteData.ask
            },
            priceDirection = when {
                orderEditorData.isSell -> quoteData.bidDirection
                else -> quoteData.askDirection
            },
            baseCurrency = params.baseCurrencyName,
            quoteCurrency = params.quoteCurrencyName,
            isSell = orderEditorData.isSell,
            orderType = orderEditorData.orderType,
            spend = orderEditorData.spend,
            spendError = orderEditorData.validationErrors.spend,
            spendHint = orderEditorData.fieldHints.spend,
            receive = orderEditorData.receive,
            receiveError = orderEditorData.validationErrors.receive,
            receiveHint = orderEditorData.fieldHints.receive,
            spendAvailable = orderEditorData.spendAvailableFunds,
            receiveAvailable = orderEditorData.receiveAvailableFunds,
            orderEntryMetrics = OrderEntryMetricsData(
                orderEditorData.fee,
                orderEditorData.totalSpend,
                orderEditorData.metricsCurrency,
            ),
            orderPrice = orderEditorData.orderPrice,
            orderPriceError = orderEditorData.validationErrors.orderPrice,
            orderPriceHint = orderEditorData.fieldHints.orderPrice,
            expiration = orderEditorData.expirationType,
            expireAt = orderEditorData.expireAt,
            availableExpirations = orderEditorData.availableExpirations,
            availableOrderTypes = orderEditorData.availableOrderTypes,
        )
    }

    /**
     * Opens the editor once and starts both collectors. It must run before edits have an editor
     * reading the inputs stream.
     */
    private suspend fun initialize(action: Action.Arguments) {
        if (isInitialized) return
        isInitialized = true
        val args = OrderEntryArgs.Create(
            action.symbol,
            action.isSell,
            action.orderType.toData(),
        )
        // The repository returns a pair: a stream of editor states, which feeds the combine below,
        // and a stream of order results, which goes to ResultStateCollector.
        val (orderEditorData, orderResults) = orderEntryRepo.cashOrderEntryData(args, inputs)
        // Only STOP and LIMIT orders (the cash route names them CASH_STOP and CASH_LIMIT) carry a
        // price and an expiration from the arguments; any other type keeps the editor's own defaults.
        action.orderType.apply {
            when (this) {
                OrderEntryTypeEnum.STOP,
                OrderEntryTypeEnum.LIMIT,
                OrderEntryTypeEnum.CASH_STOP,
                OrderEntryTypeEnum.CASH_LIMIT,
                -> {
                    // The expiration is sent with no time. Both emits are launched, so they follow
                    // the initial Refresh held in the stream's replay.
                    setExpiration(action.orderExpiration.toData(), null)
                    setOrderPriceAmount(action.orderPrice)
                }

                else -> Unit
            }
        }
        // combine produces nothing until all three sources have emitted at least once. After that,
        // any new value from one of them rebuilds Data from the latest of each. Every incoming
        // quote also clears a notification keyed client_price_error.
        launch {
            combine(
                instrumentRepo
                    .quotes(QuoteRequestData(args.symbol))
                    .onEach { notificationSender.dismiss { it.key == "client_price_error" } },
                orderEntryRepo.cashOrderEntryParameters(args.symbol),
                orderEditorData,
                ::buildFromQuote,
            ).collect(::setData)
        }
        // Collected in its own coroutine, so waiting on results never holds up the state updates
        // above.
        launch {
            orderResults.collect(ResultStateCollector(this@CreateCashOrderViewModel))
        }
    }

    /**
     * Clears the three keyed notifications this screen can leave open, then lets the base class
     * finish clearing.
     */
    override fun onCleared() {
        notificationSender.dismiss { it.key == "client_price_error" }
        notificationSender.dismiss { it.key == "spend_error" }
        notificationSender.dismiss { it.key == "receive_error" }
        super.onCleared()
    }

    /**
     * Works in two passes. The first marks the state as changed for edits, side switches and order
     * placement. The second routes the action. Arguments, FreezeFieldChanged and BackPressed never
     * mark the state as changed.
     */
    private suspend fun Action.reduce() {
        when (this) {
            is Action.SpendAmountChanged,
            is Action.ReceiveAmountChanged,
            is Action.OrderPriceChanged,
            is Action.OrderTypeChanged,
            is Action.ExpirationChanged,
            is Action.SideChanged,
            is Action.IssueOrder,
            -> {
                // Runs before the routing below, so a back press that follows any of these edits
                // shows the discard prompt.
                updateData { it.copy(isContentChanged = true) }
            }

            else -> Unit
        }

        when (this) {
            // Closes straight away, even when content has changed and no prompt has been shown.
            Action.CancelRequested,
            Action.CloseRequested,
            -> {
                finish(Navigation.Close)
            }

            // Does nothing while the state is not Data. Otherwise it writes back the snapshot read
            // here with the prompt hidden.
            Action.DismissDiscardPrompt -> {
                val data = (stateFlow().value as? ScreenViewModel.State.Data<Data>)?.data
                if (data != null) {
                    updateData { data.copy(isDiscardPromptVisible = false) }
                }
            }
            Action.IssueOrder -> issueOrder()
            // With unsaved edits, a back press shows the prompt instead of closing. When no Data
            // state exists yet, data is null, so the screen closes.
            Action.BackPressed -> {
                val data = (stateFlow().value as? ScreenViewModel.State.Data<Data>)?.data
                if (data?.isContentChanged == true) {
                    updateData { it.copy(isDiscardPromptVisible = true) }
                } else {
                    finish(Navigation.Close)
                }
            }

            is Action.ExpirationChanged -> setExpiration(type, time)
            is Action.FreezeFieldChanged -> freezeField(field)
            is Action.Arguments -> initialize(this)
            is Action.OrderPriceChanged -> setOrderPriceAmount(value)
            is Action.OrderTypeChanged -> setOrderType(type)
            is Action.ReceiveAmountChanged -> setReceiveAmount(value)
            is Action.SideChanged -> setIsSell(isSell)
            is Action.SpendAmountChanged -> setSpendAmount(value)
        }
    }

    /**
     * Both steps share one launched block, so the effect is always sent before IssueOrder is
     * emitted to the editor.
     */
    private fun issueOrder() {
        launch {
            effects.send(Effect.OrderIssueEffect)
            inputs.emit(OrderEntryInputs.IssueOrder())
        }
    }

    /**
     * A time is passed only with ExpirationChanged. The arguments path in initialize always sends
     * null.
     */
    fun setExpiration(expiration: OrderData.Expiration, time: LocalDateTime?) {
        launch {
            inputs.emit(OrderEntryInputs.SetExpiration(expiration, time))
        }
    }

    /**
     * The editor decides the new spend and receive currencies, and buildFromQuote shows them on
     * its next update.
     */
    fun setIsSell(isSell: Boolean) {
        launch {
            inputs.emit(OrderEntryInputs.SetIsSell(isSell))
        }
    }

    fun setOrderPriceAmount(value: String) {
        // trailing dots of an unfinished input are dropped before parsing
        val amount = DecimalNumber(value.dropLastWhile { it == '.' })
        // The parsed amount is fixed before launch, so a later keystroke cannot change the value
        // this coroutine emits.
        launch {
            inputs.emit(OrderEntryInputs.SetOrderPrice(amount))
        }
    }

    /**
     * The type is sent as given. availableOrderTypes in the state comes only from the editor.
     */
    fun setOrderType(type: OrderData.Type) {
        launch {
            inputs.emit(OrderEntryInputs.SetOrderType(type))
        }
    }

    fun setReceiveAmount(value: String) {
        // Strips trailing dots like the price setter. For example, "0.25." becomes "0.25" and
        // "12.." becomes "12".
        val amount = DecimalNumber(value.dropLastWhile { it == '.' })
        launch {
            inputs.emit(OrderEntryInputs.SetReceive(amount))
        }
    }

    fun setSpendAmount(value: String) {
        // Parsed the same way as receive. Only the input type tells the editor which amount the
        // user edited.
        val amount = DecimalNumber(value.dropLastWhile { it == '.' })
        launch {
            inputs.emit(OrderEntryInputs.SetSpend(amount))
        }
    }

    companion object
}
