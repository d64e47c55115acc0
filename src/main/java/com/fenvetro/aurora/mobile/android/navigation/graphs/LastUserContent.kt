package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.last_user.lastUserLoginScreen

class LastUserContent(
    private val viewModel: LastUserLoginViewModel
) {
    @Composable
    fun renderScreen(state: LastUserLoginViewModel.ScreenState) {
        // Keyed on Unit, the login check runs once when the screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.input(LastUserLoginViewModel.Input.CheckLogin)
        }
        lastUserLoginScreen(state, viewModel.input)
    }
}
