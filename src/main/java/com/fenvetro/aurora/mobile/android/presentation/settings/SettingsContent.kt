/*
 * Draws the settings screen as a scaffold with a modal toolbar on top and a body that crossfades
 * over the incoming view-model state, handing the data it gets to ContentData. The composable
 * keeps no state of its own, and every user intent leaves through the single onAction callback.
 * The device back action and the toolbar arrow both become Input.BackPressed, tagged HARD_BUTTON
 * or SOFT_BUTTON so the receiver can tell them apart.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ModalToolbar
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

@Composable
fun SettingsContent(
    state: ScreenViewModel.State<Data>,
    modifier: Modifier = Modifier,
    onAction: (Input) -> Unit
) {
    // Sends the device back action to onAction, tagged HARD_BUTTON to separate it from the toolbar
    // arrow's SOFT_BUTTON.
    BackPressHandler {
        onAction(
            Input.BackPressed(
                Input.BackPressed.ClickSource.HARD_BUTTON
            )
        )
    }
    // The scaffold's paddings go on the crossfade so the body starts below the top bar, and
    // ContentData adds a further 16dp top gap.
    Scaffold(
        modifier = modifier,
        topBar = {
            ModalToolbar(
                title = stringResource(R.string.settings_title),
                onBackPress = {
                    onAction(
                        Input.BackPressed(
                            Input.BackPressed.ClickSource.SOFT_BUTTON
                        )
                    )
                }
            )
        },
        content = { paddings ->
            StateCrossfade(
                state = state,
                modifier = Modifier.padding(paddings)
            ) { data ->
                ContentData(
                    data = data,
                    onAction = onAction,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    )
}
