/*
 * Holds one composable lambda that opens AuroraTimePickerDialog at once, because its dialog state
 * starts shown, and drops the picked time.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.datetime

import androidx.compose.runtime.Composable
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

@Suppress("unused")
internal object ComposableSingletonsAuroraTimePickerDialog {
    internal val lambda_1: @Composable () -> Unit = {
        val auroraTimePickerDialog = rememberMaterialDialogState(initialValue = true)
        AuroraTimePickerDialog(
            state = auroraTimePickerDialog,
            onTimePicked = {}
        )
    }
}
