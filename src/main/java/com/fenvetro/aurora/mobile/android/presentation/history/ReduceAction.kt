/*
 * Callable wrapper that passes each input to the view model's reduce method.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

private class ReduceAction(
    private val viewModel: HistoryViewModel
) {

    /**
     * Suspends until the view model's reduce call returns.
     */
    suspend operator fun invoke(input: HistoryViewModel.Input) {
        viewModel.reduce(input)
    }
}
