/*
 * Keeps one lambda that draws AccountToolbarLoading, created once so the same instance is reused
 * on each recomposition.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$AccountToolbarLoadingKt` {
  internal val lambda_1: @Composable () -> Unit =
    composableLambdaInstance(-162313236, false, @Composable {
      AccountToolbarLoading()
    }) as @Composable () -> Unit
}
