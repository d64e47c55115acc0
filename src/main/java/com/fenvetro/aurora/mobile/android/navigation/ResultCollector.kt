package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val scope: ProduceStateScope<UniqueVmResult<Any?>?>
) : FlowCollector<Any?> {
    /**
     * Wrapping each value in a new UniqueVmResult makes repeated equal results count as distinct
     * state changes.
     */
    override suspend fun emit(value: Any?) {
        scope.value = UniqueVmResult(value)
    }
}
