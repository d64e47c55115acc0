/*
 * Copies the LoginChanged value into the form data and clears both field errors; any other input
 * makes the cast throw.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

private class LoginChangedLambda(
    private val input: LoginViewModel.Input
) : (LoginViewModel.Data) -> LoginViewModel.Data {
    override fun invoke(it: LoginViewModel.Data): LoginViewModel.Data {
        return it.copy(
            login = (input as LoginViewModel.Input.LoginChanged).value,
            loginError = null,
            passwordError = null
        )
    }
}
