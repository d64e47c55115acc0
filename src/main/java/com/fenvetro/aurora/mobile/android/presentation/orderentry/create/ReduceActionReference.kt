/*
 * Exposes the view model's reduce as a standalone object, returning its result untyped as Any?.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

internal class ReduceActionReference(private val model: CreateCashOrderViewModel) {
    suspend fun reduceAction(action: CreateCashOrderViewModel.Inputs): Any? =
        model.reduce(action)
}
