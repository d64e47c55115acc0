/*
 * Provides a composable lambda showing an AuroraTextInput whose text is kept in remembered local
 * state, so typing updates the field.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ComposableSingletonsAuroraTextInputKt1: @Composable () -> Unit = {
    var value by remember { mutableStateOf("") }
    AuroraTextInput(
        value = value,
        onValueChange = { value = it },
        label = "Text",
        modifier = Modifier.padding(8.dp),
    )
}
