/*
 * Keeps one shared composable lambda that calls FullscreenProgress with no arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$FullscreenProgressKt` {
    internal val lambda_1: @Composable () -> Unit = { FullscreenProgress() }
}
