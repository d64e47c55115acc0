/*
 * Renders a "Clear focus" text label in the secondary theme color, for use inside a row.
 */
package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ClearFocusButtonLabel() = Text("Clear focus", color = MaterialTheme.colors.secondary)
