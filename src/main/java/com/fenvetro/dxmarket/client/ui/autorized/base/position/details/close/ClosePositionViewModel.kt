/*
 * Builds the close-position screen state by combining four streams: margin text from a model
 * listener, size text from the size view against the open size, the latest close action, and the
 * latest rejection hint. Subscribing to `state` calls `model.close()` and disposing it calls
 * `model.dispose()`, so the model lives exactly as long as that subscription. Every listener is
 * registered with the model when its stream is subscribed and unregistered when that stream is
 * cancelled. Calling `close()` pushes into a subject that starts a `closeAction()` stream, and a
 * `Confirmed` action runs the screen-closing callback. The last margin text is cached in a field
 * and replayed to later margin subscriptions.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.content.Context
import android.content.res.Resources
import app.ui.AppResources
import app.ui.ClosePositionActions
import app.ui.CloseOrderDataBase
import app.ui.ColorFormatter
import app.ui.MarginOrder
import app.ui.ModifyPositionModel
import app.ui.OrderEditorActions
import app.ui.OrderListener
import app.ui.PositionPanel
import app.ui.PositionPanelModel
import app.ui.RxOptional
import app.ui.StyledText
import com.fenvetro.pipestone.client.api.feeds.Feed as SymbolFeed
import app.ui.emptyHolder
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import app.ui.Function
import io.reactivex.subjects.PublishSubject

class ClosePositionViewModel(
        private val model: ClosePositionActions,
        resources: Resources,
        private val context: Context,
        private val symbolFeed: SymbolFeed,
        private val positionObservable: Observable<PositionData>,
        private val accountObservable: Observable<AccountData>,
        private val instrumentSymbol: String,
        private val closePositionCloseScreen: () -> Unit
) : OrderListener(), PositionCloseView {


    /**
     * A new margin stream starts only when the account id changes, so repeated emissions of the
     * same account do not register more margin listeners.
     */
    private val accountState = model.accountObservable()
            .distinctUntilChanged(Function { account: AccountData -> toOpenPositionCount(account) })
            .flatMap { a: AccountData -> createMarginObservable(a) }

    private var margin: StyledText? = null;

    /**
     * `lazy` defers `createStateObservable()`, which reads `sizeView`, until `.value` is read in
     * the `combineLatest` below, after `sizeView` has been assigned.
     */
    private val lazyState = lazy { createStateObservable() }

    private val closeSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The Boolean pushed by `close()` is ignored; every press starts a new `closeAction()` stream,
     * and `flatMap` merges them all. Seeding with an empty holder lets content show before any
     * close press.
     */
    private val closeEnabledState = closeSubject.flatMap { loadCloseAction(it) }.startWith(emptyHolder())

    /**
     * Emits the validation hint of each rejected order that the model reports as its own; an empty
     * hint is emitted first, before any rejection.
     */
    private val positionSubject = Observable.create<String> {
        // Runs once for each subscriber, so each subscription gets its own listener.
        registerPositionListener(it)
    }.startWith("")

    // must be set before the state observable below is built, it reads its state
    override val sizeView: PositionSizeView = PositionCloseOptionsModel(model)

    /**
     * Emits nothing until all four sources have emitted: the margin from a registered listener,
     * the size text, the close action (seeded with an empty holder) and a rejection hint (seeded
     * with an empty hint). Idle is
     * shown until then.
     */
    private val closeStateObservable: Observable<PositionCloseView.CloseViewState> = Observable.combineLatest(
            accountState,
            lazyState.value,
            closeEnabledState,
            positionSubject, ::combineCloseState
    )
            .startWith(PositionCloseView.CloseViewState.Idle)
            .doOnSubscribe { onCloseRequested() }
            .doOnDispose { disposeModel() }


    override val panel: PositionPanel = PositionPanelModel(model.positionObservable(), model.accountObservable(), resources)

    override val navigator = DetailsChartViewModel(symbolFeed, context, accountObservable, positionObservable, portfolioViewMode = ChartParams.PortfolioViewMode.POSITIONS, instrumentSymbol = instrumentSymbol)

    override fun close() = closeSubject.onNext(true)

    override val errors = Observable.create<PositionCloseView.CloseEvent> { createOrderRejectStream(it) }

    override val state = closeStateObservable


    /**
     * Cancelling the emitter unregisters this listener, so no hint is pushed after the subscriber
     * leaves.
     */
    private fun registerPositionListener(it: ObservableEmitter<String>) {
        val orderListener = CloseOrderFillListener(model, it)
        with(model) {
            registerListener(orderListener)
            it.setCancellable { unregisterPositionListener(orderListener) }
        }
    }

    private fun unregisterPositionListener(orderListener: CloseOrderFillListener) {
        model.unregisterListener(orderListener)
    }

    private fun createMarginObservable(it: AccountData): Observable<StyledText> {
        return Observable.create { it1: ObservableEmitter<StyledText> -> subscribeMargin(it, it1) }
    }


    /**
     * A new margin listener does not emit until the model reports a margin, so the cached `margin`
     * is replayed at once if one exists. The `isDisposed` check avoids emitting into a stream that
     * was already cancelled.
     */
    private fun subscribeMargin(it: AccountData, it1: ObservableEmitter<StyledText>) {
        val listener = CloseOrderMarginListener(it, this, it1)
        model.registerListener(listener)
        it1.setCancellable { unsubscribeMargin(listener) }
        margin?.takeIf { !it1.isDisposed }?.let {
            it1.onNext(it)
        }
    }

    private fun unsubscribeMargin(c: CloseOrderMarginListener) {
        model.unregisterListener(c)
    }

    private fun loadCloseAction(it: Boolean): Observable<RxOptional<OrderEditorActions.Action>> =
            model.closeAction().map { RxOptional.of(it) }


    /**
     * Pairs the typed size with the open position size. Example: typed "2" and open size -5 give
     * "2 of 5". Typed "" or "5" gives just "5". A size that is not a `DecimalNumber` becomes `NaN`
     * before formatting.
     */
    private fun createStateObservable(): Observable<String> {
        return Observable.combineLatest(
                sizeView.state.map {
                    quantityOrEmpty(it)
                },
                model.positionObservable(),
                BiFunction { a: String, b: PositionData ->
                    val size = b.size
                    val absSize: ClientDecimal = if (size is DecimalNumber) ColorFormatter.abs(DecimalNumber(size.value)) else NaN
                    withHintSucceeded(a, ColorFormatter.formatOrDash(absSize))
                }
        )
    }


    private fun quantityOrEmpty(it: PositionSizeView.PositionSizeState): String {
        return it.positionSize
    }

    /**
     * Only `Submitting` changes the view to Loading; `Failure` and `Confirmed` both show content,
     * and the failure itself reaches the view through `errors`. The callback for `Confirmed` runs
     * inside this combiner, so it runs again whenever any source emits while the latest action is
     * still `Confirmed`.
     */
    private fun combineCloseState(margin: StyledText,
                                  positionQuantity: String,
                                  a: RxOptional<OrderEditorActions.Action>,
                                  it: String): PositionCloseView.CloseViewState =
            if (a.hasValue()) {
                when (a.requireValue()) {
                    OrderEditorActions.Action.Submitting -> PositionCloseView.CloseViewState.Loading
                    is OrderEditorActions.Action.Failure -> {
                        PositionCloseView.CloseViewState.Content(margin, positionQuantity, it)
                    }
                    is OrderEditorActions.Action.Confirmed -> {
                        closePositionCloseScreen()
                        PositionCloseView.CloseViewState.Content(margin, positionQuantity, it)
                    }
                }
            } else {
                PositionCloseView.CloseViewState.Content(margin, positionQuantity, it)
            }


    /**
     * Rejections of orders the model does not own are ignored. For owned orders, a validation
     * error becomes `Error` and anything else becomes `NoError`.
     */
    private fun createOrderRejectStream(emitter: ObservableEmitter<PositionCloseView.CloseEvent>) {
        val orderListener = CloseOrderRejectListener(model, emitter)

        with(model) {
            registerListener(orderListener)
            emitter.setCancellable { unsubscribeOrderReject(orderListener) }
        }
    }

    private fun unsubscribeOrderReject(orderListener: CloseOrderRejectListener) {
        model.unregisterListener(orderListener)
    }

    /**
     * Shows only the open size when the field is empty or matches it, so "5 of 5" is never
     * produced.
     */
    private fun withHintSucceeded(s1: String, s2: String) =
            if (s1.isEmpty() || s1 == s2) s2
            else formatPositionOf(s1, s2)

    /**
     * Both callbacks build the text as the margin string, a space and the account currency code.
     * They store it in the view model's cache before emitting, so a later subscription can replay
     * it.
     */
    private class CloseOrderMarginListener(private val data: AccountData, private val viewModel: ClosePositionViewModel, private val emitter: ObservableEmitter<StyledText>) : OrderListener() {

        override fun onMarginUpdated(order: MarginOrder) {
            val text = getString(order)
            val nb = StyledText.Builder().append(text, viewModel.colorForValue(order.marginString)).build()
            viewModel.setMargin(nb)
            if (!emitter.isDisposed) {
                emitter.onNext(nb)
            }
        }

        override fun onModelUpdated(model: ModifyPositionModel) {
            val modifyModel = model.orderData
            // The cast throws if the model's order data is not a `CloseOrderData`.
            val closeOrderData = modifyModel as CloseOrderData
            val text = closeOrderData.marginString + " " + data.accountCurrency.code
            val nb = StyledText.Builder().append(text, viewModel.colorForValue(closeOrderData.marginString)).build()
            viewModel.setMargin(nb)
            if (!emitter.isDisposed) {
                emitter.onNext(nb)
            }
        }

        private fun getString(order: MarginOrder) = order.marginString + " " + data.accountCurrency.code
    }

    /**
     * Written from the listeners and read in `subscribeMargin` for replay.
     */
    private fun setMargin(nb: StyledText) {
        margin = nb
    }

    private fun colorForValue(s: String) =
            if (s.toDouble() >= 0) AppResources.positiveValueColor
            else AppResources.negativeValueColor

    private fun onCloseRequested() = model.close()

    private fun disposeModel() = model.dispose()

    private class CloseOrderFillListener(private val model: ClosePositionActions, private val emitter: ObservableEmitter<String>) : OrderListener() {

        override fun onOrderRejected(order: CloseOrderDataBase) {
            // This feeds the hint shown in the content state; failures are reported separately
            // through `errors`.
            if (model.isOwnOrder(order) && !emitter.isDisposed)
                emitter.onNext(order.validation.hint)
        }
    }

    private class CloseOrderRejectListener(private val model: ClosePositionActions, private val emitter: ObservableEmitter<PositionCloseView.CloseEvent>) : OrderListener() {

        override fun onOrderRejected(order: CloseOrderDataBase) {
            if (model.isOwnOrder(order) && !emitter.isDisposed) {
                if (order.validation.hasError())
                    emitter.onNext(PositionCloseView.CloseEvent.Error(StringContainer(order.validation.error)))
                else
                    emitter.onNext(PositionCloseView.CloseEvent.NoError)
            }

        }
    }

}

/**
 * Key used by `distinctUntilChanged` on account emissions: the account id.
 */
private fun toOpenPositionCount(it: AccountData) = it.accountId


/**
 * For example, "2" and "5" give "2 of 5".
 */
private fun formatPositionOf(positionSize: CharSequence, open: String): String =
        "$positionSize of $open"
