/*
 * Holds one composable lambda, created once on first access, that draws AuroraContentError with
 * generated arguments and an empty trailing lambda.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

object `ComposableSingletons$AuroraContentErrorKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        294360135,
        false,
        @Composable {
            // The first two arguments come from loremImpsum with 5 and 8, and the trailing block
            // does nothing.
            AuroraContentError(loremImpsum(5), loremImpsum(8)) { }
        }) as Function2<Composer, Int, Unit>
}
