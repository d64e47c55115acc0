/*
 * Drives the close-size field: it holds the text the user typed and the latest field options, and
 * exposes their combination as `state`. The input stream is seeded once from the open position
 * size, or from the last typed value, and then follows `setPositionSize`. Field options come from
 * a model listener that reacts to the model's own orders, and their hint is replaced with the
 * formatted open size. Each combined emission pushes the size into the model and caches the input
 * and options so a later subscription can restore them.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.text.InputType
import app.ui.AppResources
import app.ui.ClosePositionActions
import app.ui.CloseOrderDataBase
import app.ui.ColorFormatter
import app.ui.ModifyPositionModel
import app.ui.OrderListener
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import app.ui.Function
import io.reactivex.subjects.PublishSubject

class PositionCloseOptionsModel(private val model: ClosePositionActions) : PositionSizeView {

    /**
     * Values pushed here reach `state` only while the input stream is subscribed, because a
     * `PublishSubject` keeps nothing for late subscribers.
     */
    override fun setPositionSize(value: String) = inputSubject.onNext(value)

    private val inputSubject: PublishSubject<String> = PublishSubject.create()

    private var positionSizeInput: String? = null

    private var lastOptions: PositionSizeView.PositionSizeOptions? = null


    /**
     * Nothing is emitted until both an input value and options exist. After that, every new input
     * or option emission calls `applyOptions`, which has side effects on the model.
     */
    override val state = Observable.combineLatest(
        inputObservable(), createOptionsObservable(),
        BiFunction { s: String, options: PositionSizeView.PositionSizeOptions ->
            applyOptions(s, options)
        }
    )


    /**
     * Position updates pass only when the size changes, and each update or option emission
     * rewrites the hint from the current position.
     */
    private fun createOptionsObservable(): Observable<PositionSizeView.PositionSizeOptions> =
        Observable.combineLatest(model.positionObservable().distinctUntilChanged(Function { position: PositionData -> position.size }),
            Observable.create { it: ObservableEmitter<PositionSizeView.PositionSizeOptions> ->
                subscribeOptions(it)
            },
            BiFunction { a: PositionData, b: PositionSizeView.PositionSizeOptions -> withPositionSize(a, b) }
        )


    /**
     * Options arrive only on order changes, so the last cached options are replayed to avoid an
     * empty field after resubscribing.
     */
    private fun subscribeOptions(it: ObservableEmitter<PositionSizeView.PositionSizeOptions>) {
        val listener = OptionsOrderListener(this, it)
        model.registerListener(listener)
        it.setCancellable { unsubscribeOptions(listener) }
        lastOptions?.takeIf { _ -> !it.isDisposed }?.let { holder -> it.onNext(holder) }
    }

    private fun unsubscribeOptions(o: OptionsOrderListener) {
        model.unregisterListener(o)
    }

    private class OptionsOrderListener(private val viewModel: PositionCloseOptionsModel, private val emitter: ObservableEmitter<PositionSizeView.PositionSizeOptions>) : OrderListener() {

        override fun onModelUpdated(model: ModifyPositionModel) = onOrderChanged(model.orderData as CloseOrderData)

        /**
         * The hint is left empty here because `withPositionSize` fills it with the open size.
         */
        override fun onOrderChanged(order: CloseOrderDataBase) {
            if (viewModel.model.isOwnOrder(order)) {
                val position: CharSequence = viewModel.model.positionText()
                val type = viewModel.resolveOrderType(order)
                emitter.takeIf { !it.isDisposed }?.let { it.onNext(PositionSizeView.PositionSizeOptions(position, type, "", AppResources.positionSizeInput)) }
            }
        }
    }

    private fun formatPositionSize(positionData: PositionData): String {
        val size = positionData.size
        val absSize: ClientDecimal = if (size is DecimalNumber) ColorFormatter.abs(DecimalNumber(size.value)) else NaN
        return ColorFormatter.formatOrDash(absSize)
    }

    // keyboard input type of the size field
    private fun resolveOrderType(g: CloseOrderDataBase): Int {
        // An increment of 0.01 allows decimal keys. An increment of exactly 1, zero or a negative
        // value gives plain number input.
        val increment = Decimal.valueOf(g.sizeIncrement)
        return when {
            Decimal.compare(increment, 1L) != 0 && Decimal.signum(increment) > 0 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * `take(1)` seeds the field from the first position only, so later size changes never
     * overwrite what the user typed. A cached typed value wins over the position size.
     */
    private fun inputObservable(): Observable<String> =
        model.positionObservable().map {
            formatPositionSize(it)
        }.take(1)
            .flatMap { size -> inputSubject.startWith(positionSizeInput ?: size) }


    /**
     * Sends every size to the model and caches both values for the next subscription.
     */
    private fun applyOptions(s: String, options: PositionSizeView.PositionSizeOptions): PositionSizeView.PositionSizeState {
        model.setPositionSize(s)
        positionSizeInput = s
        lastOptions = options
        return PositionSizeView.PositionSizeState(s, options)
    }

    /**
     * Other option fields are kept; only `hint` is replaced.
     */
    private fun withPositionSize(position: PositionData, options: PositionSizeView.PositionSizeOptions) = options.copy(hint = formatPositionSize(position))

}
