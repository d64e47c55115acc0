/*
 * Passes an input to the view model's reduce and returns its result as Any?.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private class ReduceReference(private val receiver: DebugViewModel) {
    suspend operator fun invoke(input: DebugViewModel.Input): Any? = receiver.reduce(input)
}
