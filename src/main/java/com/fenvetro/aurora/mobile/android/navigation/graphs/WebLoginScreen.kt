package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import app.ui.LoginComposables
import app.ui.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

/**
 * Renders the web login flow, passing the same view model to both the error and data sections so
 * each can read and act on it.
 */
class WebLoginScreen(
    private val viewModel: WebLoginViewModel,
) {
    @Composable
    fun renderLoginScreen(st: ScreenViewModel.State<*>) {
        StateCrossfade(
            state = st,
            topBarSection = LoginComposables.current.loginLambdaTop(),
            errorSection = { WebLoginErrorContent(viewModel) },
            dataSection = { WebLoginDataContent(viewModel) }
        )
    }
}
