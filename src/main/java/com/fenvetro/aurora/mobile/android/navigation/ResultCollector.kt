package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.ProduceStateScope
import app.ui.ResultValue
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val scope: ProduceStateScope<ResultValue?>
) : FlowCollector<Any?> {
    /**
     * Wrapping each value in a new ResultValue makes repeated equal results count as distinct
     * state changes.
     */
    override suspend fun emit(value: Any?) {
        scope.value = ResultValue(value)
    }
}
