/*
 * Supplies composable content, callable only within a RowScope, that renders the fixed text
 * "Close".
 */
package com.fenvetro.aurora.mobile.android.presentation.example

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val ExampleTwoScreenLabel: @Composable RowScope.() -> Unit = {
    Text("Close")
}
