/*
 * Holds one shared composable lambda that renders ContentLoading, so callers reuse the same lambda
 * instance rather than creating a new one on each composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.runtime.Composable

import com.fenvetro.aurora.mobile.android.presentation.history.view.common.ContentLoading

internal object ComposableSingletonsCreateCashOrderContentKt {

    /**
     * Create order content loading
     */
    val lambda1: @Composable () -> Unit = { ContentLoading() }
}
