/*
 * Renders the passcode change screen in a Scaffold and sends every user input to the caller
 * through onAction. The state goes to StateCrossfade, which passes its data to ContentData with
 * the same callback. Both the BackPressHandler callback and the toolbar close send Input.Submit,
 * not a separate close input.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraModalToolbar as ModalToolbar

@Composable
fun PasscodeChangeContent(
    state: ScreenViewModel.State<PasscodeChangeViewModel.Data>,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onAction: (PasscodeChangeViewModel.Input) -> Unit,
) {
    // Registered unconditionally, so it stays in place even when showBackButton hides the toolbar.
    BackPressHandler { onAction(PasscodeChangeViewModel.Input.Submit) }
    // Everything below, toolbar and content alike, inherits onPrimary as its default content
    // color.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colors.onPrimary,
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                if (showBackButton) {
                    // The title is left empty; closing sends Submit, the same input as the
                    // back-press path.
                    ModalToolbar(title = "", onClose = {
                        onAction(PasscodeChangeViewModel.Input.Submit)
                    })
                }
            },
        ) { paddings ->
            StateCrossfade(
                state = state,
                modifier = Modifier.padding(paddings),
            ) { data ->
                ContentData(data, onAction)
            }
        }
    }
}
