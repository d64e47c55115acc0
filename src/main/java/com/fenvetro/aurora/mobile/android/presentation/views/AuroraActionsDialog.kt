/*
 * Lays out a dialog body in one Column: the title at full width, a 15 dp gap, then three
 * right-aligned text buttons in the order first, second, cancel. Each button only forwards its tap
 * to the matching callback. Nothing here closes or dismisses the dialog, so the caller must hide
 * it from within those callbacks.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A titled dialog with two actions and a cancel button stacked under it, for prompts that offer
 * more than yes or no (the push notification rationale).
 */
@Composable
fun AuroraDialog(
    title: String,
    firstActionText: String,
    secondActionText: String,
    cancelActionText: String,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onCancelAction: () -> Unit,
) {
    // Alignment.End pushes each button to the right edge, while the padding and the primary
    // background frame the whole body.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // fillMaxWidth keeps the title starting at the left despite the column's end alignment.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.onPrimary,
        )
        Spacer(modifier = Modifier.height(15.dp))
        // All three labels use the secondary colour, so the cancel button is not styled apart from
        // the two actions.
        TextButton(onClick = onFirstAction) { Text(firstActionText, color = MaterialTheme.colors.secondary) }
        TextButton(onClick = onSecondAction) { Text(secondActionText, color = MaterialTheme.colors.secondary) }
        TextButton(onClick = onCancelAction) { Text(cancelActionText, color = MaterialTheme.colors.secondary) }
    }
}
