/*
 * Holds a shared empty composable lambda with a MaterialDialogButtons receiver.
 */
package com.vanpra.composematerialdialogs

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMaterialDialog {
    val `lambda-1`: @Composable MaterialDialogButtons.() -> Unit = {}
}
