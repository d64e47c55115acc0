/*
 * Supplies sample Data values for Compose previews so each portfolio layout variant can be
 * rendered without a repository. Each sample has false as its flag.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel.Data
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListDisplayMode
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListType

/**
 * The samples cover single-mode positions, net-mode orders, and net-mode orders with the second
 * item null, which previews the case where that item is missing.
 */
class PortfolioDataContentPreviewProvider : CollectionPreviewParameterProvider<Data>(
    listOf(
        Data(
            Data.Item(ListDisplayMode.SINGLE),
            Data.Item(ListDisplayMode.SINGLE),
            ListType.POSITIONS,
            false
        ),
        Data(
            Data.Item(ListDisplayMode.NET),
            Data.Item(ListDisplayMode.NET),
            ListType.ORDERS,
            false
        ),
        Data(
            Data.Item(ListDisplayMode.NET),
            null,
            ListType.ORDERS,
            false
        )
    )
)
