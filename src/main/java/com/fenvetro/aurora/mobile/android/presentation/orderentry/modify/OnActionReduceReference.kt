/*
 * Lets callers reach the view model's reduce through reduce3, which passes each input straight
 * through.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

/**
 * Exposes [ModifyCashOrderViewModel.reduce] for handling screen inputs.
 */
class OnActionReduceReference(
        private val receiver: ModifyCashOrderViewModel
) {
    suspend fun reduce3(input: ModifyCashOrderViewModel.Inputs) = this.receiver.reduce(input)
}
