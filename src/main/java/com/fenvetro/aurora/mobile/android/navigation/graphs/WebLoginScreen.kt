/*
 * Hands a login view model state to StateCrossfade, with a fullscreen progress for loading and
 * with error and data content that both receive the view model.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

/**
 * Keeps the view model so both content lambdas can pass it on.
 */
class WebLoginScreen(
    private val viewModel: WebLoginViewModel,
) {
    @Composable
    fun renderLoginScreen(st: ScreenViewModel.State<*>) {
        // The cast is unchecked, so a state carrying another data type is not caught here.
        @Suppress("UNCHECKED_CAST")
        StateCrossfade(
            state = st as ScreenViewModel.State<WebLoginViewModel.Data>,
            contentLoading = { FullscreenProgress() },
            contentError = { WebLoginErrorContent(it, viewModel) },
            contentData = { WebLoginDataContent(it, viewModel) }
        )
    }
}
