package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import app.ui.EmptyScreenPlaceholder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Static singletons of composable lambdas. We use them to avoid
 * un-necessary allocations of the lambdas.
 */
internal object `ComposableSingletons$EmptyScreenPlaceholderKt` {
    /**
     * Created once and reused. Changing the key breaks the identity Compose uses to match this
     * group across recompositions.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        key = -1668432018, tracked = false, block = @Composable {
            // No parameters and no captured values, so the shared, untracked instance is always
            // equivalent to a fresh lambda.
            EmptyScreenPlaceholder()
        }
    ) as Function2<Composer, Int, Unit>
}
