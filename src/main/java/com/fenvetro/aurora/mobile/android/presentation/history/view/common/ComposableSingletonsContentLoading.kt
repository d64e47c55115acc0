/*
 * Holds one fixed composable lambda that renders ContentLoading using only the arguments it has by
 * default.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.runtime.Composable

object `ComposableSingletons$ContentLoadingKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ContentLoading()
    }
}
