/*
 * Keeps the last non-null value across recompositions.
 */
package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
fun <T : Any> latestNonNull(value: T?, default: T? = null): T {
    // Throws on first composition if value and default are both null; later nulls keep the saved
    // value.
    val state = remember { mutableStateOf(value ?: default ?: error("Nothing to save")) }
    if (value != null) state.value = value
    return state.value
}
