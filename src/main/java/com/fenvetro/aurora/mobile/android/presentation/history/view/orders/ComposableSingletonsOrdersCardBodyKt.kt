/*
 * Holds two composable lambdas as single shared instances, so callers reuse the same objects
 * instead of allocating a new lambda on each call.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$OrdersCardBodyKt` {
    /**
     * Renders whatever cell it is given by calling that cell's own content.
     */
    internal val lambda_1: @Composable (OrderCardCell) -> Unit =
        composableLambdaInstance(1313736750, false) @Composable { cell: OrderCardCell ->
            cell.content()
        } as @Composable (OrderCardCell) -> Unit

    /**
     * Has an empty body, so it draws nothing when invoked.
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(1516534284, false) @Composable {
        } as @Composable () -> Unit
}
