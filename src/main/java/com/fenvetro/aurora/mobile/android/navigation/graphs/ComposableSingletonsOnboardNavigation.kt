/*
 * Provides one reusable composable lambda for the onboard graph, typed to receive Unit.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/*
          Non-capturing composable lambdas kept as shared instances
          */
object `ComposableSingletons$OnboardNavigationKt` {
    /**
     * Its body is empty, so calling it emits no UI.
     */
    internal val lambda1 = composableLambdaInstance(
        -23339756, false, @Composable { it: Unit ->
        })
}
