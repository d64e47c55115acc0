/*
 * Shows the current server as one line of text, the name followed by the API version in
 * parentheses, and passes taps and long presses to two caller callbacks.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme

@Composable
fun ServerSelector(
    serverName: String,
    apiVersion: Int,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colors.onBackground,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // With the preview's values this reads "Some QA Balancer (167)".
    Text(
        text = "$serverName ($apiVersion)",
        modifier =  modifier
            .padding(horizontal = 0.dp, vertical = 5.dp)
            .pointerInput(Unit) {
                // A press held past the long-press timeout calls only onLongClick, and a shorter
                // press calls only onClick.
                detectTapGestures(
                    onTap = { onClick() },
                    onLongPress = { onLongClick() }
                )
            },
        color = contentColor
    )
}

@Preview
@Composable
fun ServerSelectorPreview() {
    AuroraTheme {
        ServerSelector(
            "Some QA Balancer",
            167,
            onClick = { },
            onLongClick = { }
        )
    }
}
