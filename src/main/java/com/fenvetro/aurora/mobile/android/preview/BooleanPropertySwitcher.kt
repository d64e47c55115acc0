/*
 * Renders a full-width clickable row with a checkbox and the property's name, and flips a bound
 * Boolean property when tapped. The row reads and writes the property through its reference. The
 * preview binds it to a state-backed example, so each toggle triggers a redraw.
 */
package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlin.reflect.KMutableProperty0

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BooleanPropertySwitcher(property: KMutableProperty0<Boolean>) {
    // The value is read once per composition. The row redraws after a toggle only if the property
    // is backed by Compose state, as in the example.
    val checked = property.get()

    // This negates the value read at composition; both the Surface and the Checkbox call it, so
    // either tap toggles once.
    val onClick: () -> Unit = { property.set(!checked) }

    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = { onClick() } // ignores the new value and toggles the property
            )
            // The label is the Kotlin property name, for example "state" in the preview.
            Text(property.name)
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun BooleanPropertySwitcherPreview() {
    // Remembering the holder keeps its state across recompositions.
    val booleanPropertySwitcher = remember { BooleanPropertySwitcherExample() }

    BooleanPropertySwitcher(booleanPropertySwitcher::state)
}
