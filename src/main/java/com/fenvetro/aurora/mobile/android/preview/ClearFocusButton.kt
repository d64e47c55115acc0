/*
 * Offers a text button that removes focus from whichever element holds it, such as a focused text
 * field, along with a preview of the button.
 */
package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ClearFocusButton() {
    // The focus manager is taken from the composition where the button is placed, so it clears
    // focus only within that hierarchy.
    val focusManager = LocalFocusManager.current
    TextButton(
        onClick = { focusManager.clearFocus() }
    ) {
        Text(text = "Clear focus")
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun ClearFocusButtonPreview() {
    ClearFocusButton()
}
