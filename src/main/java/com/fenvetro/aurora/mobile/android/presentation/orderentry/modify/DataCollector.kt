/*
 * Turns the view model's data function into a flow collector. Each emitted value goes through
 * handleData to model.data. Equality and hashing use the bound reference model::data, so two
 * collectors that wrap the same view model compare equal.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Data
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted [Data] to the view model's screen data.
 */
class DataCollector(
        private val model: ModifyCashOrderViewModel
) : FlowCollector<Data>, FunctionAdapter {
    suspend fun handleData(handleData: Data) {
        return this.model.data(handleData)
    }

    override suspend fun emit(value: Data) {
        return this.handleData(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.model::data
    }

    /**
     * Any collector that is also a FunctionAdapter with an equal function delegate counts as
     * equal; every other object does not.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
