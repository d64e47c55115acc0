/*
 * Adapts the model's reduce as a suspend callback, passing each input straight to it.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

private class OnActionReduceRef(
    private val receiver: LoginViewModel
) : suspend (LoginViewModel.Input) -> Unit {
    override suspend fun invoke(p1: LoginViewModel.Input) {
        receiver.reduce(p1)
    }
}
