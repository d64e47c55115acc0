/*
 * Drives a server-backed cash order editor for the entry screen, either for a new order on a
 * symbol or for changing an existing one. cashOrderEntryData builds the editor model, attaches a
 * uniquely named feed, waits for its first answer and presets order type, side, size and price; if
 * a step fails it closes the model and hands back an empty data flow. After that, each user input
 * from the inputs flow is written into the editor's cash order and answered with a fresh
 * OrderEntryData snapshot read back from it. Status events such as processing, finished and
 * failures go to a shared flow that replays the latest one. The model is closed when the data flow
 * completes.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry

import android.content.Context
import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.repos.account.converters.toData
import com.fenvetro.aurora.mobile.android.repos.account.converters.toTO
import com.fenvetro.aurora.mobile.android.repos.order.converters.toData
import com.fenvetro.aurora.mobile.android.repos.order.converters.toOrderEntryTypeTO
import com.fenvetro.aurora.mobile.android.repos.order.converters.toOrderExpireAt
import com.fenvetro.aurora.mobile.android.repos.order.converters.toOrderTOExpireAt
import com.fenvetro.aurora.mobile.android.repos.order.converters.toTO
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.converters.toData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryArgs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryEvent
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.api.OrdersApi
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderFactory
import com.fenvetro.dxmarket.client.model.order.base.LimitCashOrder
import com.fenvetro.dxmarket.client.model.order.base.StopCashOrder
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo
import com.fenvetro.dxmarket.client.model.order.cash.WithEditablePrice
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.ui.app.AppScopeEntryPoint
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider
import com.fenvetro.dxmarket.client.ui.order.BaseOrderHintStringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorContextTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.editor.cash.AbstractCashOrderValidationParamsTO
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersRequest
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.api.feeds.FeedId
import dagger.hilt.EntryPoints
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
import com.fenvetro.aurora.mobile.log.LoggerFactory
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.max

/**
 * Keeps no per-order state: each editor model made here travels as OrderEditorParams and is closed
 * either by a failed configuration or when its data flow completes.
 */
class OrderEntryRepo(private val ordersApi: OrdersApi, private val context: Context) {
    private val logger: Logger = LoggerFactory.create("OrderEntryRepo")

    fun createOrderEditor(symbol: String, buy: Boolean, resources: Resources): OrderEditorParams {
        // The editor context is sealed before use, while the edit case below puts the referenced
        // order id into it instead. The account key is set to the default account through a hard
        // cast, which throws if the parameters holder is another type.
        val connection = OrderEditorModel(
            BaseOrderFactory(),
            OrderEditorContextTO().apply { seal() },
            symbol,
            BaseOrderHintStringProvider(resources),
            BaseOrderErrorStringProvider(resources)
        )
        (connection.parametersHolder as BaseOrderEditorParameters).setAccountKey(AccountKeyTO.DEFAULT)
        // The side (buy) is applied by setOrderType once the editor has its first answer.
        return OrderEditorParams(
            model = connection,
            action = OrderEditorActionEnum.CREATE,
        )
    }

    /**
     * Builds an editor for changing an existing order: the context refers to the order by its id,
     * and the account and expiry are copied from the order.
     */
    fun createEditOrderEditor(orderData: OrderData, resources: Resources): OrderEditorParams {
        val orderId = orderData.id
        val symbol = orderData.instrument.symbol
        val connection = OrderEditorModel(
            BaseOrderFactory(),
            OrderEditorContextTO().apply { setRefOrderId(orderId) },
            symbol,
            BaseOrderHintStringProvider(resources),
            BaseOrderErrorStringProvider(resources)
        )
        (connection.parametersHolder as? BaseOrderEditorParameters)?.let { parameters ->
            parameters.setAccountKey(orderData.accountKey.toTO())
            val expirationTime = orderData.expireAt
            // An order without an expiry time stores -1 here; buildEntryState only reports
            // expireAt values above zero, so this reads back as no time.
            parameters.setExpireAt(expirationTime?.toOrderTOExpireAt() ?: -1L)
        }
        return OrderEditorParams(model = connection, action = OrderEditorActionEnum.EDIT_ORDER)
    }

    /**
     * Switches the editor to orderType and then sets a side. With buy null, as for the
     * SetOrderType input, the side is read from the current cash order before the type change, so
     * changing type keeps buy or sell.
     */
    private suspend fun setOrderType(
        model: OrderEditorParams,
        orderType: OrderData.Type,
        buy: Boolean? = null
    ) {
        val isBuy = buy ?: getCashOrder(model).isBuy
        model.model.changeOrderType(orderType.toOrderEntryTypeTO())
        // Suspends until the feed answers with cash-order validation parameters; the getCashOrder
        // calls below only run after this wait.
        model.model.feed.asDataObservable().asFlow()
            .first { orderEditorResponse ->
                orderEditorResponse.validationDetails.orderValidation is AbstractCashOrderValidationParamsTO
            }
        // toggle the side before applying the requested one
        getCashOrder(model).setBuy(true)
        getCashOrder(model).setBuy(false)
        // The requested side is written last, so it is the one that stays, whatever the side was
        // before.
        getCashOrder(model).setBuy(isBuy)
    }

    private fun setExpiration(
        model: OrderEditorParams,
        expiration: OrderData.Expiration,
        expirationTime: LocalDateTime?
    ) {
        // Every expiration type except GTD is set on its own. GTD is set together with its time,
        // and if the time is null nothing changes, so the previous expiration stays in place.
        val cashOrderEditorParameters = getOrderEditorParameters(model)
        when (expiration) {
            in OrderData.Expiration.entries.minus(OrderData.Expiration.GTD) -> cashOrderEditorParameters.setExpiration(
                expiration.toTO()
            )
            else -> if (expirationTime != null) {
                cashOrderEditorParameters.setExpiration(expiration.toTO())
                cashOrderEditorParameters.setExpireAt(expirationTime.toOrderTOExpireAt())
            }
        }
    }

    private fun setEnabled(model: OrderEditorParams, enabled: Boolean) {
        // Serves the SetIsSell input, so the flag means sell: true sets buy to false, and false
        // sets buy to true.
        getCashOrder(model).setBuy(!enabled)
    }

    private fun setPrice(model: OrderEditorParams, price: ClientDecimal) {
        // Only limit and stop orders take a price; for any other cash order the value is dropped.
        // The current price text is passed as the precision pattern, so the new value keeps at
        // most as many decimals as that text has.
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

    private fun setSpend(model: OrderEditorParams, spend: ClientDecimal) {
        // Spend, and receive below, are written the same way: the field's current text sets how
        // many decimals the new value may keep.
        val cashOrder = getCashOrder(model)
        val precision = cashOrder.spend
        cashOrder.setSpend(spend.formatDecimal(precision))
    }

    private fun setReceive(model: OrderEditorParams, receive: ClientDecimal) {
        val cashOrder = getCashOrder(model)
        val precision = cashOrder.receive
        cashOrder.setReceive(receive.formatDecimal(precision))
    }

    private fun ClientDecimal.toPlainString(): String =
        if (this is DecimalNumber) bigDecimal.toPlainString() else toString()

    // drops the decimals that go beyond the ones of the current field value
    private fun ClientDecimal.formatDecimal(precision: String): String {
        val precisionLength = precision.substringAfter(".", "").length
        // Example: precision "12.50" has 2 decimals and the value 3.14159 prints with 5, so 3
        // characters are dropped, giving "3.14". A value with no more decimals than the pattern
        // keeps them all because of max(0, …); nothing is rounded.
        val takeLength = max(0, toPlainString().substringAfter(".", "").length - precisionLength)
        return toPlainString().dropLast(takeLength)
    }

    private fun applyFreezeField(model: OrderEditorParams, field: OrderEntryInputs.FreezeField.OrderField) {
        // Writes each chosen field's current value back into the same field, through the same
        // setters a user edit uses. For a cash order that is neither limit nor stop, OrderPrice
        // does nothing.
        when (field) {
            OrderEntryInputs.FreezeField.OrderField.Spend -> getCashOrder(model).setSpend(
                getCashOrder(model).spend
            )

            OrderEntryInputs.FreezeField.OrderField.Receive -> getCashOrder(model).setReceive(
                getCashOrder(model).receive
            )

            OrderEntryInputs.FreezeField.OrderField.OrderPrice -> when (val cashOrder =
                getCashOrder(model)) {
                is LimitCashOrder -> cashOrder.setPrice(cashOrder.price)
                is StopCashOrder -> cashOrder.setPrice(cashOrder.price)
            }
        }
    }

    private suspend fun issueOrder(
        orderEditorModel: OrderEditorParams,
        orderEntryDataProviderFlow: MutableSharedFlow<OrderEntryEvent>,
    ) {
        // ProcessingOrder is emitted first, then the order is validated locally; an invalid order
        // ends in IssueFailed without a cause, and no request is sent.
        orderEntryDataProviderFlow.emit(OrderEntryEvent.ProcessingOrder())
        orderEditorModel.model.validate()
        if (orderEditorModel.model.isOrderDataValid.not()) {
            orderEntryDataProviderFlow.emit(OrderEntryEvent.IssueFailed())
        } else {
            // The issue request bundles the editor context (fresh, or referring to the edited
            // order), a template of the current order data and the editor parameters.
            val orderEditorRequest = OrderEditorRequest().apply {
                makeIssueRequest(
                    orderEditorModel.model.context,
                    orderEditorModel.model.orderData.toTemplate(false),
                    orderEditorModel.model.parametersHolder.constructParameters()
                )
            }
            // A thrown exception and an error answer, which awaitResponse turns into an exception,
            // both end in IssueFailed carrying that throwable; only an answer without error gives
            // Finished.
            val result = runCatching {
                ordersApi.editor().awaitResponse(orderEditorRequest)
            }
            if (result.isSuccess) {
                orderEntryDataProviderFlow.emit(OrderEntryEvent.Finished())
            } else {
                orderEntryDataProviderFlow.emit(OrderEntryEvent.IssueFailed(result.exceptionOrNull()))
            }
        }
    }

    /**
     * Returns the per-input data flow together with the event flow. The editor is fully configured
     * before this returns, so the call suspends until the feed has answered.
     */
    suspend fun cashOrderEntryData(
        mode: OrderEntryArgs,
        inputs: Flow<OrderEntryInputs>
    ): Pair<Flow<OrderEntryData>, MutableSharedFlow<OrderEntryEvent>> {
        val resources = context.resources
        val orderEditorModel = when (mode) {
            is OrderEntryArgs.Create -> createOrderEditor(mode.symbol, !mode.isSell, resources)
            is OrderEntryArgs.Modify -> createEditOrderEditor(mode.order, resources)
        }

        // replay = 1 keeps the latest event, so a collector that subscribes after ProcessingOrder,
        // Finished or a failure was emitted still receives it.
        val orderEntryDataProviderFlow = MutableSharedFlow<OrderEntryEvent>(replay = 1)

        val modelConfigured = configureOrderEditorModel(orderEditorModel, mode, orderEntryDataProviderFlow)

        // On failure the model is already closed and the caller gets an empty data flow; failure
        // details, if any, reach it only through the event flow.
        if (modelConfigured.not())
            return flowOf<OrderEntryData>() to orderEntryDataProviderFlow

        return configureOrderEntryDataFlow(
            orderEditorModel = orderEditorModel,
            inputs = inputs,
            orderEntryDataProviderFlow = orderEntryDataProviderFlow
        ) to orderEntryDataProviderFlow
    }

    /**
     * Returns false instead of throwing: any Throwable during setup, including a failed cast in
     * getCashOrder, closes the model and is logged.
     */
    private suspend fun configureOrderEditorModel(
        orderEditorModel: OrderEditorParams,
        mode: OrderEntryArgs,
        orderEntryDataProviderFlow: MutableSharedFlow<OrderEntryEvent>,
    ): Boolean {
        // Each editor gets its own feed, named with a random UUID so no two editors share one.
        orderEditorModel.model.setFeed(
            EntryPoints.get(context.applicationContext, AppScopeEntryPoint::class.java).clientModel().client
                .getFeed(FeedId<OrderEditorRequest, OrderEditorResponse>(OrderEditorRequestProvider.INSTANCE, "cashOrderModelFeed_${UUID.randomUUID()}"))
        )
        try {
            // The scope reuses the caller's context and job, so the launched watcher and the
            // shared flow are children of the calling coroutine and are cancelled with it.
            val scope = CoroutineScope(coroutineContext)
            // errors reported by the feed are forwarded to the result flow
            val feedErrors = orderEditorModel.model.feed.asDataObservable().asFlow()
                .mapNotNull { response -> response.error.takeIf { !it.isEmpty() } }
                .shareIn(scope, SharingStarted.Lazily)
            // Waits for the first non-empty feed error, at any later time, and reports it once as
            // ModelInitializationFailed; errors after the first are not forwarded.
            scope.launch {
                orderEntryDataProviderFlow.emit(OrderEntryEvent.ModelInitializationFailed(feedErrors.first()))
            }
            // Initial handshake: suspends until the feed answers with empty validation parameters.
            // An error answer that arrives first is thrown and lands in the catch below.
            orderEditorModel.model.feed.asDataObservable().asFlow()
                .first { orderEditorResponse ->
                    if (!orderEditorResponse.error.isEmpty()) {
                        throw OrderEntryInitializationException("Could not initialize model: ${orderEditorResponse.error.message}")
                    }
                    orderEditorResponse.validationDetails.orderValidation is EmptyOrderValidationParamsTO
                }

            when (mode) {
                is OrderEntryArgs.Create -> setOrderType(
                    orderEditorModel,
                    mode.orderType,
                    buy = !mode.isSell
                )

                is OrderEntryArgs.Modify -> {
                    // Presets the editor from the existing order: its type, side, size and price.
                    with(mode.order) {
                        val amount = size
                        val orderTypeTO = type
                        // The sign of size gives the side: a positive size means buy, and zero or
                        // negative means sell.
                        val buy = amount.signum() > 0
                        setOrderType(orderEditorModel, orderTypeTO, buy)
                        val cashOrder = getCashOrder(orderEditorModel)
                        // A buy puts the absolute size into receive and a sell into spend; for
                        // example, size -5 becomes spend "5".
                        if (cashOrder.isBuy) {
                            cashOrder.setReceive(abs(amount).toPlainString())
                        } else {
                            cashOrder.setSpend(abs(amount).toPlainString())
                        }
                        // The order data is fetched again after the size was set; only limit and
                        // stop orders get the stored price.
                        when (val pricedOrder = getCashOrder(orderEditorModel)) {
                            is LimitCashOrder -> pricedOrder.setPrice(price.toPlainString())
                            is StopCashOrder -> pricedOrder.setPrice(price.toPlainString())
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Closing is needed here because no data flow will exist to close the model later.
            orderEditorModel.model.close()
            logger.e(e.message.toString())
            return false
        }
        return true
    }

    /**
     * Each input is applied to the editor and mapped to a fresh snapshot, so the output emits one
     * OrderEntryData per input, Refresh included, which changes nothing and only rebuilds. The
     * flow is cold: inputs are read only while the result is collected, and onCompletion closes
     * the model when it ends normally, with an error or by cancellation.
     */
    private fun configureOrderEntryDataFlow(
        orderEditorModel: OrderEditorParams,
        inputs: Flow<OrderEntryInputs>,
        orderEntryDataProviderFlow: MutableSharedFlow<OrderEntryEvent>
    ): Flow<OrderEntryData> =
        inputs
            .map { input ->
                when (input) {
                    is OrderEntryInputs.SetIsSell -> setEnabled(orderEditorModel, input.value)
                    is OrderEntryInputs.SetSpend -> setSpend(orderEditorModel, input.value)
                    is OrderEntryInputs.SetReceive -> setReceive(orderEditorModel, input.value)
                    is OrderEntryInputs.SetExpiration -> setExpiration(
                        orderEditorModel,
                        input.type,
                        input.expireAt
                    )

                    is OrderEntryInputs.SetOrderPrice -> setPrice(orderEditorModel, input.value)
                    is OrderEntryInputs.SetOrderType -> setOrderType(orderEditorModel, input.value)
                    is OrderEntryInputs.IssueOrder -> issueOrder(orderEditorModel, orderEntryDataProviderFlow)
                    is OrderEntryInputs.Refresh -> Unit
                    is OrderEntryInputs.FreezeField -> applyFreezeField(
                        orderEditorModel,
                        input.field
                    )
                }
                // The snapshot reads the model straight after the step; only setOrderType and
                // issueOrder suspend inside the step before it.
                buildEntryState(orderEditorModel)
            }
            .onCompletion { orderEditorModel.model.close() }

    /**
     * Assumes every available order type is an OrderEntryTypeTO; another element type throws
     * ClassCastException.
     */
    private fun getAvailableOrderTypes2(
        model: OrderEditorParams
    ) = model.model.validationDetails.availableOrderTypes.map { (it as OrderEntryTypeTO).toData() }

    /**
     * Hard cast: order data that isn't an AbstractCashOrder throws ClassCastException in the
     * caller.
     */
    private fun getCashOrder(model: OrderEditorParams) = model.model.orderData as AbstractCashOrder

    /**
     * A limit order whose price converts to something other than a DecimalNumber falls through
     * and, not being a stop order, yields 0. A stop order's price is returned whatever its kind,
     * and other order types also give 0.
     */
    private fun getPriceDecimal(model: OrderEditorParams): ClientDecimal {
        val cashOrder = getCashOrder(model)
        if (cashOrder is LimitCashOrder) {
            cashOrder.priseValue.toClientDecimal().takeIf { it is DecimalNumber }?.let { return it }
        }
        val stopOrder = getCashOrder(model)
        if (stopOrder is StopCashOrder) {
            return stopOrder.priseValue.toClientDecimal()
        }
        return 0L.toClientDecimal()
    }

    /**
     * Hard cast of the parameters holder, as in createOrderEditor.
     */
    private fun getOrderEditorParameters(model: OrderEditorParams) =
        model.model.parametersHolder as BaseOrderEditorParameters

    private fun getAvailableExpirations2(
        model: OrderEditorParams
    ): List<OrderData.Expiration> {
        // Each available expiration is cast to OrderExpirationEnum and converted to
        // OrderData.Expiration, keeping the editor's order.
        val l = getOrderEditorParameters(model).availableExpirations
        return l.toList()
            .map { it as OrderExpirationEnum }
            .map { it.toData() }
    }

    /**
     * Reads every value anew from the current cash order and parameters, so nothing is cached
     * between inputs. expireAt stays null unless the stored time is above zero, which covers the
     * -1 set for edits without expiry.
     */
    private fun buildEntryState(model: OrderEditorParams) = OrderEntryData(
        isSell = !getCashOrder(model).isBuy,
        orderType = getCashOrder(model).orderType.toData(),
        orderPrice = getPriceDecimal(model),
        spend = getCashOrder(model).zpendValue.toClientDecimal(),
        receive = getCashOrder(model).recieveValue.toClientDecimal(),
        fee = getCashOrder(model).feeeValue.toClientDecimal(),
        totalSpend = getCashOrder(model).totolZpendValue.toClientDecimal(),
        metricsCurrency = model.model.validationDetails.accountMetricsCurrency.toData(),
        expirationType = getOrderEditorParameters(model).expiration.toData(),
        expireAt = getOrderEditorParameters(model).expireAt
            .takeIf { it > 0 }
            ?.toOrderExpireAt(),
        availableExpirations = getAvailableExpirations2(model),
        availableOrderTypes = getAvailableOrderTypes2(model),
        spendAvailableFunds = getCashOrder(model).spendAvailableFunds.toClientDecimal(),
        receiveAvailableFunds = getCashOrder(model).receiveAvailableFunds.toClientDecimal(),
        // Each field's rule check gives an error and a hint; an empty text is none.
        validationErrors = OrderEntryData.ValidationErrors(
            orderPrice = getPriceValidationInfo(model)?.error?.takeIf { it.isNotBlank() },
            spend = getCashOrder(model).spendValidationInfo?.error?.takeIf { it.isNotBlank() },
            receive = getCashOrder(model).receiveValidationInfo?.error?.takeIf { it.isNotBlank() },
        ),
        fieldHints = OrderEntryData.FieldHints(
            orderPrice = getPriceValidationInfo(model)?.hint?.takeIf { it.isNotBlank() },
            spend = getCashOrder(model).spendValidationInfo?.hint?.takeIf { it.isNotBlank() },
            receive = getCashOrder(model).receiveValidationInfo?.hint?.takeIf { it.isNotBlank() },
        ),
    )

    // Only limit and stop orders have a price field.
    private fun getPriceValidationInfo(model: OrderEditorParams): ValidationInfo? =
        (getCashOrder(model) as? WithEditablePrice)?.priceValidationInfo

    /**
     * Requests the cash order parameters for a symbol. Each emission of the request flow is mapped
     * to toData() of the parameters object built here, which carries the symbol.
     */
    fun cashOrderEntryParameters(
        symbol: String
    ): Flow<OrderEntryParameters> {
        val parameters = CashOrderEditorParametersTO().apply { setSymbol(symbol) }
        // The answer carries the pair's funds and fields; the currency names come from the pair.
        return ordersApi.cashOrderParameters().requestFlow(CashOrderParametersRequest().apply {
            setParameters(parameters)
        }).map { parameters.toData() }
    }

    /**
     * In this class it is thrown only in configureOrderEditorModel, when an early feed answer has
     * an error, and it is caught there.
     */
    class OrderEntryInitializationException(message: String) : IllegalStateException(message)

    /** The editor's answer; one that carries an error (a refused order) is thrown as its message. */
    private suspend fun Action<OrderEditorRequest, OrderEditorResponse>.awaitResponse(request: OrderEditorRequest) =
        suspendable(request).also { response ->
            if (!response.error.isEmpty()) throw IllegalStateException(response.error.message)
        }

}
