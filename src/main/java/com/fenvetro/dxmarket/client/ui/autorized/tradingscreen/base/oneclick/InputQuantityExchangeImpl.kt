/*
 * Merges input data from the model with a locally held user quantity into one stream of input
 * states. Each emission from either source builds a fresh state and stores it in lastState.
 * saveState returns lastState, and the update methods copy from it and push the copy back through
 * the subject.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import com.fenvetro.dxmarket.client.transport.oneclick.InputData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class InputQuantityExchangeImpl(
    inputQuantityData: Observable<InputData>
) : InputQuantityExchange {

    private var lastState = InputQuantityState()
    private var needToSetDefaultValue = true
    private val quantityState = BehaviorSubject.createDefault(lastState)
    /**
     * Model states always carry an empty quantity, so the quantity always comes from the user side
     * in the combiner below.
     */
    private val stateFromModel = inputQuantityData.map {
        InputQuantityState(
            defaultValueHint = it.defaultValueHint,
            errorState = it.errorState,
            quantity = "",
            inputType = it.inputType,
            quantityHint = it.quantityHint
        )
    }
    override val state = Observable.combineLatest(stateFromModel, quantityState, { model, userQuantity ->
        val quantity = if (needToSetDefaultValue && userQuantity.quantity.isNullOrEmpty() && model.defaultValueHint.isNotEmpty()) {
            needToSetDefaultValue = false
            model.defaultValueHint
        } else {
            userQuantity.quantity
        }

        lastState = InputQuantityState(
            defaultValueHint = model.defaultValueHint,
            errorState = model.errorState,
            quantity = quantity,
            inputType = model.inputType,
            quantityHint = model.quantityHint
        )

        return@combineLatest lastState
    })

    override fun updateQuantity(quantity: String) {
        // after first enter of value we should use only value entered by user
        needToSetDefaultValue = false
        // Copying lastState keeps the latest model fields. Pushing the copy into the subject makes
        // the combiner rebuild the state.
        lastState = lastState.copy(quantity = quantity)
        quantityState.onNext(lastState)
    }

    override fun onQuantityHintChanged(quantity: String) {
        lastState = lastState.copy(quantityHint = quantity)
        quantityState.onNext(lastState)
    }

    override fun saveState() = lastState

    override fun restore(state: InputQuantityState) {
        // combineLatest emits only after both sources have emitted, so a restored quantity reaches
        // subscribers only once the model has produced data.
        lastState = state
        quantityState.onNext(state)
    }
}
