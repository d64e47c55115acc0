/*
 * Three four-digit preview samples: creating a new passcode, a flagged mismatch during validation,
 * and current-passcode entry flagged as mismatched with "89" already typed.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel.Data

class ContentDataProvider :
    CollectionPreviewParameterProvider<PasscodeChangeViewModel.Data>(
        listOf(
            Data(Data.Phase.New, 4, ""),
            Data(Data.Phase.Validation("1234", true), 4, ""),
            Data(Data.Phase.Current(2, true), 4, "89"),
        )
    )
