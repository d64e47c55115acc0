/*
 * Supplies the preview states for PortfolioContent: Loading, an Error carrying lorem text, and one
 * Data wrapping each value of PortfolioDataContentPreviewProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

class PortfolioContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<PortfolioViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading as ScreenViewModel.State<PortfolioViewModel.Data>,
        ScreenViewModel.State.Error(loremImpsum(4), null, null) as ScreenViewModel.State<PortfolioViewModel.Data>,
        *PortfolioDataContentPreviewProvider().values
            .map { state ->
                ScreenViewModel.State.Data(state)
            }.toList()
            .toTypedArray()
    )
)
