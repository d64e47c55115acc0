/*
 * Supplies sample passcode-entry data for Compose previews.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * The three samples are an empty code with three attempts left, one digit with no attempt count,
 * and a full four-digit code with zero attempts left.
 */
internal class ContentDataProvider : CollectionPreviewParameterProvider<PasscodeEnterViewModel.Data>(
    listOf(
        PasscodeEnterViewModel.Data(
            code = "",
            attemptsLeft = 3,
            passcodeLength = 4,
        ),
        PasscodeEnterViewModel.Data(
            code = "2",
            attemptsLeft = null,
            passcodeLength = 4,
        ),
        PasscodeEnterViewModel.Data(
            code = "1234",
            attemptsLeft = 0,
            passcodeLength = 4,
        ),
    )
)
