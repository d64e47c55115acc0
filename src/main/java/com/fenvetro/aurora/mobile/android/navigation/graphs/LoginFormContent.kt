/*
 * Renders the login form by passing LoginContent the screen state, cast to carry
 * LoginViewModel.Data, together with the view model's onAction.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.login.LoginContent
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel

class LoginFormContent(
    private val viewModel: LoginViewModel
) {

    @Composable
    fun renderScreen(state: ScreenViewModel.State<*>) {
        // Only the State class is checked at runtime, so a wrong data type is not caught here.
        @Suppress("UNCHECKED_CAST")
        LoginContent(state as ScreenViewModel.State<LoginViewModel.Data>, viewModel.onAction)
    }
}
