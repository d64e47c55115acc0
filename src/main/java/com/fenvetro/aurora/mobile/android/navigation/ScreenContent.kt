package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * A [Screen] for a ScreenViewModel: its state goes to [content], each result it hands back goes
 * to [actions], which navigate on. A result without a value (finish, navigateBack) asks for
 * nothing here.
 */
@Composable
fun <R> ScreenContent(
    viewModel: ScreenViewModel<*, R>,
    actions: suspend (R) -> Unit,
    content: @Composable (ScreenViewModel.State<*>) -> Unit,
) {
    Screen(
        vm = viewModel,
        resultHandler = { result ->
            @Suppress("UNCHECKED_CAST")
            if (result != null) actions(result as R)
        },
    ) { state ->
        if (state is ScreenViewModel.State<*>) content(state)
    }
}
