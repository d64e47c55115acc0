package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * Implementation of a Jetpack Compose UI [PreviewParameterProvider]
 */
internal class AccountsDataPreviewParameterProvider : CollectionPreviewParameterProvider<AccountsViewModel.Data>(
    accountStatesPreview
        .filterIsInstance<ScreenViewModel.State.Data<*>>()
        .map { it.data as AccountsViewModel.Data }
)
