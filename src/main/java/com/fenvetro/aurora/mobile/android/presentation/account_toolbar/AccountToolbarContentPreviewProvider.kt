/*
 * Builds the preview states for the toolbar: one Loading, one Error and one Data state for each
 * entry in AccountToolbarDataPreviewProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

/**
 * The casts give Loading and Error the same element type as the Data entries. With five data
 * entries, the list holds seven states.
 */
class AccountToolbarContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<AccountToolbarViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading as ScreenViewModel.State<AccountToolbarViewModel.Data>,
        ScreenViewModel.State.Error(loremImpsum(4), null, null) as ScreenViewModel.State<AccountToolbarViewModel.Data>,
        *AccountToolbarDataPreviewProvider().values
            .map { ScreenViewModel.State.Data(it) }
            .toList()
            .toTypedArray()
    )
)
