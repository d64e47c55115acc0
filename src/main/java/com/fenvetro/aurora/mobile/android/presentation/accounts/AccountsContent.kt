/*
 * Renders the accounts screen as a Scaffold with a back-navigating toolbar over content that
 * crossfades between loading, error and data states. Both the system back press and the toolbar
 * arrow send BackPressed to onAction, each tagged with its click source, while the error view's
 * button sends Reload. One lazy list state is created here and shared by the toolbar, whose
 * elevation follows scrolling, and the data content.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.trackElevationState

/**
 * The suppression covers the cast of the star-projected state to State<AccountsViewModel.Data> at
 * the StateCrossfade call, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AccountsContent(
    state: ScreenViewModel.State<*>,
    modifier: Modifier = Modifier,
    onAction: (AccountsViewModel.Input) -> Unit,
) {
    BackPressHandler {
        // HARD_BUTTON marks the system back press, while the toolbar arrow reports SOFT_BUTTON, so
        // the view model can tell the two apart.
        onAction(AccountsViewModel.Input.BackPressed(AccountsViewModel.Input.BackPressed.ClickSource.HARD_BUTTON))
    }

    // Remembered above the Scaffold so the toolbar reads the same scroll position that the data
    // list updates.
    val listState = rememberLazyListState()

    Scaffold(
        modifier = modifier,
        topBar = {
            // The top bar is elevated only while the list is scrolled and data is shown
            val showElevation = trackElevationState(listState).value && state is ScreenViewModel.State.Data<*>

            AuroraBasicToolbar(
                title = {
                    Text(text = "Accounts")
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onAction(AccountsViewModel.Input.BackPressed(AccountsViewModel.Input.BackPressed.ClickSource.SOFT_BUTTON))
                        },
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                isElevated = showElevation,
            )
        },
    ) { paddings: PaddingValues ->
        val contentModifier = Modifier.padding(paddings)

        // The three lambdas are passed by position and render the loading, error and data states
        // in that order, so swapping them would mismatch their parameter types.
        StateCrossfade(
            state as ScreenViewModel.State<AccountsViewModel.Data>,
            contentModifier,
            { CircularProgressIndicator() },
            { error: ScreenViewModel.State.Error ->
                AuroraContentError(
                    error = error,
                    onButtonPressed = { onAction(AccountsViewModel.Input.Reload) },
                )
            },
            { data: AccountsViewModel.Data ->
                ContentData(
                    data = data,
                    onAction = onAction,
                    state = listState,
                )
            },
        )
    }
}
