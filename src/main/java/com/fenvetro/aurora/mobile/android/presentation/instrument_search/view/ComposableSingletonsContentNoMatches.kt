package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Static singletons of composable lambdas. We use them to avoid
 * un-necessary allocations of the lambdas.
 */
internal object `ComposableSingletons$ContentNoMatchesKt` {
    /**
     * One shared instance for all callers. The key must stay unique among composable lambdas in
     * this module.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        key = -208240912, tracked = false, block = @Composable {
            // Captures no state, which is why tracked is false and reusing one instance is valid.
            ContentNoMatches()
        }
    ) as Function2<Composer, Int, Unit>
}
