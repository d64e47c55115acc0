package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * Implementation of a Jetpack Compose UI [PreviewParameterProvider]
 */
class AccountsStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<AccountsViewModel.Data>>(
        accountStatesPreview
    )
