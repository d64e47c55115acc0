/*
 * Holds one shared composable lambda that draws the same loading placeholder without arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.runtime.Composable

/**
 * ComposableSingletons for MenuContent.
 */
object ComposableSingletonsMenuContentKt {
    @JvmField
    val lambda1: @Composable () -> Unit = { ContentLoading() }
}
