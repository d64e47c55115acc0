package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * Implementation of a Jetpack Compose UI [PreviewParameterProvider]
 */
internal class AccountsStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<ScreenViewModel.State<*>>(
        accountStatesPreview
    )
