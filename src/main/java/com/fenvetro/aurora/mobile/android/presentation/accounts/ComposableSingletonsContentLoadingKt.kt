/*
 * Keeps one lambda that draws ContentLoading, so every recomposition passes the same instance
 * instead of a new one.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ContentLoadingKt` {
  internal val lambda_1: @Composable () -> Unit =
    composableLambdaInstance(-646104471, false, @Composable {
      ContentLoading()
    }) as @Composable () -> Unit
}
