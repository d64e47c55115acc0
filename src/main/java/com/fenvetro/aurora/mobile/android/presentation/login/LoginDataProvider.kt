/*
 * Sample login data for previews: one with default values, one with an environment error on the
 * LIVE platform.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class LoginDataProvider : CollectionPreviewParameterProvider<LoginViewModel.Data>(
    listOf(
        LoginViewModel.Data(),
        LoginViewModel.Data(
            envError = true,
            platform = LoginViewModel.Data.Platform.LIVE,
        )
    )
)
