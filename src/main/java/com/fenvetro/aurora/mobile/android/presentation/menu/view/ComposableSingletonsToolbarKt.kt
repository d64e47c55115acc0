/*
 * Holds one shared composable lambda that shows the toolbar, titled with a two-word Lorem Ipsum
 * placeholder string and passed false.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

/**
 * ComposableSingletons for Toolbar.
 */
object ComposableSingletonsToolbarKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
            Toolbar(LoremIpsum(2).values.first(), false)
        }
}
