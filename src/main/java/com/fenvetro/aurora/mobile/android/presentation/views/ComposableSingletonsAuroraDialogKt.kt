/*
 * Keeps one shared composable lambda that shows AuroraDialog with loremImpsum filler text, Ok and
 * Cancel labels, and callbacks that do nothing.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AuroraDialogKt` {
    internal val lambda_1: @Composable () -> Unit = { AuroraDialog(loremImpsum(2), loremImpsum(25), "Ok", "Cancel", action = {}, onDismissRequest = {}) }
}
