/*
 * Turns the callbacks of a one-click order trading model into RxJava streams. A listener added in
 * init collects quantity-related callbacks into one InputData snapshot that is replayed to
 * subscribers. The quote and error streams each add their own listener per subscriber and remove
 * it on disposal. The enabled and in-process BehaviorSubjects are shared state that the quote
 * listener writes and callers read. Call close to detach the init listener.
 */
package com.fenvetro.dxmarket.client.transport.oneclick

import android.text.InputType
import com.fenvetro.dxmarket.client.model.order.oneclick.BaseOneClickOrderTradingModel
import com.fenvetro.dxmarket.client.model.order.oneclick.OneClickOrderTradingModel
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.common.api.Decimal

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PipestoneOneClickObservablesImpl(
    private val model: OneClickOrderTradingModel,
    optionOneClickEnabled: Boolean
) : OneClickObservables {

    /**
     * Starts as InputData.Empty so late subscribers always get a value; each listener callback
     * replaces one field of the latest snapshot.
     */
    private val inputData = BehaviorSubject.createDefault(InputData.Empty)

    /**
     * Seeded from the constructor option; the quote listener only ever pushes false into it.
     */
    private val oneClickEnabled = BehaviorSubject.createDefault(optionOneClickEnabled)

    /**
     * This flag only changes while a oneClickObservable subscription is live, because only that
     * stream's listener writes it.
     */
    private val isOrderIssueInProcess = BehaviorSubject.createDefault(false)

    private val inputDataListener = object : OneClickOrderTradingListenerTemplate() {
        override fun onMinIncrementChanged(minIncrement: Long) {
            // decimal keyboard only when the increment is fractional
            val type = when {
                // The first matching branch wins, so an increment equal to 1 never reaches the
                // precision check.
                Decimal.compare(minIncrement, 1L) == 0 -> InputType.TYPE_CLASS_NUMBER
                Decimal.getPrecision(minIncrement) > 0 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> InputType.TYPE_CLASS_NUMBER
            }
            updateInputData { copy(inputType = type) }
        }

        override fun onQuantityError(error: ErrorTO) {
            // Any non-empty error marks the quantity invalid; ErrorTO.DEFAULT clears the flag.
            updateInputData { copy(errorState = error != ErrorTO.DEFAULT) }
        }

        override fun onQuantityHintChanged(hint: String) {
            updateInputData { copy(quantityHint = hint) }
        }

        override fun onDefaultValueReceived(quantity: String) {
            updateInputData { copy(defaultValueHint = quantity) }
        }
    }

    init {
        model.addListener(inputDataListener)
    }

    override fun getOneClickEnabled(): BehaviorSubject<Boolean> = oneClickEnabled

    override fun isOrderIssueInProcess(): BehaviorSubject<Boolean> = isOrderIssueInProcess

    /**
     * Each subscriber adds its own listener, so two subscribers each update the shared flags. This
     * stream never completes.
     */
    override fun oneClickObservable() = Observable.create<QuoteData> { emitter ->
        val listener = object : OneClickOrderTradingListenerTemplate() {
            override fun onValidationError(error: ErrorTO) {
                if (error != ErrorTO.DEFAULT) {
                    isOrderIssueInProcess.onNext(false)
                }
                // ORDER_DATA_INVALID and ISSUE_ORDER_REQUEST_LOST still end the in-process state
                // but leave one-click enabled.
                if (error != ErrorTO.DEFAULT &&
                    error != BaseOneClickOrderTradingModel.ORDER_DATA_INVALID &&
                    error != BaseOneClickOrderTradingModel.ISSUE_ORDER_REQUEST_LOST) {
                    // turn off
                    oneClickEnabled.onNext(false)
                }
            }

            override fun onIssueProcess() {
                isOrderIssueInProcess.onNext(true)
            }

            // Success or a non-empty validation error clears the in-process flag.
            override fun onIssueSuccess(issueDetails: OrderIssueDetailsTO) {
                isOrderIssueInProcess.onNext(false)
            }

            override fun onQuoteUpdated(quote: QuoteTO) {
                emitter.onNext(quote.toData())
            }
        }

        model.addListener(listener)
        // Once disposed, the model no longer holds this emitter.
        emitter.setCancellable { model.removeListener(listener) }
    }

    /**
     * Returning the subject itself gives each new subscriber the latest snapshot at once.
     */
    override fun inputQuantityDataObservable(): Observable<InputData> = inputData

    /**
     * Validation and quantity errors share one message stream. DEFAULT errors mean no error and
     * are dropped.
     */
    override fun errorDataObservable() = Observable.create<ErrorData> { emitter ->
        val listener = object : OneClickOrderTradingListenerTemplate() {
            override fun onValidationError(error: ErrorTO) {
                if (error != ErrorTO.DEFAULT) {
                    emitter.onNext(ErrorData(error.message))
                }
            }

            override fun onQuantityError(error: ErrorTO) {
                if (error != ErrorTO.DEFAULT) {
                    emitter.onNext(ErrorData(error.message))
                }
            }
        }
        model.addListener(listener)
        emitter.setCancellable { model.removeListener(listener) }
    }

    override fun close() {
        // Listeners from open stream subscriptions stay until those subscriptions are disposed.
        model.removeListener(inputDataListener)
    }

    private fun updateInputData(fn: InputData.() -> InputData) {
        // Each update starts from the current snapshot, so fields set by earlier callbacks are
        // kept.
        inputData.onNext((inputData.value ?: InputData.Empty).fn())
    }
}
