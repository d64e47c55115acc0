/*
 * Collecting a Data flow with this object hands each emitted value, in order, to the view model's
 * data method.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import kotlinx.coroutines.flow.FlowCollector

class CollectedDataObserver(private val model: CreateCashOrderViewModel): FlowCollector<CreateCashOrderViewModel.Data> {
    override suspend fun emit(value: CreateCashOrderViewModel.Data) {
        model.data(value)
    }
}
