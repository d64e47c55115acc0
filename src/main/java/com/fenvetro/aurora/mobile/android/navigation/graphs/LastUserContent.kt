/*
 * Draws the last-user login screen from a generic screen state and asks the view model to check
 * the login.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginScreen

class LastUserContent(
    private val viewModel: LastUserLoginViewModel
) {
    @Composable
    fun renderScreen(state: ScreenViewModel.State<*>) {
        // Keyed on Unit, this fires once when the screen enters composition, not on each state
        // change. It sits before the early return, so it runs even without data.
        LaunchedEffect(Unit) {
            viewModel.input(LastUserLoginViewModel.Input.CheckLogin)
        }
        // Any state other than Data holding a LastUserLoginViewModel.State draws nothing.
        val data = (state as? ScreenViewModel.State.Data<*>)?.data as? LastUserLoginViewModel.State ?: return
        LastUserLoginScreen(data, viewModel.input)
    }
}
