/*
 * Supplies composable content, callable only within a RowScope, that renders the fixed text "Open
 * Screen Two".
 */
package com.fenvetro.aurora.mobile.android.presentation.example

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val ExampleOneScreenLabel: @Composable RowScope.() -> Unit = {
    Text("Open Screen Two")
}
