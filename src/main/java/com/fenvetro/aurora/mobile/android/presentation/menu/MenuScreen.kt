package com.fenvetro.aurora.mobile.android.presentation.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarContent
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.view.MenuContent

/**
 * The menu tab: the account toolbar over the server's menu. Navigation reacts to the two view
 * models' effects, which the caller collects.
 */
@Composable
fun MenuScreen(
    menuViewModel: MenuViewModel,
    accountToolbarViewModel: AccountToolbarViewModel,
    modifier: Modifier = Modifier,
) {
    val menuState by menuViewModel.stateFlow().collectAsState()
    val toolbarState by accountToolbarViewModel.stateFlow().collectAsState()
    Column(modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        AccountToolbarContent(
            toolbarState as ScreenViewModel.State<AccountToolbarViewModel.Data>,
            accountToolbarViewModel.onAction,
        )
        MenuContent(menuState as ScreenViewModel.State<*>, menuViewModel.onAction)
    }
}
