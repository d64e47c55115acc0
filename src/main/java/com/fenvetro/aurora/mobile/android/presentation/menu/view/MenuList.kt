/*
 * Renders a vertical menu from a list of MenuViewModel.Data.Item values, building a different row
 * layout for each item subtype. MenuList lays the items out top to bottom and passes each one to
 * Item. Most rows are made clickable there, and a tap reports that item back through the single
 * onMenuClick callback. Icon ids are strings that iconIdToDrawable maps to drawables, returning
 * null for unknown ids, so a row either falls back to a fixed drawable or leaves the icon out.
 * MenuItemIcon, Title and GroupTitle keep icon size, tint and text styles the same across rows.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.dxmarket.library.R

/**
 * Every item is composed at once in list order, with no lazy loading, and an empty list gives an
 * empty Column. Each row is given fillMaxWidth so its click area spans the full width.
 */
@Composable
fun MenuList(
    menuItems: List<MenuViewModel.Data.Item>,
    onMenuClick: (MenuViewModel.Data.Item) -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (menuItem in menuItems) {
            Item(
                item = menuItem,
                onClick = onMenuClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

}

@Composable
private fun Item(
    item: MenuViewModel.Data.Item,
    onClick: (MenuViewModel.Data.Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 16/12 dp padding is part of the touch target;
    // swapping the order would shrink the tap area to the content. The Divider and Title branches
    // build from the plain modifier instead, so they do not respond to taps.
    val itemModifier = modifier
        .clickable {
            onClick(item)
        }
        .padding(horizontal = 16.dp, vertical = 12.dp)
    when (item) {
        is MenuViewModel.Data.Item.AccountStatement -> {
            Row(
                modifier = itemModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An unknown id falls back to a fixed icon: "abc" maps to null, so
                // ic_account_statement_24 is drawn.
                MenuItemIcon(id = iconIdToDrawable(item.icon) ?: R.drawable.ic_account_statement_24)
                Spacer(modifier = Modifier.width(10.dp))
                Title(text = stringResource(id = R.string.account_statement_menu_title))
                // The weighted spacer takes up the remaining width, so any content placed after it
                // is pushed to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        is MenuViewModel.Data.Item.Divider -> {
            // The divider gets only a horizontal inset, with no click handling and no vertical
            // padding.
            Divider(modifier = modifier.padding(horizontal = 16.dp))
        }

        is MenuViewModel.Data.Item.ExternalUrl -> {
            Row(
                modifier = itemModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // If the id is unknown, both the icon and its gap are skipped, so the title starts
                // at the padded left edge.
                iconIdToDrawable(item.icon)?.let {
                    MenuItemIcon(id = it)
                    Spacer(modifier = Modifier.width(10.dp))
                }
                Title(text = item.name)
                Spacer(modifier = Modifier.weight(1f))
                // The external-link marker is always drawn at the far right, whatever icon the
                // item has.
                MenuItemIcon(id = R.drawable.ic_external_link)
            }
        }

        is MenuViewModel.Data.Item.InternalUrl -> {
            Row(
                modifier = itemModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                iconIdToDrawable(item.icon)?.let {
                    MenuItemIcon(id = it)
                    Spacer(modifier = Modifier.width(10.dp))
                }
                Title(text = item.name)
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        is MenuViewModel.Data.Item.News -> {
            Row(
                modifier = itemModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MenuItemIcon(id = iconIdToDrawable(item.icon) ?: R.drawable.ic_news_24)
                Spacer(modifier = Modifier.width(10.dp))
                Title(text = stringResource(id = R.string.ab_news_title))
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        is MenuViewModel.Data.Item.Title -> {
            // Group headers use less vertical padding than other rows (8 dp rather than 12 dp) and
            // are not clickable.
            val titleModifier = modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
            Row(
                modifier = titleModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GroupTitle(text = item.name)
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        is MenuViewModel.Data.Item.Settings -> {
            Row(
                modifier = itemModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This row ignores the icon mapping and always uses ic_person. It shows the user
                // name on the left and the settings label in the action text colour on the right.
                MenuItemIcon(id = R.drawable.ic_person)
                Spacer(modifier = Modifier.width(10.dp))
                Title(text = item.userName)
                Spacer(modifier = Modifier.weight(1f))
                Title(
                    text = stringResource(R.string.settings),
                    color = colorResource(R.color.action_button_default_text),
                )
            }
        }

        is MenuViewModel.Data.Item.TradeHistory -> {
            Row(
                modifier = itemModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MenuItemIcon(id = iconIdToDrawable(item.icon) ?: R.drawable.ic_history_24)
                Spacer(modifier = Modifier.width(10.dp))
                Title(text = stringResource(id = R.string.history_title))
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun MenuItemIcon(modifier: Modifier = Modifier, @DrawableRes id: Int, size: Dp = 24.dp) {
    // vectorResource needs a vector drawable for this id. Every icon is tinted with the same
    // colour resource, and the null contentDescription means accessibility services do not
    // announce it.
    val icon = ImageVector.vectorResource(id)
    val color = colorResource(R.color.icon_default_bg)
    Icon(
        modifier = modifier.size(size),
        imageVector = icon,
        tint = color,
        contentDescription = null,
    )
}

@Composable
private fun Title(text: String, modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.onSurface) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.h6,
    )
}

@Composable
private fun GroupTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.additional_title_text),
        style = MaterialTheme.typography.body2,
    )
}

/**
 * Draws the menu once for each list supplied by MenuItemsPreviewProvider, inside AuroraTheme, with
 * a click handler that does nothing.
 */
@DayNightPreview
@Composable
private fun MenuListPreview(@PreviewParameter(MenuItemsPreviewProvider::class) items: List<MenuViewModel.Data.Item>) {
    AuroraTheme {
        MenuList(menuItems = items, onMenuClick = { })
    }
}

@DrawableRes
private fun iconIdToDrawable(iconId: String): Int? {
    // Matching is exact and case-sensitive, so "pin_change_24" returns null while "PIN_change_24"
    // matches. Some ids map to drawables with a different name, for example "history_24" gives
    // ic_history_24.
    val knownId = when (iconId) {
        "dashboard_24" -> R.drawable.dashboard_24
        "profile_24" -> R.drawable.profile_24
        "support_24" -> R.drawable.support_24
        "messages_24" -> R.drawable.messages_24
        "history_24" -> R.drawable.ic_history_24
        "account_features_24" -> R.drawable.account_features_24
        "deposit_24" -> R.drawable.deposit_24
        "withdraw_24" -> R.drawable.withdraw_24
        "faq_24" -> R.drawable.faq_24
        "news_24" -> R.drawable.ic_news_24
        "reports_24" -> R.drawable.reports_24
        "special_offer_24" -> R.drawable.special_offers_24
        "PIN_change_24" -> R.drawable.pin_change_24
        "external_24" -> R.drawable.ic_external_link
        else -> null
    }
    return knownId
}
