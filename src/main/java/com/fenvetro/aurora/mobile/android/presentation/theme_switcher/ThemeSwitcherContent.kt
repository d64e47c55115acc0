/*
 * Renders the theme switcher screen inside a Scaffold, where both the hardware back press and the
 * toolbar's back control send BackPressed to onAction, tagged HARD_BUTTON and SOFT_BUTTON
 * respectively. StateCrossfade is given the screen state and, for loaded Data, draws ContentData
 * with the same onAction callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

import app.ui.ModalToolbar
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.dxmarket.library.R.string as StringIds

@Composable
fun ThemeSwitcherContent(
    state: ScreenViewModel.State<ThemeSwitcherViewModel.Data>,
    modifier: Modifier = Modifier,
    onAction: (ThemeSwitcherViewModel.Input) -> Unit
) {
    // The hardware press is tagged HARD_BUTTON so the view model can tell it apart from the
    // toolbar's SOFT_BUTTON press.
    BackPressHandler { onAction(ThemeSwitcherViewModel.Input.BackPressed(ThemeSwitcherViewModel.Input.BackPressed.ClickSource.HARD_BUTTON)) }
    // The Scaffold's inner padding goes to StateCrossfade so content clears the top bar, and
    // ContentData adds another 16 dp at its top.
    Scaffold(
        modifier = modifier,
        topBar = { ModalToolbar(title = stringResource(StringIds.themeSwitcherTitle)) { onAction(ThemeSwitcherViewModel.Input.BackPressed(ThemeSwitcherViewModel.Input.BackPressed.ClickSource.SOFT_BUTTON)) } },
        content = { padding ->
            StateCrossfade(state, modifier = Modifier.padding(padding)) { data: ThemeSwitcherViewModel.Data ->
                ContentData(data = data, onAction = onAction, modifier = Modifier.padding(top = 16.dp))
            }
        }
    )
}
