/*
 * Copies the form data with only its platform replaced by the captured one.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

private class SwitchPlatformLambda(
    private val platform: LoginViewModel.Data.Platform
) : (LoginViewModel.Data) -> LoginViewModel.Data {
    override fun invoke(it: LoginViewModel.Data) = it.copy(platform = platform)
}
