package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Static singletons of composable lambdas. We use them to avoid
 * un-necessary allocations of the lambdas.
 */
internal object `ComposableSingletons$ContentLoadingKt` {
    /**
     * Built once per process and reused, so every call site gets the same instance. The block
     * captures nothing, so tracked can stay false.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        key = 369454620, tracked = false, block = @Composable {
            // Takes no arguments, so one shared lambda serves every caller and needs no
            // recomposition on caller changes.
            ContentLoading()
        }
    ) as Function2<Composer, Int, Unit>
}
