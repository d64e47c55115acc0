/*
 * Builds the state of the close-position size field, pairing the size text with input options (lot
 * size, keyboard type, hint, text colour) and passing each size to the editor model through
 * updateClosePositionSize. The size text starts from the absolute position size, or from the last
 * size shown, and then follows each string sent to updateSize. Options come from an editor
 * listener that is added on subscription and removed on disposal, and each position size change
 * puts that size into their hint. savedSize and savedOptions hold the last combined pair so that a
 * new subscription starts from them.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.text.InputType
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.OrderEditorListenerTemplate
import com.fenvetro.dxmarket.library.R
import com.fenvetro.pipestone.common.api.Decimal

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class PositionCloseSizeExchangeImpl(
    private val model: PositionCloseOrderEditorModel
) : PositionCloseSizeExchange {

    private val updateSizeAction: PublishSubject<String> = PublishSubject.create()

    private val positionSize: Observable<String> =
        model.contextPosition
            .map { positionData: PositionData ->
                val size = positionData.size
                // A DecimalNumber size becomes its absolute value, so a short position of -5 shows
                // as 5; any other size type becomes NaN.
                val value = when (size) {
                    is DecimalNumber -> abs(DecimalNumber(size.bigDecimal))
                    else -> NaN
                }
                value.formatDefaultPrecision()
            }
            .take(1)
            .flatMap {
                updateSizeAction
                    .startWith(savedSize ?: it)
            }

    /**
     * Both fields are written only in the state combiner below and read when a new subscription
     * starts.
     */
    private var savedSize: String? = null
    private var savedOptions: PositionCloseSizeExchange.PositionSizeOptions? = null

    override val state: Observable<PositionCloseSizeExchange.State> =
        Observable.combineLatest(
            positionSize,
            getPositionSizeOptions(),
            BiFunction<String, PositionCloseSizeExchange.PositionSizeOptions, PositionCloseSizeExchange.State> { positionSize: String, options: PositionCloseSizeExchange.PositionSizeOptions ->
                model.updateClosePositionSize(positionSize)
                // Keeping these values lets a resubscription show the last entered size and the
                // last options instead of the raw position size.
                savedSize = positionSize
                savedOptions = options
                PositionCloseSizeExchange.State(positionSize, options)
            }
        )

    override fun updateSize(input: String) {
        // The PublishSubject does not buffer, so input sent while state has no subscriber is
        // dropped and never reaches the model.
        updateSizeAction.onNext(input)
    }

    /**
     * A new options value is emitted when the position size changes or when the listener reports
     * new quantity parameters.
     */
    private fun getPositionSizeOptions() =
        Observable.combineLatest(
            model.contextPosition.distinctUntilChanged { position: PositionData -> position.size },
            Observable.create<PositionCloseSizeExchange.PositionSizeOptions> { emitter ->
                val listener = object : OrderEditorListenerTemplate() {
                    override fun firstUpdate(model: OrderEditorModel) {
                        // The first update reuses the quantity handler with the editor's current
                        // order, which the cast requires to be CloseOrderData.
                        quantityParamsChanged(model.orderData as CloseOrderData)
                    }

                    override fun quantityParamsChanged(order: AbstractOrder) {
                        // Updates for orders other than the editor's context order are ignored.
                        if (model.isContextOrder(order)) {
                            val lotSize = model.formattedLotSize()
                            val inputType = resolveInputType(order)
                            // filled in with the position size when combined below
                            val hint = ""
                            if (!emitter.isDisposed) {
                                emitter.onNext(
                                    PositionCloseSizeExchange.PositionSizeOptions(
                                        lotSize,
                                        inputType,
                                        hint,
                                        R.color.tile_subtitle_default_text
                                    )
                                )
                            }
                        }
                    }
                }
                model.addListener(listener)
                // The listener lives exactly as long as the subscription that registered it.
                emitter.setCancellable { model.removeListener(listener) }
                // Replaying cached options lets combineLatest emit before the editor's next
                // callback.
                savedOptions?.let {
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            },
            BiFunction { position: PositionData, options: PositionCloseSizeExchange.PositionSizeOptions ->
                val size = position.size
                val value = when (size) {
                    is DecimalNumber -> abs(DecimalNumber(size.bigDecimal))
                    else -> NaN
                }
                // Only the hint changes: the listener's empty hint is replaced by the formatted
                // absolute position size.
                options.copy(hint = value.formatDefaultPrecision())
            }
        )

    // Decimal input is allowed only when the minimal increment is fractional
    private fun resolveInputType(order: AbstractOrder): Int {
        val minIncrement = order.getMinIncrement()
        val minIncrementDecimal = Decimal.parse(minIncrement)
        // An increment equal to 1 always gets plain number input; otherwise a precision above zero
        // adds the decimal flag.
        return if (Decimal.compare(minIncrementDecimal, 1) == 0) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            if (Decimal.getPrecision(minIncrementDecimal) > 0) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
        }
    }

}
