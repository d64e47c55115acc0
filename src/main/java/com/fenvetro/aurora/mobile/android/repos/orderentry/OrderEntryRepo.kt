package com.fenvetro.aurora.mobile.android.repos.orderentry

import android.content.Context
import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorContextTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.mobile.dxplatform.api.editor.cash.AbstractCashOrderValidationParamsTO
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersRequest
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.pipestone.api.util.ErrorTO
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import shared.AbstractCashOrder
import shared.AppComponents
import shared.BaseOrderEditorParameters
import shared.FeedKey
import shared.LimitCashOrder
import com.fenvetro.aurora.mobile.log.LoggerFactory
import shared.OrderEditorDefaults
import shared.OrderEditorErrors
import shared.OrderEditorModel
import shared.OrderEditorTexts
import shared.OrderEditorUIParams
import shared.OrderEntryMode
import shared.OrderEntryState
import shared.OrderResult
import shared.OrdersApi
import shared.StopCashOrder
import shared.TransportConnection
import shared.absoluteValue
import shared.awaitResponse
import shared.parseDecimal
import shared.toAccountKeyTO
import shared.toClientDecimal
import shared.toCurrencyData
import shared.toExpiration
import shared.toExpirationTypeTO
import shared.toLocalDateTime
import shared.toLong
import shared.toMarginData
import shared.toObservable
import shared.toOrderEntryTypeTO
import shared.toOrderType
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.max

class OrderEntryRepo(private val ordersApi: OrdersApi, private val context: Context) {
    private val logger: Logger = LoggerFactory.create("OrderEntryRepo")

    fun createOrderEditor(symbol: String, buy: Boolean, resources: Resources): OrderEditorModel {
        val connection = TransportConnection(
            OrderEditorDefaults(),
            OrderEditorContextTO().apply { markAsNew() },
            symbol,
            OrderEditorTexts(resources),
            OrderEditorErrors(resources)
        )
        (connection.parameters as BaseOrderEditorParameters).setAccountKey(AccountKeyTO.EMPTY)
        return OrderEditorModel(
            connection = connection,
            orderEditorAction = OrderEditorActionEnum.CREATE,
            orderEditorUIParams = OrderEditorUIParams(buy),
        )
    }

    fun createEditOrderEditor(orderData: OrderData, resources: Resources): OrderEditorModel {
        val orderId = orderData.id
        val symbol = orderData.instrument.symbol
        val connection = TransportConnection(
            OrderEditorDefaults(),
            OrderEditorContextTO().apply { setOrderId(orderId) },
            symbol,
            OrderEditorTexts(resources),
            OrderEditorErrors(resources)
        )
        (connection.parameters as? BaseOrderEditorParameters)?.let { parameters ->
            parameters.setAccountKey(orderData.account.toAccountKeyTO())
            val expirationTime = orderData.expirationTime
            // A missing expiration time is sent as -1. buildEntryState treats any non-positive
            // time as none.
            parameters.setExpirationTime(expirationTime?.toLong() ?: -1L)
        }
        return OrderEditorModel(connection = connection, orderEditorAction = OrderEditorActionEnum.EDIT_ORDER)
    }

    private suspend fun setOrderType(
        model: OrderEditorModel,
        orderType: OrderData.Type,
        buy: Boolean? = null
    ) {
        // The side is read before the type change, because the order object read afterwards may be
        // a new one.
        val isBuy = buy ?: getCashOrder(model).isBuy
        model.connection.setOrderType(orderType.toOrderEntryTypeTO())
        // Waits until the feed answers with cash order validation params. Until then the order
        // object may not yet be of the new type, and the side calls below would act on the old
        // one.
        model.connection.feed.toObservable().asFlow()
            .first { orderEditorResponse ->
                orderEditorResponse.orderEditor.validationParams is AbstractCashOrderValidationParamsTO
            }
        // toggle the side before applying the requested one
        getCashOrder(model).setBuy(true)
        getCashOrder(model).setBuy(false)
        getCashOrder(model).setBuy(isBuy)
    }

    private fun setExpiration(
        model: OrderEditorModel,
        expiration: OrderData.Expiration,
        expirationTime: LocalDateTime?
    ) {
        val cashOrderEditorParameters = getOrderEditorParameters(model)
        // Every expiration except GTD is applied directly. GTD is applied only together with a
        // time, so it is ignored when no time is given.
        when (expiration) {
            in OrderData.Expiration.entries.minus(OrderData.Expiration.GTD) -> cashOrderEditorParameters.setExpiration(
                expiration.toExpirationTypeTO()
            )
            else -> if (expirationTime != null) {
                cashOrderEditorParameters.setExpiration(expiration.toExpirationTypeTO())
                cashOrderEditorParameters.setExpirationTime(expirationTime.toLong())
            }
        }
    }

    private fun setEnabled(model: OrderEditorModel, enabled: Boolean) {
        getCashOrder(model).setBuy(!enabled)
    }

    private fun setPrice(model: OrderEditorModel, price: ClientDecimal) {
        when (val cashOrder = getCashOrder(model)) {
            is LimitCashOrder -> {
                val precision = cashOrder.price
                cashOrder.setPrice(price.formatDecimal(precision))
            }
            is StopCashOrder -> {
                val precision = cashOrder.price
                cashOrder.setPrice(price.formatDecimal(precision))
            }
        }
    }

    private fun setSpend(model: OrderEditorModel, spend: ClientDecimal) {
        val cashOrder = getCashOrder(model)
        val precision = cashOrder.spend
        cashOrder.setSpend(spend.formatDecimal(precision))
    }

    private fun setReceive(model: OrderEditorModel, receive: ClientDecimal) {
        val cashOrder = getCashOrder(model)
        val precision = cashOrder.receive
        cashOrder.setReceive(receive.formatDecimal(precision))
    }

    private fun ClientDecimal.toPlainString(): String =
        if (this is DecimalNumber) value.toPlainString() else toString()

    // drops the decimals that go beyond the ones of the current field value
    private fun ClientDecimal.formatDecimal(precision: String): String {
        // A field value without a point yields an empty suffix, so no decimals are kept from the
        // input.
        val precisionLength = precision.substringAfter(".", "").length
        // Counts decimals only, never digits, so the result is cut from the end. For a field value
        // "1.25" and an input "3.14159", two decimals are kept and three characters dropped,
        // giving "3.14". An input without a point has no decimals and is passed through unchanged.
        val takeLength = max(0, toPlainString().substringAfter(".", "").length - precisionLength)
        return toPlainString().dropLast(takeLength)
    }

    /**
     * Writes each field's current value back into itself, leaving the value unchanged.
     */
    private fun applyFreezeField(model: OrderEditorModel, field: OrderEntryInputs.FreezeField.OrderField) {
        when (field) {
            OrderEntryInputs.FreezeField.OrderField.Spend -> getCashOrder(model).setSpend(
                getCashOrder(model).spend
            )

            OrderEntryInputs.FreezeField.OrderField.Receive -> getCashOrder(model).setReceive(
                getCashOrder(model).receive
            )

            // Only limit and stop orders have a price. For other order types this does nothing.
            OrderEntryInputs.FreezeField.OrderField.OrderPrice -> when (val cashOrder =
                getCashOrder(model)) {
                is LimitCashOrder -> cashOrder.setPrice(cashOrder.price)
                is StopCashOrder -> cashOrder.setPrice(cashOrder.price)
            }
        }
    }

    private suspend fun issueOrder(
        orderEditorModel: OrderEditorModel,
        orderEntryDataProviderFlow: MutableSharedFlow<OrderResult>,
    ) {
        // Every issue attempt first emits InProgress, then exactly one Error or Success.
        orderEntryDataProviderFlow.emit(OrderResult.InProgress())
        // Validation runs before the check, so isValid reflects the current field values.
        orderEditorModel.connection.validate()
        if (orderEditorModel.connection.isValid().not()) {
            orderEntryDataProviderFlow.emit(OrderResult.Error())
        } else {
            val orderEditorRequest = OrderEditorRequest().apply {
                setup(
                    orderEditorModel.connection.editorContext,
                    orderEditorModel.connection.order.toTransferObject(false),
                    orderEditorModel.connection.parameters.toTransferObject()
                )
            }
            // Failures of the request are caught and sent to the result flow as an error, so the
            // inputs flow keeps running.
            val result = runCatching {
                ordersApi.editor().awaitResponse(orderEditorRequest)
            }
            if (result.isSuccess) {
                orderEntryDataProviderFlow.emit(OrderResult.Success())
            } else {
                orderEntryDataProviderFlow.emit(OrderResult.Error(result.exceptionOrNull()))
            }
        }
    }

    suspend fun cashOrderEntryData(
        mode: OrderEntryMode,
        inputs: Flow<OrderEntryInputs>
    ): Pair<Flow<OrderEntryState>, MutableSharedFlow<OrderResult>> {
        val resources = context.resources
        val orderEditorModel = when (mode) {
            is OrderEntryMode.Create -> createOrderEditor(mode.symbol, !mode.isSell, resources)
            is OrderEntryMode.Edit -> createEditOrderEditor(mode.order, resources)
        }

        val orderEntryDataProviderFlow = MutableSharedFlow<OrderResult>()

        val modelConfigured = configureOrderEditorModel(orderEditorModel, mode, orderEntryDataProviderFlow)

        // An empty flow completes at once. The result flow is still returned so a server error
        // already emitted during setup can be observed.
        if (modelConfigured.not())
            return flowOf<OrderEntryState>() to orderEntryDataProviderFlow

        return configureOrderEntryDataFlow(
            orderEditorModel = orderEditorModel,
            inputs = inputs,
            orderEntryDataProviderFlow = orderEntryDataProviderFlow
        ) to orderEntryDataProviderFlow
    }

    private suspend fun configureOrderEditorModel(
        orderEditorModel: OrderEditorModel,
        mode: OrderEntryMode,
        orderEntryDataProviderFlow: MutableSharedFlow<OrderResult>,
    ): Boolean {
        // A random suffix gives every editor its own feed key, so two editors for the same symbol
        // do not share a feed.
        orderEditorModel.connection.setFeed(
            AppComponents.from(context).transport().feedFactory()
                .create(FeedKey(OrderEditorRequestProvider.INSTANCE, "cashOrderModelFeed_${UUID.randomUUID()}"))
        )
        try {
            // Shares the caller's context, so the error collector launched below lives as long as
            // the caller's job and is cancelled with it.
            val scope = CoroutineScope(coroutineContext)
            // errors reported by the feed are forwarded to the result flow
            val feedErrors = orderEditorModel.connection.feed.toObservable().asFlow()
                .mapNotNull { response -> response.error.takeIf { it != ErrorTO.EMPTY } }
                .shareIn(scope, SharingStarted.Lazily)
            // Only the first feed error is forwarded, and it may arrive after setup has returned.
            scope.launch {
                orderEntryDataProviderFlow.emit(OrderResult.ServerError(feedErrors.first()))
            }
            // Blocks until the first feed response with empty validation params. Any error seen
            // before that aborts setup through the exception below, which the catch turns into a
            // false result.
            orderEditorModel.connection.feed.toObservable().asFlow()
                .first { orderEditorResponse ->
                    if (orderEditorResponse.error != ErrorTO.EMPTY) {
                        throw OrderEntryInitializationException("Could not initialize model: ${orderEditorResponse.error.message}")
                    }
                    orderEditorResponse.orderEditor.validationParams is EmptyOrderValidationParamsTO
                }

            when (mode) {
                is OrderEntryMode.Create -> setOrderType(
                    orderEditorModel,
                    mode.orderType,
                    buy = !mode.isSell
                )

                is OrderEntryMode.Edit -> {
                    with(mode.order) {
                        val amount = quantity
                        val orderTypeTO = type
                        // The sign of the stored quantity gives the side: positive is buy, zero or
                        // negative is sell. The magnitude is then written to receive for buys and
                        // to spend for sells.
                        val buy = amount.signum() > 0
                        setOrderType(orderEditorModel, orderTypeTO, buy)
                        val cashOrder = getCashOrder(orderEditorModel)
                        if (cashOrder.isBuy) {
                            cashOrder.setReceive(amount.absoluteValue().toPlainString())
                        } else {
                            cashOrder.setSpend(amount.absoluteValue().toPlainString())
                        }
                        // The order is fetched again because setOrderType may have replaced the
                        // order object.
                        when (val pricedOrder = getCashOrder(orderEditorModel)) {
                            is LimitCashOrder -> pricedOrder.setPrice(price.toPlainString())
                            is StopCashOrder -> pricedOrder.setPrice(price.toPlainString())
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // On any setup failure the connection is closed here. The caller then gets an empty
            // state flow, so no later close from the data flow's completion happens.
            orderEditorModel.connection.close()
            logger.error(e.message.toString())
            return false
        }
        return true
    }

    private fun configureOrderEntryDataFlow(
        orderEditorModel: OrderEditorModel,
        inputs: Flow<OrderEntryInputs>,
        orderEntryDataProviderFlow: MutableSharedFlow<OrderResult>
    ): Flow<OrderEntryState> =
        inputs
            .map { input ->
                when (input) {
                    is OrderEntryInputs.EnabledChanged -> setEnabled(orderEditorModel, input.enabled)
                    is OrderEntryInputs.SpendChanged -> setSpend(orderEditorModel, input.spend)
                    is OrderEntryInputs.ReceiveChanged -> setReceive(orderEditorModel, input.receive)
                    is OrderEntryInputs.ExpirationChanged -> setExpiration(
                        orderEditorModel,
                        input.expiration,
                        input.time
                    )

                    is OrderEntryInputs.PriceChanged -> setPrice(orderEditorModel, input.price)
                    is OrderEntryInputs.OrderTypeChanged -> setOrderType(orderEditorModel, input.orderType)
                    is OrderEntryInputs.IssueOrder -> issueOrder(orderEditorModel, orderEntryDataProviderFlow)
                    is OrderEntryInputs.Refresh -> Unit
                    is OrderEntryInputs.FreezeField -> applyFreezeField(
                        orderEditorModel,
                        input.field
                    )
                }
                // A state is built after every input, Refresh included, so Refresh only re-reads
                // the model.
                buildEntryState(orderEditorModel)
            }
            .onCompletion { orderEditorModel.connection.close() }

    private fun getAvailableOrderTypes2(
        model: OrderEditorModel
    ) = model.connection.editorInfo.availableOrderTypes.map { it.toOrderType() }

    private fun getDetailNames(model: OrderEditorModel): OrderEntryState.Details {
        // The order identity exists only on limit and stop orders. Other types report no order id.
        val orderId = (getCashOrder(model) as? LimitCashOrder)?.orderIdentity?.id
            ?: (getCashOrder(model) as? StopCashOrder)?.orderIdentity?.id

        val tradeId = getCashOrder(model).tradeIdentity?.id

        val accountId = getCashOrder(model).accountIdentity?.id

        // Blank ids are reported as null.
        return OrderEntryState.Details(
            orderId = orderId?.takeIf { it.isNotBlank() },
            tradeId = tradeId?.takeIf { it.isNotBlank() },
            accountId = accountId?.takeIf { it.isNotBlank() },
        )
    }

    private fun getDisplayNames(model: OrderEditorModel): OrderEntryState.DisplayNames {
        val orderId = (getCashOrder(model) as? LimitCashOrder)?.orderIdentity?.displayName
            ?: (getCashOrder(model) as? StopCashOrder)?.orderIdentity?.displayName

        val tradeId = getCashOrder(model).tradeIdentity?.displayName

        val accountId = getCashOrder(model).accountIdentity?.displayName

        return OrderEntryState.DisplayNames(
            orderId = orderId?.takeIf { it.isNotBlank() },
            tradeId = tradeId?.takeIf { it.isNotBlank() },
            accountId = accountId?.takeIf { it.isNotBlank() },
        )
    }

    /**
     * The cast throws if the connection holds an order that is not a cash order.
     */
    private fun getCashOrder(model: OrderEditorModel) = model.connection.order as AbstractCashOrder

    private fun getPriceDecimal(model: OrderEditorModel): ClientDecimal? {
        val cashOrder = getCashOrder(model)
        // A limit price that fails to parse falls through. Because a limit order is not a stop
        // order, it then ends at zero.
        if (cashOrder is LimitCashOrder) {
            cashOrder.priceValue.parseDecimal()?.let { return it }
        }
        val stopOrder = getCashOrder(model)
        if (stopOrder is StopCashOrder) {
            return stopOrder.priceValue.parseDecimal()
        }
        // Order types without a price report zero rather than null.
        return 0.0.toClientDecimal()
    }

    private fun getOrderEditorParameters(model: OrderEditorModel) =
        model.connection.parameters as BaseOrderEditorParameters

    private fun getAvailableExpirations2(
        model: OrderEditorModel
    ): List<OrderData.Expiration> {
        // Entries are cast to OrderExpirationEnum, so an element of any other type throws.
        val l = getOrderEditorParameters(model).availableExpirations
        return l.toList()
            .map { it as OrderExpirationEnum }
            .map { it.toExpiration() }
    }

    private fun buildEntryState(model: OrderEditorModel) = OrderEntryState(
        isBuy = !getCashOrder(model).isBuy,
        orderType = getCashOrder(model).orderType.toOrderType(),
        price = getPriceDecimal(model),
        reference = getCashOrder(model).reference.parseDecimal(),
        spend = getCashOrder(model).spendAmount.parseDecimal(),
        commission = getCashOrder(model).commission.parseDecimal(),
        receive = getCashOrder(model).receiveAmount.parseDecimal(),
        currencyData = model.connection.editorInfo.accountMetricsCurrency.toCurrencyData(),
        expiration = getOrderEditorParameters(model).expiration.toExpiration(),
        expirationTime = getOrderEditorParameters(model).expirationTime
            .takeIf { it > 0 }
            ?.toLocalDateTime(),
        availableExpirations = getAvailableExpirations2(model),
        availableOrderTypes = getAvailableOrderTypes2(model),
        quantity = getCashOrder(model).quantity.parseDecimal(),
        priceStep = getCashOrder(model).priceStep.parseDecimal(),
        details = getDetailNames(model),
        displayedName = getDisplayNames(model),
    )

    fun cashOrderEntryParameters(
        symbol: String
    ) = requestFlow(ordersApi.cashOrderParameters(), CashOrderParametersRequest().apply {
        setSymbol(symbol)
    }).map { it.parameters.toMarginData() }

    class OrderEntryInitializationException(message: String) : IllegalStateException(message)

}
