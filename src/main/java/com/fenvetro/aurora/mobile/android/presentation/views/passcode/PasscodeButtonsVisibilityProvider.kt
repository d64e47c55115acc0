/*
 * Supplies all four on/off combinations of two Boolean flags as preview parameters, one Pair per
 * preview.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.passcode

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class PasscodeButtonsVisibilityProvider : CollectionPreviewParameterProvider<Pair<Boolean, Boolean>>(
    listOf(
        false to false,
        false to true,
        true to false,
        true to true
    )
)
