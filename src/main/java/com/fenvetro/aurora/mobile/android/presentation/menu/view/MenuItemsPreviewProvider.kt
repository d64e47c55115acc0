/*
 * Feeds previews a single list of menu items that mixes a settings row, plain entries, a divider,
 * a title and two links, so one preview can show how each of these kinds renders. Its values
 * sequence has exactly one element.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The outer listOf holds the preview parameters, and the inner listOf is the one item list passed
 * to the preview.
 */
class MenuItemsPreviewProvider : CollectionPreviewParameterProvider<List<MenuViewModel.Data.Item>>(
    listOf(
        listOf(
            MenuViewModel.Data.Item.Settings(
                userName = loremImpsum(2)
            ),
            MenuViewModel.Data.Item.News(icon = ""),
            MenuViewModel.Data.Item.TradeHistory(icon = ""),
            MenuViewModel.Data.Item.AccountStatement(icon = ""),
            MenuViewModel.Data.Item.Divider,
            MenuViewModel.Data.Item.Title(
                name = "Acuity Widgets"
            ),
            MenuViewModel.Data.Item.ExternalUrl(
                loremImpsum(3),
                "https://google.com",
                ""
            ),
            MenuViewModel.Data.Item.ExternalUrl(
                loremImpsum(1),
                "https://ms.com",
                ""
            )
        )
    )
)
