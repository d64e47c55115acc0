/*
 * Holds one shared, argument-free composable lambda that draws the loading placeholder, ready to
 * reuse.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.runtime.Composable

/**
 * ComposableSingletons for [ContentLoadingPreview].
 */
object ComposableSingletonsContentLoadingKt {
    @JvmField
    val lambda1: @Composable () -> Unit = { ContentLoading() }
}
