/*
 * Draws a vertically scrolling menu body: a section of buttons above the menu items, which are
 * drawn by MenuList. ContentData owns the scrolling and turns every tap, from a button or from the
 * list, into the same OnMenuItemClick input for the caller. ButtonSection lays buttons out two to
 * a row in a flow layout and widens a leftover last button to full width. A day/night preview
 * shows it with sample data inside the theme and a modal bottom sheet.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet
import com.fenvetro.dxmarket.library.R
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

@Composable
fun ContentData(
    data: MenuViewModel.Data,
    onAction: (MenuViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    menuScrollState: ScrollState = rememberScrollState(),
) {
    // The whole column scrolls as one, so the buttons scroll away with the list; pass a
    // menuScrollState to keep or read the scroll position from outside.
    Column(modifier = modifier.verticalScroll(menuScrollState)) {
        // Buttons and list rows both send OnMenuItemClick, so the handler cannot tell which part
        // of the menu was tapped.
        ButtonSection(
            buttons = data.buttons,
            onClick = { onAction(MenuViewModel.Input.OnMenuItemClick(it)) },
            modifier = Modifier.padding(top = 20.dp),
        )

        MenuList(data.menuItems, onMenuClick = { onAction(MenuViewModel.Input.OnMenuItemClick(it)) })
    }
}

@Composable
private fun ButtonSection(
    buttons: List<MenuViewModel.Data.Item>,
    onClick: (item: MenuViewModel.Data.Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no buttons nothing is drawn, not even the padding or the divider below.
    if (buttons.isNotEmpty()) {
        val spaceBetwenButton = 8.dp
        val horizontalPadding = 16.dp

        Column(modifier = modifier.padding(horizontal = horizontalPadding)) {
            FlowRow(
                mainAxisSize = SizeMode.Expand,
                mainAxisAlignment = MainAxisAlignment.SpaceBetween,
                mainAxisSpacing = spaceBetwenButton,
                crossAxisSpacing = spaceBetwenButton,
            ) {
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                // Fits two buttons and one gap into the padded row, e.g. a 360dp screen gives (360
                // - 8 - 32) / 2 = 160dp per button. This uses the screen width, not the width the
                // layout actually gets.
                val buttonWidth = (screenWidth - spaceBetwenButton - horizontalPadding * 2) / 2
                buttons.forEachIndexed { index, item ->
                    val shouldButtonFillScreen = index == buttons.lastIndex && buttons.size % 2 > 0
                    val buttonModifier =
                        if (shouldButtonFillScreen) Modifier.fillMaxWidth()
                        else Modifier.requiredWidth(buttonWidth)
                    // Title and Divider items throw here, so buttons must never contain them.
                    val title = when (item) {
                        is MenuViewModel.Data.Item.AccountStatement -> stringResource(R.string.account_statement_menu_title)
                        is MenuViewModel.Data.Item.ExternalUrl -> item.name
                        is MenuViewModel.Data.Item.News -> stringResource(R.string.ab_news_title)
                        is MenuViewModel.Data.Item.Settings -> stringResource(R.string.settings)
                        is MenuViewModel.Data.Item.TradeHistory -> stringResource(R.string.history_title)
                        is MenuViewModel.Data.Item.InternalUrl -> item.name
                        is MenuViewModel.Data.Item.Title, is MenuViewModel.Data.Item.Divider -> error("Impossible")
                    }

                    AuroraPrimaryButton(
                        text = title,
                        modifier = buttonModifier,
                        onClick = { onClick(item) },
                    )
                }
            }
            // Separates the buttons from the menu list below, using the same 16dp as the side
            // padding.
            Divider(modifier = Modifier.padding(top = horizontalPadding))
        }
    }
}

@DayNightPreview
@Composable
private fun ContentDataPreview(
    @PreviewParameter(MenuDataPreviewParameterProvider::class)
    data: MenuViewModel.Data,
) {
    AuroraTheme {
        GlobalModalBottomSheet {
            // The preview ignores actions, so taps do nothing there.
            ContentData(
                data = data,
                onAction = {},
            )
        }
    }
}

private const val EXTERNAL_LINKS_COUNT = 15
