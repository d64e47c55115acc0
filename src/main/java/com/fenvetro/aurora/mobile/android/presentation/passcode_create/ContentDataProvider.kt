/*
 * Feeds ContentDataPreview three Data values built by position; they differ in the first string
 * ("", "2", "1234") and the boolean, and all end with 4.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ContentDataProvider : CollectionPreviewParameterProvider<PasscodeCreateViewModel.Data>(
    listOf(
        PasscodeCreateViewModel.Data("", "", false, 4),
        PasscodeCreateViewModel.Data("2", "", false, 4),
        PasscodeCreateViewModel.Data("1234", "", true, 4),
    )
)
