/*
 * Keeps three composable lambdas that are created once and reused on each recomposition. They are
 * an empty row slot, a lambda that draws AccountToolbarLoading, and a handler for an error state.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

// Shared composable lambdas used by AccountToolbarContent
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$AccountToolbarContentKt` {
  /**
   * Ignores its RowScope receiver and draws nothing, so the row slot stays empty.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit =
    composableLambdaInstance(1247395902, false, @Composable { _: RowScope -> }) as @Composable RowScope.() -> Unit

  internal val lambda_2: @Composable () -> Unit =
    composableLambdaInstance(655415513, false, @Composable {
      AccountToolbarLoading()
    }) as @Composable () -> Unit

  /**
   * Receives the error state but does not read it and draws nothing.
   */
  internal val lambda_3: @Composable (ScreenViewModel.State.Error) -> Unit =
    composableLambdaInstance(-164315128, false, @Composable { _: ScreenViewModel.State.Error -> }) as @Composable (ScreenViewModel.State.Error) -> Unit
}
