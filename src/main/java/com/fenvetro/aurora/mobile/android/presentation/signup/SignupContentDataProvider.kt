/*
 * Supplies one SignupViewModel.Data value as a Compose preview parameter, which the state preview
 * provider reuses.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class SignupContentDataProvider : CollectionPreviewParameterProvider<SignupViewModel.Data>(
    listOf(SignupViewModel.Data)
)
