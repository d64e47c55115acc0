/*
 * Renders the menu screen content as one scrolling column: a grid of buttons, then a list of menu
 * items. ContentData hands each list to its own composable. Both sections turn a click into an
 * OnMenuItemClick input sent through onAction. ButtonSection lays the buttons out two per row and
 * closes with a divider.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

/**
 * Draws nothing when the list is empty, not even the divider. A Title or Divider item throws
 * IllegalStateException, so the list may hold only button kinds.
 */
@Composable
fun ButtonSection(
    list: List<MenuViewModel.Data.Item>,
    onItemClick: (MenuViewModel.Data.Item) -> Unit,
    modifier: Modifier = Modifier
) {
    if (list.isNotEmpty()) {
        // sectionSpacing is the gap between buttons and between rows. spacing is the side padding
        // and the gap above the divider.
        val sectionSpacing = 8.dp
        val spacing = 16.dp
        Column(
            modifier = modifier.padding(horizontal = spacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlowRow(
                mainAxisSize = SizeMode.Expand,
                mainAxisAlignment = MainAxisAlignment.SpaceBetween,
                mainAxisSpacing = sectionSpacing,
                crossAxisSpacing = sectionSpacing
            ) {
                // Two buttons per row; an odd last button spans the full width
                val width = (LocalConfiguration.current.screenWidthDp.dp - sectionSpacing - spacing * 2) / 2
                for (index in 0..list.lastIndex) {
                    val item = list[index]
                    Button(
                        text = when (item) {
                            is MenuViewModel.Data.Item.News -> stringResource(StringIds.news)
                            is MenuViewModel.Data.Item.TradeHistory -> stringResource(StringIds.tradeHistory)
                            is MenuViewModel.Data.Item.AccountStatement -> stringResource(StringIds.accountStatement)
                            is MenuViewModel.Data.Item.Settings -> stringResource(StringIds.settings)
                            is MenuViewModel.Data.Item.ExternalUrl -> item.name
                            is MenuViewModel.Data.Item.InternalUrl -> item.name
                            is MenuViewModel.Data.Item.Title -> throw IllegalStateException("Impossible")
                            is MenuViewModel.Data.Item.Divider -> throw IllegalStateException("Impossible")
                        },
                        modifier = if (index == list.lastIndex && list.size % 2 > 0) {
                            // With 5 items, index 4 is last and 5 % 2 = 1, so it fills the row.
                            // With 4 items, every button keeps the fixed width.
                            Modifier.fillMaxWidth()
                        } else {
                            // On a 360dp screen, width is (360 - 8 - 32) / 2 = 160dp, so two
                            // buttons plus the 8dp gap fill the 320dp inside the padding.
                            Modifier.requiredWidth(width)
                        },
                        onClick = { onItemClick(item) }
                    )
                }
            }
            Divider(
                modifier = Modifier.padding(top = spacing)
            )
        }
    }
}

/**
 * The buttons and the list scroll together through state. A caller can pass its own ScrollState to
 * keep or restore the position.
 */
@Composable
fun ContentData(
    data: MenuViewModel.Data,
    onAction: (MenuViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState()
) {
    Column(
        modifier = modifier.verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonSection(
            list = data.buttons,
            onItemClick = { dispatchItemClick(onAction, it) },
            modifier = Modifier.padding(top = 20.dp)
        )
        MenuItemList(
            list = data.menuItems,
            onItemClick = { dispatchItemAction(onAction, it) }
        )
    }
}

/**
 * Wraps the item in OnMenuItemClick. dispatchItemAction builds the same input, so buttons and list
 * items reach onAction alike.
 */
fun dispatchItemClick(
    onAction: (MenuViewModel.Input) -> Unit,
    item: MenuViewModel.Data.Item
) = onAction(MenuViewModel.Input.OnMenuItemClick(item))

fun dispatchItemAction(
    onAction: (MenuViewModel.Input) -> Unit,
    item: MenuViewModel.Data.Item
) = onAction(MenuViewModel.Input.OnMenuItemClick(item))
