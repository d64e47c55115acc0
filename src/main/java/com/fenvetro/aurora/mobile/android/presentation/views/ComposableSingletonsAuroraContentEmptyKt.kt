/*
 * Holds one composable lambda, created once on first access, that draws AuroraContentEmpty with
 * generated arguments and an empty trailing lambda.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

object `ComposableSingletons$AuroraContentEmptyKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        155184039,
        false,
        @Composable {
            // The first two arguments come from loremImpsum with 5 and 2, and the trailing block
            // does nothing.
            AuroraContentEmpty(loremImpsum(5), loremImpsum(2)) { }
        }) as Function2<Composer, Int, Unit>
}
