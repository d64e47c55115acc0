/*
 * Lays out three fixed items in a Column in the order system, light, dark. Each item compares
 * data.currentTheme with its own theme, so at most one item shows as selected. Only the system
 * item carries a subtitle; the other two pass null.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.dxmarket.library.R

/**
 * The theme picker: one radio item each for system, light and dark; a click sends the theme
 * picked, and the selection follows the view model's current theme.
 */
@Composable
fun ContentData(
    data: ThemeSwitcherViewModel.Data,
    onAction: (ThemeSwitcherViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the Column, not to the individual items.
    Column(modifier) {
        // The click lambda sends ThemeSwitched even when this theme is already selected, since no
        // check is made here.
        Item(
            title = stringResource(R.string.themeSystem),
            subtitle = stringResource(R.string.themeSystemDescription),
            selected = data.currentTheme == AppTheme.SYSTEM,
            onClick = { onAction(ThemeSwitcherViewModel.Input.ThemeSwitched(AppTheme.SYSTEM)) },
        )
        Item(
            title = stringResource(R.string.themeLight),
            subtitle = null,
            selected = data.currentTheme == AppTheme.LIGHT,
            onClick = { onAction(ThemeSwitcherViewModel.Input.ThemeSwitched(AppTheme.LIGHT)) },
        )
        Item(
            title = stringResource(R.string.themeDark),
            subtitle = null,
            selected = data.currentTheme == AppTheme.DARK,
            onClick = { onAction(ThemeSwitcherViewModel.Input.ThemeSwitched(AppTheme.DARK)) },
        )
    }
}
