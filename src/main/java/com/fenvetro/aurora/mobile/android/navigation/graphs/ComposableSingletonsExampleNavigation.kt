/*
 * Holds one shared composable lambda that receives a navigation back stack entry and shows the
 * example screen.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import com.fenvetro.aurora.mobile.android.presentation.example.ExampleScreen

/*
          Non-capturing composable lambdas kept as shared instances
          */
object `ComposableSingletons$ExampleNavigationKt` {
    /**
     * The back stack entry argument is ignored, so one instance can serve every caller.
     */
    internal val lambda1 = composableLambdaInstance(
        -503033030, false, @Composable { it: NavBackStackEntry ->
            ExampleScreen()
        })
}
