package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * Supplies two menu data samples to previews, in order: the first with "Website N" titles, the
 * second with bare number titles.
 */
public class MenuDataPreviewParameterProvider :
    CollectionPreviewParameterProvider<MenuViewModel.Data>(listOf(firstMenuData(), secondMenuData()))

/**
 * Header holds three external links; items add trade history, news, a divider and one lorem link,
 * then sixteen generated links.
 */
private fun firstMenuData(): MenuViewModel.Data {
    return MenuViewModel.Data(
        headerItems = listOf(
            MenuViewModel.Data.Item.ExternalUrl(
                title = "Google",
                url = "https://google.com"
            ),
            MenuViewModel.Data.Item.ExternalUrl(
                title = "Yandex",
                url = "https://yandex.ru"
            ),
            MenuViewModel.Data.Item.ExternalUrl(
                title = "Microsoft",
                url = "https://microsoft.com"
            )
        ),
        items = listOf(
            MenuViewModel.Data.Item.TradeHistory(),
            MenuViewModel.Data.Item.News(),
            MenuViewModel.Data.Item.Divider,
            MenuViewModel.Data.Item.ExternalUrl(
                loremImpsum(2),
                "https://some.com"
            )
        ) + (0..15).map {
            // The range 0..15 is inclusive, so this yields sixteen links, making the list long
            // enough to scroll in preview.
            MenuViewModel.Data.Item.ExternalUrl(
                title = "Website $it",
                url = "https://$it.com"
            )
        }
    )
}

private fun secondMenuData(): MenuViewModel.Data {
    return MenuViewModel.Data(
        headerItems = listOf(
            MenuViewModel.Data.Item.ExternalUrl(
                title = "Google",
                url = "https://google.com"
            ),
            MenuViewModel.Data.Item.ExternalUrl(
                title = "Yandex",
                url = "https://yandex.ru"
            ),
            MenuViewModel.Data.Item.ExternalUrl(
                title = "Microsoft",
                url = "https://microsoft.com"
            )
        ),
        items = listOf(
            MenuViewModel.Data.Item.TradeHistory(),
            MenuViewModel.Data.Item.News(),
            MenuViewModel.Data.Item.Divider,
            MenuViewModel.Data.Item.ExternalUrl(
                loremImpsum(2),
                "https://some.com"
            )
        ) + (0..15).map {
            // Titles here are just the index, giving short labels to compare against the longer
            // "Website N" titles of the first sample.
            MenuViewModel.Data.Item.ExternalUrl(
                title = "$it",
                url = "https://$it.com"
            )
        }
    )
}
