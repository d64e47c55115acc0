/*
 * Adapts a suspending reducer to a FlowCollector and passes each emitted value straight to it.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import kotlinx.coroutines.flow.FlowCollector

class ReduceCollector(
    private val reduce: suspend (Any?) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        reduce(value)
    }
}
