/*
 * Drives the close-position screen by turning order editor model callbacks into Rx streams and
 * merging them into one screen state. Margin text, close quantity text, the close action result
 * and the quantity hint are combined into State, which stays Loading until each of them has
 * emitted. Subscribing to state starts the model and disposing that subscription disposes it,
 * while each listener-backed stream attaches its listener on subscribe and detaches it on cancel.
 * A close request goes from closePosition through the actions subject to model.closePosition, and
 * a Success result runs the screen close callback. Quantity validation changes also feed a
 * separate stream of snackbar show and hide messages.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.content.res.Resources
import app.ui.PortfolioSource

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.extensions.RxOptional
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.ordereditor.OrderEditorActions
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.OrderEditorListenerTemplate
import com.fenvetro.dxmarket.client.ui.autorized.base.PositionDetailsTitleExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.PositionDetailsTitleExchangeImpl
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideValidationMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarValidationMessage
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject

import kotlin.NoWhenBranchMatchedException

/**
 * Exposes state, error and closePosition to the screen, and calls closePositionCloseScreen once
 * for each successful close result.
 */
internal class PositionCloseExchangeImpl(
        private val model: PositionCloseOrderEditorModel,
        resources: Resources,
        closePositionCloseScreen: () -> Unit,
        chartPortfolio: PortfolioSource
) : OrderEditorListenerTemplate(), PositionCloseExchange {

    /**
     * Each onNext starts one model.closePosition call through flatMap; the Boolean value itself is
     * never read, and overlapping requests all run rather than replacing one another.
     */
    private val actions = PublishSubject.create<Boolean>()

    /**
     * Holds the last Success wrapper for which the close callback has run, so that identity
     * comparison can tell a new result from a re-emission of the same one.
     */
    private var handledCloseAction: RxOptional<OrderEditorActions.OrderEditorActionState>? = null

    /**
     * Re-subscribes whenever the account id changes, so a listener is attached again only when the
     * account changes, not on every account update.
     */
    private val marginState: Observable<TextViewState> = model.contextAccount
            .distinctUntilChanged { it -> it.key.id }
            .switchMap { account -> Observable.create<TextViewState> { emitter ->
                    val listener = object : OrderEditorListenerTemplate() {
                        // The cast requires the context order to be CloseOrderData; any other
                        // order type throws ClassCastException here.
                        override fun firstUpdate(model: OrderEditorModel) {
                            val orderData = model.orderData as CloseOrderData
                            // Joins the margin string and the account currency code, for example
                            // "12.5" and "USD" give "12.5 USD".
                            val margin = "${orderData.marginString} ${account.accountCurrency.currencyCode}"
                            val text = TextViewState.Builder()
                                    .append(margin, marginColor(orderData.marginString))
                                    .build()
                            // Caching the text lets a later subscriber, such as one after an
                            // account switch, get a value at once, through the replay below.
                            savedMargin = text
                            // The isDisposed check keeps a callback that arrives after
                            // cancellation from emitting into a finished stream.
                            with(emitter) { if (!isDisposed) onNext(text) }
                        }

                        override fun marginChanged(order: MarginOrderData) {
                            val margin = "${order.marginString} ${account.accountCurrency.currencyCode}"
                            val text = TextViewState.Builder()
                                    .append(margin, marginColor(order.marginString))
                                    .build()
                            savedMargin = text
                            with(emitter) { if (!isDisposed) onNext(text) }
                        }
                    }

                    model.addListener(listener)
                    // switchMap disposes the previous inner stream when the account id changes, so
                    // the old listener is removed before the new one is attached.
                    emitter.setCancellable { model.removeListener(listener) }
                    // Replay the last known margin to the new subscriber
                    savedMargin?.let { with(emitter) { if (!isDisposed) onNext(it) } }
                }
            }

    private var savedMargin: TextViewState? = null

    /**
     * startWith supplies an empty optional so that combineLatest can emit before any close
     * request, and that empty value selects the plain Content branch.
     */
    private val positionCloseObservable: Observable<RxOptional<OrderEditorActions.OrderEditorActionState>> = actions.flatMap { model.closePosition().map { value -> RxOptional.of(value) } }
            .startWith(RxOptional.of(null))

    /**
     * Lazy because it reads positionSizeExchange, which is initialised further down; state reads
     * this property only after that field exists, and an eager initialiser would hit it while
     * still null.
     */
    private val positionQuantity: Observable<String> by lazy {
        return@lazy Observable.combineLatest(
                positionSizeExchange.state.map { it.positionSize },
                model.contextPosition,
                BiFunction<String, PositionData, String> { positionSize, position ->
                    val size = position.size
                    // A short position's negative size is shown as its absolute value, for example
                    // -2.5 becomes 2.5; any size that is not a DecimalNumber becomes NaN.
                    val decimal: ClientDecimal = if (size is DecimalNumber) abs(DecimalNumber(size.bigDecimal)) else NaN
                    val positionString = decimal.formatDefaultPrecision()

                    return@BiFunction when {
                        // An empty input or an input equal to the full size shows just the full
                        // size; for example input "1" against "2.5" gives "1 of 2.5".
                        positionSize.isEmpty() -> positionString
                        positionSize == positionString -> positionString
                        else -> partialClose(positionSize, positionString)
                    }
                }
        )
    }

    override val positionSizeExchange: PositionCloseSizeExchange = PositionCloseSizeExchangeImpl(model)
    /**
     * The chart header follows the instrument of the context position, together with the model's
     * mini chart data.
     */
    override val detailsChartHeaderExchange = DetailsChartHeaderExchangeImpl(model.contextPosition.map { it.instrumentData }, model.miniChartData, chartPortfolio)
    override val positionDetailsTitleExchange: PositionDetailsTitleExchange = PositionDetailsTitleExchangeImpl(model.contextPosition, model.contextAccount, resources)

    private val hintObservable: Observable<String> = Observable.create { emitter ->
        val listener = object : OrderEditorListenerTemplate() {
            // The first update is treated as a quantity error change, so a hint exists before any
            // edit, also when the screen opens again on a quantity whose hint has not changed.
            override fun firstUpdate(model: OrderEditorModel) {
                // The cast carries the same CloseOrderData requirement as in the margin listener.
                quantityErrorChanged(model.orderData as CloseOrderData)
            }

            override fun quantityErrorChanged(order: AbstractOrder) {
                // Filters out updates for orders other than the one being closed, so only its hint
                // reaches the screen.
                if (model.isContextOrder(order))
                    with(emitter) { if (!isDisposed) onNext(order.quantityValidationInfo.hint) }
            }
        }
        model.addListener(listener)
        emitter.setCancellable { model.removeListener(listener) }
    }

    override val state: Observable<PositionCloseExchange.State> = Observable.combineLatest(marginState, positionQuantity, positionCloseObservable, hintObservable,
            Function4<TextViewState, String, RxOptional<OrderEditorActions.OrderEditorActionState>, String, PositionCloseExchange.State> { margin, positionQuantity, positionCloseAction, hint ->
        when {
            // Only a real action state takes this branch; the initial empty optional falls through
            // to Content.
            positionCloseAction.isPresent() -> when (val require = positionCloseAction.require) {
                // Loading shows an overlay over the existing content, while Failure returns to
                // Content built from the current values.
                OrderEditorActions.OrderEditorActionState.Loading -> PositionCloseExchange.State.OverlayLoading
                is OrderEditorActions.OrderEditorActionState.Failure -> PositionCloseExchange.State.Content(margin, positionQuantity, hint)
                is OrderEditorActions.OrderEditorActionState.Success -> {
                    // Runs as a side effect inside the combiner, once per Success emission of the
                    // action state, not again on later margin or hint changes.
                    if (positionCloseAction !== handledCloseAction) {
                        handledCloseAction = positionCloseAction
                        closePositionCloseScreen()
                    }
                    // The screen keeps its content after Success, so the close callback decides
                    // what happens next.
                    PositionCloseExchange.State.Content(margin, positionQuantity, hint)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> PositionCloseExchange.State.Content(margin, positionQuantity, hint)
        }
    }).startWith(PositionCloseExchange.State.Loading)
            .doOnSubscribe { model.subscribe() }
            .doOnDispose { model.dispose() }

    /**
     * The emitted value is ignored; only the emission itself matters.
     */
    override fun closePosition() = actions.onNext(true)

    /**
     * No firstUpdate override here, so nothing is emitted until the first quantity error change.
     */
    override val error = Observable.create<MessageDisplayer.Message> { emitter ->
        val listener = object : OrderEditorListenerTemplate() {

            override fun quantityErrorChanged(order: AbstractOrder) {
                if (model.isContextOrder(order))
                    with(emitter) {
                        if (!isDisposed) {
                            // A present error shows a validation snackbar; a cleared error hides
                            // it, and both use the same id so that the hide targets the snackbar
                            // shown earlier.
                            if (order.quantityValidationInfo.hasError()) {
                                onNext(
                                        SnackbarValidationMessage(
                                                StringContainer(order.quantityValidationInfo.error),
                                                POSITION_CLOSE_SIZE_ID
                                        )
                                )
                            } else {
                                onNext(SnackbarHideValidationMessage(POSITION_CLOSE_SIZE_ID))
                            }
                        }
                    }
            }
        }

        model.addListener(listener)
        emitter.setCancellable { model.removeListener(listener) }
    }

    private fun marginColor(value: String) = when (value.toDouble() >= 0) {
        true -> R.color.tile_positive_text
        else -> R.color.tile_negative_text
    }

    /**
     * Formats a partial close as "<input> of <full size>", for example "1 of 2.5".
     */
    private fun partialClose(inputValue: CharSequence, positionQuantityString: String) = "$inputValue of $positionQuantityString"

    companion object {
        /**
         * Shared key that pairs the show and hide snackbar messages for the close size field.
         */
        private const val POSITION_CLOSE_SIZE_ID = "position.close.size"
    }
}
