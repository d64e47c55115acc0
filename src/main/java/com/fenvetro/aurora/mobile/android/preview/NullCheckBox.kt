/*
 * Draws a small round toggle with a checkbox and an "Is null" caption, so a user can mark a value
 * as null. The state is owned by the caller: a tap on any part of the circle sends the opposite of
 * the current state through onCheck. The preview keeps that state in remembered local state.
 */
package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun NullCheckBox(isNull: Boolean, onCheck: (Boolean) -> Unit) {
    CompositionLocalProvider(LocalIndication provides ripple()) {
        // Clipping comes before clickable, so the ripple and the touch area both follow the 52dp
        // circle. A tap sends !isNull, so false is reported as true.
        Column(
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .clickable { onCheck(!isNull) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null onCheckedChange, the checkbox only displays the state, and taps fall
            // through to the surrounding clickable.
            Checkbox(
                checked = isNull,
                onCheckedChange = null,
            )
            Text(
                text = "Is null",
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

@Preview
@Composable
private fun NullCheckBoxPreview() {
    var isNull by remember { mutableStateOf(false) }
    // Flipping the local value gives the same result as using the argument, since onCheck is
    // always passed !isNull.
    NullCheckBox(isNull = isNull, onCheck = { isNull = !isNull })
}
