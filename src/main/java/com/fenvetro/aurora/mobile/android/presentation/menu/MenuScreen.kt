/*
 * Stacks the account toolbar over the menu, each drawn from its own view model's state and sending
 * actions back to that view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarContent
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.view.MenuContent

/**
 * The menu tab: the current account's toolbar above the server's menu. The toolbar is elevated
 * once the menu is scrolled.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MenuScreen(
    menuViewModel: MenuViewModel,
    accountToolbarViewModel: AccountToolbarViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes this screen whenever either view model emits; the casts below
    // narrow each state to its data type, which the suppression covers.
    val menuState by menuViewModel.stateFlow().collectAsState()
    val toolbarState by accountToolbarViewModel.stateFlow().collectAsState()
    // Owned here and shared: MenuContent scrolls with it and the toolbar reads it, so an offset of
    // 0 leaves the toolbar flat and any offset above 0, such as 1 px, elevates it.
    val scrollState = rememberScrollState()
    Column(modifier = modifier) {
        AccountToolbarContent(
            state = toolbarState as ScreenViewModel.State<AccountToolbarViewModel.Data>,
            onAction = accountToolbarViewModel.onAction,
            isElevated = scrollState.value > 0,
        )
        MenuContent(
            state = menuState as ScreenViewModel.State<MenuViewModel.Data>,
            onAction = menuViewModel.onAction,
            scrollState = scrollState,
        )
    }
}
