/*
 * Builds an interactive text-input preview filling the screen. It holds one remembered
 * ATInteractivePreviewSwitchers instance and one text state that starts at "Text value". The input
 * takes nearly all of its settings from that instance. The PropertySwitchers controls below it are
 * bound to the same instance's list.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.preview.ClearFocusButton
import com.fenvetro.aurora.mobile.android.preview.PropertySwitchers

internal val ComposableSingletonsAuroraTextInputKt3: @Composable () -> Unit = {
    val switchers = remember { ATInteractivePreviewSwitchers() }
    var value by remember { mutableStateOf("Text value") }
    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            // Apart from the text and the change handler, every setting is read from switchers
            // each time this composes.
            AuroraTextInput(
                text = value,
                onValueChange = { value = it },
                label = switchers.label,
                modifier = Modifier.padding(bottom = 8.dp),
                enabled = switchers.enabled,
                visualTransformation = switchers.visualTransformation,
                tailLabel = switchers.sublabel,
                isError = switchers.isError,
                title = switchers.error,
                icon = switchers.tailIcon,
                // Tapping the tail icon cycles through the visual transformations
                onClickIcon = { switchers.visualTransformationEnum = switchers.visualTransformationEnum.next() },
            )
            // Gets the list from the same switchers instance the input reads, and shows a
            // ClearFocusButton as its bottom content.
            PropertySwitchers(
                switchers = switchers.list,
                bottomContent = { ClearFocusButton() }
            )
        }
    }
}
