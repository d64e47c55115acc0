/*
 * Renders the passcode entry screen by handing PasscodeEnterContent the screen state, cast to
 * carry PasscodeEnterViewModel.Data, together with the view model's onAction.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel

internal class PasscodeContent(
    private val viewModel: PasscodeEnterViewModel
) {
    @Composable
    fun renderScreen(state: ScreenViewModel.State<*>) {
        // Only the State class survives type erasure, so the data type is unchecked at this cast.
        @Suppress("UNCHECKED_CAST")
        PasscodeEnterContent(state as ScreenViewModel.State<PasscodeEnterViewModel.Data>, viewModel.onAction)
    }
}
