/*
 * Holds one composable lambda that shows the picked date as text and opens AuroraDatePickerDialog
 * at once; each picked day is written into remembered state, which recomposes the text.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.datetime

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import java.time.LocalDate

@Suppress("unused")
internal object ComposableSingletonsAuroraDatePickerDialog {
    /**
     * Before any day is picked the text reads "null", since the state starts as null.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val date = remember { mutableStateOf<LocalDate?>(null) }
        Text(date.value.toString())
        val auroraDatePickerDialog = rememberMaterialDialogState(initialValue = true)
        AuroraDatePickerDialog(
            state = auroraDatePickerDialog,
            onDayPicked = { date.value = it }
        )
    }
}
