/*
 * Supplies two sample menu data values to Compose previews through
 * CollectionPreviewParameterProvider, which yields them in list order. Both samples share the same
 * three header buttons and the same four leading menu entries, then append sixteen generated link
 * entries. They differ only in how those generated entries are labelled.
 * MenuStatePreviewParameterProvider reuses these values to build its data states.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The list is built once per provider instance, so the first preview parameter is the first sample
 * and the second is the second.
 */
public class MenuDataPreviewParameterProvider :
    CollectionPreviewParameterProvider<MenuViewModel.Data>(listOf(firstMenuData(), secondMenuData()))

/**
 * First sample: the generated entries get prefixed labels, which gives longer titles.
 */
private fun firstMenuData(): MenuViewModel.Data {
    return MenuViewModel.Data(
        buttons = listOf(
            MenuViewModel.Data.Item.ExternalUrl(name = "Google", url = "https://google.com", icon = ""),
            MenuViewModel.Data.Item.ExternalUrl(name = "Yandex", url = "https://yandex.ru", icon = ""),
            MenuViewModel.Data.Item.ExternalUrl(name = "Microsoft", url = "https://microsoft.com", icon = "")
        ),
        menuItems = listOf(
            MenuViewModel.Data.Item.TradeHistory(icon = ""),
            MenuViewModel.Data.Item.News(icon = ""),
            MenuViewModel.Data.Item.Divider,
            MenuViewModel.Data.Item.ExternalUrl(
                loremImpsum(2),
                "https://some.com",
                ""
            )
        ) + (0..15).map {
            MenuViewModel.Data.Item.ExternalUrl(name = "Website $it", url = "https://$it.com", icon = "")
        }
    )
}

/**
 * Built the same way as the first sample except for the labels of the generated entries.
 */
private fun secondMenuData(): MenuViewModel.Data {
    return MenuViewModel.Data(
        buttons = listOf(
            MenuViewModel.Data.Item.ExternalUrl(name = "Google", url = "https://google.com", icon = ""),
            MenuViewModel.Data.Item.ExternalUrl(name = "Yandex", url = "https://yandex.ru", icon = ""),
            MenuViewModel.Data.Item.ExternalUrl(name = "Microsoft", url = "https://microsoft.com", icon = "")
        ),
        menuItems = listOf(
            MenuViewModel.Data.Item.TradeHistory(icon = ""),
            MenuViewModel.Data.Item.News(icon = ""),
            MenuViewModel.Data.Item.Divider,
            MenuViewModel.Data.Item.ExternalUrl(
                loremImpsum(2),
                "https://some.com",
                ""
            )
        ) + (0..15).map {
            // Here index 3 gives the name "3", so this sample tries short labels with the same
            // count of twenty items.
            MenuViewModel.Data.Item.ExternalUrl(name = "$it", url = "https://$it.com", icon = "")
        }
    )
}
